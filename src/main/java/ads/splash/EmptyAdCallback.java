package ads.splash;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback that ignores the loaded interstitial.
 */
public class EmptyAdCallback implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus interstitial) {
    }
}
