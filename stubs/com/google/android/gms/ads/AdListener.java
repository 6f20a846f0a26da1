// Stand-in for the ad service (not served here): the ad listener. Each call is empty unless
// overridden.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
