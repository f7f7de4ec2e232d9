/*
 * Turns fingerprint outcomes into a lock screen inside the hosting activity. Success hides the
 * lockCons panel and shows whatsweb_home; error, failure and help do the reverse. All four
 * callbacks funnel into showLockState, which looks up its three views on every call, so the
 * context must be an Activity whose current layout contains whatsweb_home, lockCons and paraLabel.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.R;

public class FingerprintLockCallback extends FingerprintManager.AuthenticationCallback {
    public Context context;
    public FingerprintLockCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // The system text is appended with no separator, so it runs straight on after "There was
        // an error".
        showLockState("There was an error" + errString,
                false);
    }

    @Override
    public void onAuthenticationFailed() {
        showLockState("Authentication failed",
                false);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // A help hint during a scan also puts the screen into the locked state, not only the
        // message.
        showLockState("Error :" + helpString,
                false);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        showLockState("You can now use ModiSons_WhatsWebActivity", true);
    }

    public final void showLockState(String state, boolean unlocked) {
        ConstraintLayout whatsweb = ((Activity) context).findViewById(R.id.whatsweb_home);
        ConstraintLayout lockCons = ((Activity) context).findViewById(R.id.lockCons);
        TextView lockText = ((Activity) context).findViewById(R.id.paraLabel);
        lockText.setText(state);
        if (unlocked){
            lockCons.setVisibility(View.GONE);
            whatsweb.setVisibility(View.VISIBLE);
        }else {
            lockCons.setVisibility(View.VISIBLE);
            whatsweb.setVisibility(View.GONE);
        }
    }
}
