// Stand-in for on-device translation (not served here): a task's success listener.
package v3;

public interface h_2<T> {
    void a(T result);
}
