/* Stand-in for Firebase Performance's URL wrapper (com.google.firebase:firebase-perf, not served here): does the plain URL work and measures nothing. */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }

    /**
     * Returns the connection unwrapped, where the real one wraps it to record timings.
     */
    public static Object instrument(Object urlConnection) {
        return urlConnection;
    }
}
