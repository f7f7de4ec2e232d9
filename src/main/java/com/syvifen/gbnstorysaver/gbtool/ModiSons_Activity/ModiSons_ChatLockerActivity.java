/*
 * Gates this screen behind a fingerprint check on API 23 and above. onCreate checks, in order, for
 * fingerprint hardware, the granted permission, a secured lock screen and at least one enrolled
 * fingerprint, and does nothing more if any check fails. It then generates an AES/CBC/PKCS7 key in
 * the Android keystore that needs user authentication, builds a matching cipher, sets it up for
 * encryption with that key and hands it to FingerprintManager.authenticate, with results going to
 * FingerprintAuthCallback. Back starts the launch activity of the com.whatsapp package.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import app.auth.FingerprintAuthCallback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

@SuppressLint("WrongConstant")
public class ModiSons_ChatLockerActivity extends AppCompatActivity {
    /**
     * Keystore alias; key generation and getKey must use the same value to reach the same key.
     */
    public String KEY_NAME = "somekey";
    /**
     * Set up in onCreate and wrapped as the crypto object that authentication unlocks.
     */
    public Cipher cipher;
    public KeyStore keyStore;

    @Override
    public void onBackPressed() {
        Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        // getClass() on a null reference throws NullPointerException, so when com.whatsapp has no
        // launch intent the method stops here instead of passing null to startActivity.
        launchIntent.getClass();
        startActivity(launchIntent);
        AdHelper.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_locker);
        // FingerprintManager and KeyGenParameterSpec exist only from API 23; older devices just
        // get the layout.
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);
            if (fingerprintManager.isHardwareDetected()) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
                    if (keyguardManager.isKeyguardSecure()) {
                        if (fingerprintManager.hasEnrolledFingerprints()) {
                            // Stays true unless the key turns out to be permanently invalidated,
                            // in which case authentication is not started.
                            boolean initCipher = true;
                            try {
                                this.keyStore = KeyStore.getInstance("AndroidKeyStore");
                                final KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                // The Android keystore must be loaded with a null parameter before
                                // any key can be generated into it or read from it.
                                this.keyStore.load(null);
                                // The key is generated again under the same alias on each
                                // onCreate; with user authentication required and no validity
                                // period, every use of it must be unlocked by a fingerprint
                                // through a CryptoObject.
                                keyGenerator.init(new KeyGenParameterSpec.Builder(this.KEY_NAME,
                                        KeyProperties.PURPOSE_ENCRYPT |
                                                KeyProperties.PURPOSE_DECRYPT)
                                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                                        .setUserAuthenticationRequired(true)
                                        .setEncryptionPaddings(
                                                KeyProperties.ENCRYPTION_PADDING_PKCS7)
                                        .build());
                                keyGenerator.generateKey();

                            } catch (IOException
                                    | InvalidAlgorithmParameterException
                                    | KeyStoreException
                                    | NoSuchAlgorithmException
                                    | NoSuchProviderException
                                    | CertificateException exc) {
                                // Key generation failures are only printed; the code goes on to
                                // the cipher step regardless.
                                exc.printStackTrace();
                            }

                            try {
                                // Builds AES/CBC/PKCS7Padding from the same constants as the key
                                // spec; a cipher whose mode or padding differs from the key's
                                // would be rejected at init.
                                this.cipher = Cipher.getInstance(
                                        KeyProperties.KEY_ALGORITHM_AES + "/" +
                                                KeyProperties.BLOCK_MODE_CBC + "/" +
                                                KeyProperties.ENCRYPTION_PADDING_PKCS7);
                            } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
                                throw new RuntimeException("Failed to get cipher", e);
                            }

                            try {
                                this.keyStore.load(null);
                                // This reload makes sure the just-generated key is visible.
                                this.cipher.init(Cipher.ENCRYPT_MODE, (SecretKey) this.keyStore.getKey(this.KEY_NAME, null));

                            } catch (KeyPermanentlyInvalidatedException e2) {
                                // The keystore throws this once the key is no longer usable, for
                                // example after the lock screen is turned off or a new fingerprint
                                // is enrolled.
                                initCipher = false;
                            } catch (IOException | InvalidKeyException | KeyStoreException |
                                     NoSuchAlgorithmException | UnrecoverableKeyException |
                                     CertificateException e22) {
                                // Any other failure to read the key or start the cipher is turned
                                // into an unchecked exception and ends onCreate.
                                throw new RuntimeException("failed to init cipher", e22);
                            }
                            if (initCipher) {
                                // Flags must be 0, and a null handler makes callbacks arrive on
                                // the main looper; the cancellation signal is not kept, so nothing
                                // here can cancel the scan.
                                fingerprintManager.authenticate(new FingerprintManager.CryptoObject(this.cipher),
                                        new CancellationSignal(), 0,
                                        new FingerprintAuthCallback(this), null);
                            }
                        }
                    }
                }
            }
        }
    }
}
