// Stand-in for osmdroid's per-URL download failure record.
package H6;

public final class c_2 {
    /** Earliest next download time, monotonic ms (System.nanoTime() / 1e6). */
    public long a;
    public int failures;

    /** Records one more failure: the next try waits the next delay of s_2.b. */
    public synchronized void a() {
        a = System.nanoTime() / 1000000L + s_2.b[Math.min(failures++, s_2.b.length - 1)];
    }
}
