// Stand-in for the PerfMark tracing entry point (obfuscated name): tracing is off, so starting a
// task only counts it.
package io.perfmark;

public final class b_2 {
    /** The tracer instance; checked when a traced task ends. */
    public static final b_2 a = new b_2();
    /** How many tasks were started. */
    public static volatile int started;

    private b_2() {
    }

    public static synchronized void c() {
        started++;
    }
}
