/*
 * Loads WhatsApp Web in a WebView with JavaScript, DOM storage and a desktop user agent, then
 * decides whether the page stays behind the lock layout. On API 23 and above, with fingerprint
 * hardware and at least one enrolled fingerprint, it starts authentication and leaves unlocking to
 * FingerprintLockCallback. In every other case it swaps lockCons for whatsweb_home at once. Back
 * shows the interstitial with the inner click counter before WhatsWebToMainNav runs.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.ui.WhatsWebToMainNav;
import app.auth.FingerprintLockCallback;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;

/**
 * WhatsApp Web in a WebView, behind a fingerprint lock that FingerprintLockCallback lifts.
 */
public class ModiSons_WhatsWebActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(new WhatsWebToMainNav(this),
                AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_web);

        WebView webView = findViewById(R.id.webView);
        // The page is a script-driven web app that keeps its state in browser storage, so it needs
        // both settings.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // WhatsApp Web serves its page only to desktop browsers.
        webView.getSettings().setUserAgentString("Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        // Setting a plain WebViewClient makes this WebView load navigations itself instead of
        // handing them to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("https://web.whatsapp.com/");

        // Without a fingerprint to check, the page shows unlocked.
        FingerprintManager fingerprintManager = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? (FingerprintManager) getSystemService(FINGERPRINT_SERVICE) : null;
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints()) {
            // Flags 0 and a null crypto object ask for a plain fingerprint match with no key bound
            // to it. The lock layout stays visible until the callback changes it.
            fingerprintManager.authenticate(null, new CancellationSignal(), 0, new FingerprintLockCallback(this), null);
        } else {
            findViewById(R.id.lockCons).setVisibility(View.GONE);
            findViewById(R.id.whatsweb_home).setVisibility(View.VISIBLE);
        }
    }
}
