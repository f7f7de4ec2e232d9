/*
 * Ad-closed listener that does nothing, shared through one static instance.
 */
package app.ads.ui;

import ads.splash.AdManager;

public final class EmptyAction implements AdManager.AdClosedListener {

    public static final EmptyAction instance = new EmptyAction();

    @Override public final void onClosed() { }
}
