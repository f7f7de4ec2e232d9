package app.auth;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

/**
 * Collapses every fingerprint outcome but a help hint into a single success flag. Failure shows a
 * generic toast.
 */
public class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public Context context;

    public FingerprintAuthCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        reportResult(false);
    }

    @Override
    public void onAuthenticationFailed() {
        reportResult(false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // A hint while scanning goes on; it is shown, not reported as a failure.
        String message = "Error :" + helpString;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        reportResult(true);
    }

    public final void reportResult(boolean success) {
        if (!success) {
            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            // Success lets the user through to WhatsApp, where the locker's Back also goes.
            context.startActivity(context.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
            ((Activity) context).finish();
        }
    }
}
