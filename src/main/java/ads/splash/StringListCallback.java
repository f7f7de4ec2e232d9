/*
 * Volley string listener that keeps the list it was given but ignores every response; the
 * AdManager argument is unused.
 */
package ads.splash;

import java.util.ArrayList;

import com.android.volley.Response;

public class StringListCallback implements Response.Listener<String> {
    public final ArrayList items;

    public StringListCallback(AdManager manager, ArrayList list) {
        items = list;
    }

    @Override
    public void onResponse(String response) {
    }
}
