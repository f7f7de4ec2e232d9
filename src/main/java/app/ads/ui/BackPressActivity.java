package app.ads.ui;

/**
 * Base activity whose onSupportNavigateUp() callback goes back and reports it as handled.
 */
public abstract class BackPressActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Returning true marks the callback as handled after going back.
     */
    @Override
    public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
    }
}
