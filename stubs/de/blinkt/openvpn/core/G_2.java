// Stand-in for the OpenVPN engine's log: info and warning lines go to Logcat and, once the app has set
// the writer handler o, to the log file it keeps.
package de.blinkt.openvpn.core;

import android.os.HandlerThread;
import android.util.Log;

public class G_2 {
    /** Thread the log writer runs on. */
    public static HandlerThread g;
    /** Log file writer; null until the app sets it. */
    public static m_2 o;

    /** Logs an info line. */
    public static void g(String line) {
        write(Log.INFO, "I ", line);
    }

    /** Logs a warning line. */
    public static void s(String line) {
        write(Log.WARN, "W ", line);
    }

    private static void write(int priority, String level, String line) {
        Log.println(priority, "OpenVPN", line);
        m_2 writer = o;
        if (writer != null) {
            writer.obtainMessage(0, level + line).sendToTarget();
        }
    }
}
