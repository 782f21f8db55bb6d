// Stand-in for the Play services task library's completion source: b(result) completes task a
// successfully, a(error) fails it.
package m2;

public class h {
    public final n_2 a = new n_2();

    public void b(Object result) {
        if (!a.k(result, null)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void a(Exception error) {
        if (!a.k(null, error == null ? new NullPointerException("Exception must not be null") : error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
