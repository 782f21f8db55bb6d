// Stand-in for the OpenVPN engine's log file writer: message 102 (obj: a directory) opens openvpn.log
// there for appending; any other message appends its obj as a time-stamped line.
package de.blinkt.openvpn.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class m_2 extends Handler {
    private Writer out;

    public m_2(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            if (msg.what == 102) {
                if (out != null) {
                    out.close();
                    out = null;
                }
                out = new FileWriter(new File((File) msg.obj, "openvpn.log"), true);
            } else if (out != null) {
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
                out.write(time + " " + msg.obj + "\n");
                out.flush();
            }
        } catch (IOException e) {
            Log.w("OpenVPN", "Log file: " + e.getMessage());
        }
    }
}
