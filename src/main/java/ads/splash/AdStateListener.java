/*
 * Callbacks for the splash flow's outcomes: an update link, proceeding, a package redirect or
 * dismissal.
 */
package ads.splash;

public interface AdStateListener {
    void onUpdate(String link);
    void onProceed();
    void onRedirect(String packageName);
    void onDismissed();
}
