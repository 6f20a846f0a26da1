// Stand-in for the ad service (not served here): the ad listener. Each call is empty unless
// overridden.
package c2;

public class b_2 {
    /** The ad was closed. */
    public void z() {
    }

    /** The ad failed to load. */
    public void B(int errorCode) {
    }
}
