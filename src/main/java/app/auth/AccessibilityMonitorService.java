package app.auth;

import android.accessibilityservice.AccessibilityService;
import android.annotation.SuppressLint;
import android.view.accessibility.AccessibilityEvent;

@SuppressLint("WrongConstant")
public class AccessibilityMonitorService extends AccessibilityService {

    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }
}
