package ads.splash;

/**
 * Callbacks reporting the outcome of splash ad setup.
 */
public interface AdStateListener {
    void onReceived(String json);
    void onRetry();
    void onFailed(String message);
    void onDismissed();
}
