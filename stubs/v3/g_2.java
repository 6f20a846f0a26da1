// Stand-in for on-device translation (not served here): a task's failure listener.
package v3;

public interface g_2 {
    void d(Exception e);
}
