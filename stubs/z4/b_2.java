// Stand-in for on-device translation (not served here): the conditions for a model download and
// their builder. The stand-in downloads nothing.
package z4;

public class b_2 {

    public static class a_2 {
        public b_2 a() {
            return new b_2();
        }
    }
}
