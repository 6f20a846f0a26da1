// Stand-in for the ad service (not served here): the native ad loader. A load answers later on the
// main looper with one stand-in ad whose headline says so and whose other assets are absent.
package c2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class d_2 {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    d_2(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Loads an ad. */
    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onUnifiedNativeAdLoaded(new UnifiedNativeAd("Stand-in ad"));
            }
        });
    }

    public static class a_2 {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 e(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Sets the native ad options. */
        public a_2 h(q2.a_2 options) {
            return this;
        }

        /** Sets the ad listener; the stand-in never fails a load. */
        public a_2 f(b_2 adListener) {
            return this;
        }

        public d_2 a() {
            return new d_2(listener);
        }
    }
}
