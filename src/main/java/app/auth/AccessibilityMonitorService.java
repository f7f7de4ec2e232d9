package app.auth;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ChatLockerActivity;

@SuppressLint("WrongConstant")
public class AccessibilityMonitorService extends AccessibilityService {

    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    // Package of the window that was last in front.
    public String lastPackage;

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        // WhatsApp coming to the front from another app (not from the locker) opens the chat
        // locker over it.
        String packageName = String.valueOf(event.getPackageName());
        if (packageName.equals("com.whatsapp") && !packageName.equals(lastPackage) && !getPackageName().equals(lastPackage)) {
            startActivity(new Intent(this, ModiSons_ChatLockerActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        lastPackage = packageName;
    }

    @Override
    public void onInterrupt() {
    }
}
