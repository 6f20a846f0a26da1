// Stand-in for the ad service (not served here): native ad options and their builder.
package q2;

public class a_2 {

    public static class a_3 {
        public a_2 a() {
            return new a_2();
        }
    }
}
