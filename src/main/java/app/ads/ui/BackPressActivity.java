package app.ads.ui;

/**
 * Base activity whose w() callback goes back and reports it as handled.
 */
public abstract class BackPressActivity extends b.b.c.j_2 {
    /**
     * Returning true marks the callback as handled after going back.
     */
    @Override
    public boolean w() {
		onBackPressed();
		return true;
    }
}
