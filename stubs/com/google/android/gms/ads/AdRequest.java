// Stand-in for the ad service (not served here): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /** Names a test device; the stand-in serves no real ads to any device. */
        public Builder addTestDevice(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
