// Stand-in for the ad service (not served here): an interstitial ad. A load completes once the
// main looper runs; showing draws nothing, uses the ad up and tells the listener it was closed.
package c2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class m_2 {
    private b_2 listener;
    private boolean loaded;

    public m_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void f(String adUnitId) {
    }

    public void d(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void c(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the loaded ad. */
    public void i() {
        loaded = false;
        if (listener != null) {
            listener.z();
        }
    }
}
