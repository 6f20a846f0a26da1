// Stand-in for on-device translation (not served here): a task. It answers later on the main
// looper, never inside the call that made it, so listeners added after that call still hear it.
package v3;

import android.os.Handler;
import android.os.Looper;

public class i_2<T> {
    private h_2<T> onSuccess;
    private g_2 onFailure;

    /** A task that ends with result, or with failure where that is not null. */
    public i_2(final T result, final Exception failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure == null && onSuccess != null) {
                    onSuccess.a(result);
                } else if (failure != null && onFailure != null) {
                    onFailure.d(failure);
                }
            }
        });
    }

    public i_2<T> g(h_2<T> listener) {
        onSuccess = listener;
        return this;
    }

    public i_2<T> e(g_2 listener) {
        onFailure = listener;
        return this;
    }
}
