package ads.splash;

import java.util.ArrayList;

import e.c.b.p.b_2;

/**
 * Holds a list; the manager argument is not kept.
 */
public class StringListCallback implements b_2<String> {
    public final ArrayList items;

    public StringListCallback(AdManager manager, ArrayList list) {
        items = list;
    }
}
