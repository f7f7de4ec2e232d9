/*
 * Volley error listener that drops both its AdManager argument and every error it receives.
 */
package ads.splash;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class AdPresenterStub implements Response.ErrorListener {
    public AdPresenterStub(AdManager manager) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
