// Stand-in for the ad service (not served here): an ad request and its builder.
package c2;

public class e_2 {

    public static class a_2 {
        /** Names a test device; the stand-in serves no real ads to any device. */
        public a_2 c(String testDeviceId) {
            return this;
        }

        public e_2 d() {
            return new e_2();
        }
    }
}
