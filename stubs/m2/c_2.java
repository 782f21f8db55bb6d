// Stand-in for the Play services task library's completion listener.
package m2;

public interface c_2 {
    /** Called on the main thread once the task is complete. */
    void v(n_2 task);
}
