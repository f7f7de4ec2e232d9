/*
 * Exercises the direct chat screen, the web session screen behind a fingerprint lock, the chat
 * locker, and the accessibility service that opens the locker, all under Robolectric. Helpers
 * register a chat-app activity whose filter matches the send link, so the package manager can
 * resolve it. Others type into fields, wait for the country filter to publish, and set up detected
 * hardware with one enrolled fingerprint. The app field is set before each test, and every shadow
 * configured through it applies to activities started afterwards. An in-memory provider registered
 * as "AndroidKeyStore" stays in place only while the locker activity is built, so key generation
 * and lookup during its setup find a provider.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import app.auth.AccessibilityMonitorService;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ChatLockerActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_WhatsWebActivity;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Direct chat, WhatsApp Web behind the fingerprint lock, and the chat locker. */
@RunWith(RobolectricTestRunner.class)
public class ChatToolsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private void installWhatsAppChat() {
        // Without an activity resolving this VIEW link, the direct chat screen only toasts, as
        // sendWithoutWhatsAppOnlyToasts checks.
        ComponentName chat = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // A null port matches any port.
        filter.addDataAuthority("api.whatsapp.com", null);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, filter);
    }

    private void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void chosenCountryNumberAndMessageOpenTheWhatsAppChat() {
        installWhatsAppChat();
        ModiSons_DirectChatActivity activity = Robolectric.buildActivity(ModiSons_DirectChatActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ListView list = activity.findViewById(R.id.countryList);
        // Position 2 selects the third country, whose code the screen shows as "+44".
        list.performItemClick(null, 2, 2);
        assertEquals("+44", ((TextView) activity.findViewById(R.id.countryCode)).getText().toString());
        type(root, R.id.numberInput, "7700 900123");
        // The ampersand checks that the message is encoded as one query value; getQueryParameter
        // must decode it whole rather than split the query at it.
        type(root, R.id.messageInput, "Hi & bye");
        activity.findViewById(R.id.sendBtn).performClick();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        // The space in the number and the plus of the code are dropped, so "+44" and "7700 900123"
        // become "447700900123".
        assertEquals("447700900123", sent.getData().getQueryParameter("phone"));
        assertEquals("Hi & bye", sent.getData().getQueryParameter("text"));
    }

    @Test
    public void sendWithoutWhatsAppOnlyToasts() {
        ModiSons_DirectChatActivity activity = Robolectric.buildActivity(ModiSons_DirectChatActivity.class).setup().get();
        // Nothing resolves the chat link here, so the click starts no activity.
        activity.findViewById(R.id.sendBtn).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
    }

    private void filter(ModiSons_DirectChatActivity activity, String text) throws InterruptedException {
        ListView list = activity.findViewById(R.id.countryList);
        // The adapter's current items object is kept so the loop below can detect by identity when
        // the filter publishes a new one.
        Object before = ((app.gallery.CountryAdapter) list.getAdapter()).items;
        type(activity.getWindow().getDecorView(), R.id.searchInput, text);
        // The filter works on its own thread and publishes on the main looper.
        for (int i = 0; i < 500 && ((app.gallery.CountryAdapter) list.getAdapter()).items == before; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void filterShowsMatchesAndNoResultsText() throws InterruptedException {
        ModiSons_DirectChatActivity activity = Robolectric.buildActivity(ModiSons_DirectChatActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.countryList);

        // "zzz" matches no country, so the list is empty and the static noResultsText view is
        // shown.
        filter(activity, "zzz");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, ModiSons_DirectChatActivity.noResultsText.getVisibility());

        filter(activity, "ind");
        // "ind" leaves two entries, and choosing position 1 among them gives "+62".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(View.GONE, ModiSons_DirectChatActivity.noResultsText.getVisibility());
        list.performItemClick(null, 1, 1);
        assertEquals("+62", ((TextView) activity.findViewById(R.id.countryCode)).getText().toString());
    }

    private static ShadowFingerprintManager fingers(FingerprintManager manager) {
        // The Robolectric shadow can set enrolled fingers and fire the authentication callbacks
        // the screens registered.
        return Shadow.extract(manager);
    }

    private FingerprintManager fingerprintWithOneFinger() {
        // The system feature, hardware detection and one enrolled finger are all set, so the
        // screens see a usable sensor.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        FingerprintManager manager = (FingerprintManager) app.getSystemService(Context.FINGERPRINT_SERVICE);
        fingers(manager).setIsHardwareDetected(true);
        fingers(manager).setDefaultFingerprints(1);
        return manager;
    }

    @Test
    public void whatsWebLoadsBehindTheLockAndShowsAfterTheFingerprint() {
        FingerprintManager manager = fingerprintWithOneFinger();
        ModiSons_WhatsWebActivity activity = Robolectric.buildActivity(ModiSons_WhatsWebActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // The page loads at once even while locked; only the visibility of the lock layout and the
        // home view differs.
        assertEquals("https://web.whatsapp.com/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lockCons).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.whatsweb_home).getVisibility());

        // A failed attempt keeps the content hidden and changes the label. A later success swaps
        // the two layouts.
        fingers(manager).authenticationFails();
        assertEquals(View.GONE, activity.findViewById(R.id.whatsweb_home).getVisibility());
        assertEquals("Authentication failed", ((TextView) activity.findViewById(R.id.paraLabel)).getText().toString());

        fingers(manager).authenticationSucceeds();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.whatsweb_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lockCons).getVisibility());
    }

    @Test
    public void whatsWebWithoutFingerprintShowsUnlocked() {
        // No fingerprint feature is set up here, so the screen opens with the content shown and no
        // lock.
        ModiSons_WhatsWebActivity activity = Robolectric.buildActivity(ModiSons_WhatsWebActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.whatsweb_home).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lockCons).getVisibility());
    }

    @Test
    public void lockerToastsOnFailureAndOpensWhatsAppOnSuccess() {
        FingerprintManager manager = fingerprintWithOneFinger();
        // A secure keyguard, the fingerprint permission, and a launcher activity in the chat
        // package are all set before the locker starts; the launcher activity is what a success
        // opens.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT);
        ComponentName home = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, filter);

        // The provider exists only while the activity is built. Removing it by the name given in
        // its constructor, inside finally, keeps it out of later tests even if setup throws.
        Security.addProvider(new DeviceKeyStore());
        ModiSons_ChatLockerActivity activity;
        try {
            activity = Robolectric.buildActivity(ModiSons_ChatLockerActivity.class).setup().get();
        } finally {
            Security.removeProvider("AndroidKeyStore");
        }
        fingers(manager).authenticationFails();
        // Failure toasts and starts nothing; success starts the chat package's launcher component
        // and finishes the locker.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        fingers(manager).authenticationSucceeds();
        assertEquals(home, shadowOf(activity).getNextStartedActivity().getComponent());
        assertTrue(activity.isFinishing());
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void windowOf(AccessibilityMonitorService service, String packageName) {
        // The test drives the service with window-state-change events, each carrying only a
        // package name.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(packageName);
        service.onAccessibilityEvent(event);
    }

    @Test
    public void lockerOpensWhenWhatsAppComesFromAnotherApp() {
        // The service is created but not bound by the system; each event is delivered by calling
        // onAccessibilityEvent directly.
        AccessibilityMonitorService service = Robolectric.buildService(AccessibilityMonitorService.class).create().get();
        windowOf(service, "com.android.launcher");
        assertNull(nextStarted());
        windowOf(service, "com.whatsapp");
        assertEquals(ModiSons_ChatLockerActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Moving inside WhatsApp, or back to it from the locker, does not lock again.
        windowOf(service, "com.whatsapp");
        assertNull(nextStarted());
        windowOf(service, app.getPackageName());
        windowOf(service, "com.whatsapp");
        assertNull(nextStarted());
    }

    /** The device's key store, which Robolectric does not have: keeps the keys it generates in memory. */
    public static final class DeviceKeyStore extends Provider {
        /**
         * KEYS is static and shared by the generator, the store and every provider instance.
         * Nothing clears it between tests, so aliases generated earlier stay readable.
         */
        static final Map<String, Key> KEYS = new HashMap<>();

        public DeviceKeyStore() {
            // The name must be "AndroidKeyStore" so lookups for that provider resolve here and the
            // test's removeProvider call matches it.
            super("AndroidKeyStore", 1.0, "in-memory key store");
            // These entries map a service type and algorithm to class names that the security
            // framework instantiates by reflection. That is why the inner classes are public,
            // static and have no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Generator extends KeyGeneratorSpi {
            private String alias;

            @Override protected void engineInit(SecureRandom random) { }
            /**
             * Only this init records the alias. The cast throws ClassCastException for any other
             * spec, and the other inits leave alias unchanged.
             */
            @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
                alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
            }
            @Override protected void engineInit(int keysize, SecureRandom random) { }
            /**
             * Each generated key replaces any earlier key under the same alias. If no parameter
             * init ran first, the alias is null, which HashMap accepts.
             */
            @Override protected SecretKey engineGenerateKey() {
                SecretKey key = new SecretKeySpec(new byte[16], "AES");
                KEYS.put(alias, key);
                return key;
            }
        }

        public static final class Store extends KeyStoreSpi {
            /**
             * The password is ignored, and an unknown alias yields null.
             */
            @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public Certificate engineGetCertificate(String alias) { return null; }
            @Override public Date engineGetCreationDate(String alias) { return null; }
            /**
             * Key entries given as a Key object are stored in KEYS; certificates are never stored,
             * so certificate lookups return null or false.
             */
            @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { }
            @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
            @Override public void engineStore(OutputStream stream, char[] password) { }
            /**
             * Load and store have no data to read or write, since keys live only in KEYS. A
             * caller's load call still initialises the key store so its other methods can be used.
             */
            @Override public void engineLoad(InputStream stream, char[] password) { }
        }
    }
}
