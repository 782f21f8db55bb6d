/*
 * Runs one of several unrelated jobs on whatever thread executes it, chosen by the mode integer
 * given at construction. The three Object slots carry that job's inputs, and run casts them to the
 * types its mode expects, so a slot of the wrong type fails with ClassCastException only when run
 * is called. Mode 0 downloads a server's config file into the app's files directory, guarded by
 * isInsideDirectory. The other modes pass work or results between library objects and completion
 * sources. ServerListHandler starts a mode 0 task on a new thread for each server whose config
 * file is missing.
 */
package app.servers;

import F6.s_2;

import K0.h;

import M5.D_2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.l_2;
import androidx.emoji2.text.p_2;

import com.google.firebase.crashlytics.internal.common.C_2;
import com.google.firebase.firestore.local.I_2;
import com.google.firebase.firestore.local.i;
import com.google.firebase.firestore.m_2;
import com.fennotra.coffeephoto.Model.ServerViewModel;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

import m2.n_2;

import v3.J_2;

public final class BackgroundTask implements Runnable {
    // Selects which task this runnable performs.
    public final int mode;

    public final Object target;
    public final Object payload;

    public final Object extra;

    /**
     * Arguments come in the order target, payload, extra, then mode; for a download
     * ServerListHandler passes the repository, a Context and a ServerViewModel with mode 0.
     */
    public BackgroundTask(Object target, Object payload, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Downloads the server's OpenVPN config into the app's files directory.
                Context context = (Context) this.payload;
                ((ServerRepository) this.target).getClass();
                ServerViewModel server = (ServerViewModel) this.extra;
                String configUrl = server.getUrlToOVPN();
                // The server's ovpn value becomes the file name, so it has to name a file under
                // the files directory.
                String configFileName = server.getOvpn();
                Log.d("SYNC getUpdate", "downloadOVPN: getting: " + configUrl);
                try {
                    File filesDir = context.getFilesDir();
                    File file = new File(filesDir, configFileName);
                    // Comparing canonical paths catches names that resolve elsewhere, for example
                    // a name with ".." segments; such a name is logged and nothing is downloaded.
                    if (!isInsideDirectory(filesDir, file)) {
                        Log.e("SYNC getUpdate", "config name outside files directory: " + configFileName);
                        break;
                    }
                    URL url = new URL(configUrl);
                    // The stream is opened before the inner try and is listed there as a resource,
                    // so it is closed even when creating the output file fails.
                    DataInputStream inputStream = new DataInputStream(url.openStream());

                    try {
                        try (inputStream; FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                            byte[] buffer = new byte[1024];

                            while(true) {
                                // read fills up to 1024 bytes, possibly fewer, and returns -1 only
                                // at end of stream.
                                int n = inputStream.read(buffer);
                                if (n == -1) {
                                    // This returns rather than breaking. try-with-resources still
                                    // closes the download and the output file, and run ends.
                                    return;
                                }

                                // Writing only n bytes keeps leftover buffer contents from a
                                // longer earlier read out of the file.
                                fileOutputStream.write(buffer, 0, n);
                            }
                        }
                    } catch (IOException writeError) {
                        // A partly written file is deleted, so the next load downloads it again.
                        Log.e("SYNC getUpdate", "write error", writeError);
                        file.delete();
                    }
                } catch (MalformedURLException urlError) {
                    // MalformedURLException is a subclass of IOException and is listed first so it
                    // is logged with its own message.
                    Log.e("SYNC getUpdate", "malformed url error", urlError);
                } catch (IOException readError) {
                    // Reached for failures outside the inner block, such as openStream or
                    // resolving canonical paths; the output file has not been opened yet, so
                    // nothing is deleted.
                    Log.e("SYNC getUpdate", "io error", readError);
                } catch (SecurityException securityError) {
                    // Can come from the files directory lookup, path resolution or opening the
                    // connection.
                    Log.e("SYNC getUpdate", "security error", securityError);
                }
                break;
            case 1:
                h loader = (h)this.target;
                s_2 loaderCallback = (s_2)this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.extra;

                try {
                    // A null font config is turned into an exception, so it takes the same failure
                    // path as any other error below.
                    g_2 fontConfig = F6.d_2.r(loader.n);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    p_2 metadataLoader = (p_2)fontConfig.b;
                    // The executor is assigned while holding the monitor of metadataLoader.p.
                    synchronized (metadataLoader.p) {
                        metadataLoader.r = threadPoolExecutor;
                    }

                    fontConfig.b.a(new l_2(loaderCallback, threadPoolExecutor));
                } catch (final Throwable loadError) {
                    loaderCallback.A(loadError);
                    threadPoolExecutor.shutdown();
                }
                break;
            case 2:
                Callable callable = (Callable)this.target;
                Executor executor = (Executor)this.payload;
                m2.h taskCompletionSource = (m2.h)this.extra;
                // The object returned by call is cast to n_2 and given a continuation on executor
                // that wraps the completion source; an exception thrown by call itself goes
                // straight to the source's a method instead.
                try {
                    ((n_2) callable.call()).e(executor, new C_2(taskCompletionSource, 2));
                } catch (Exception callError) {
                    taskCompletionSource.a(callError);
                }
                break;
            case 3:
                i store = (i)this.target;
                D_2 idGenerator = store.l;
                // The id is taken and the counter advanced by 2, so a counter at 4 yields id 4 and
                // becomes 6, and later runs get 6, 8 and so on with the same parity.
                int id = idGenerator.n;
                idGenerator.n = id + 2;
                com.google.firebase.firestore.local.n_2 holder = (com.google.firebase.firestore.local.n_2)this.payload;
                holder.a = id;
                long sequence = store.a.e().d();
                com.google.firebase.firestore.local.s_2 purpose = com.google.firebase.firestore.local.s_2.LISTEN;
                J_2 queryTarget = (J_2)this.extra;
                // The entry combines the query target, the new id, the store's current sequence
                // value and the LISTEN purpose; it is kept in the holder and also passed to
                // store.i.
                I_2 entry = new I_2(queryTarget, id, sequence, purpose);
                holder.b = entry;
                store.i.b(entry);
                break;
            case 4:
                Intent intent = (Intent)this.payload;
                m2.h completionSource = (m2.h)this.extra;
                com.google.firebase.messaging.g_2 firebaseMessagingService = (com.google.firebase.messaging.g_2)this.target;
                try {
                    firebaseMessagingService.b(intent);
                } finally {
                    completionSource.b(null);
                }
                break;
            case 5:
                Runnable runnable = (Runnable)this.payload;
                com.onesignal.core.internal.application.impl.n_2 handler = (com.onesignal.core.internal.application.impl.n_2)this.extra;
                com.onesignal.core.internal.application.impl.n_2.a((com.onesignal.core.internal.application.impl.n_2)this.target, runnable, handler);
                break;
            default:
                v3.b_2 listener = (v3.b_2)this.target;
                Object value = this.payload;
                m_2 error = (m_2)this.extra;
                // Value and error reach the inner listener only while its c flag is false;
                // otherwise the event is dropped.
                if (!listener.c) {
                    listener.b.a(value, error);
                }
        }

    }

    /**
     * Returns true only for paths strictly below base: adding the separator to base stops sibling
     * prefixes from matching, so with base /data/files a file at /data/files2/x is tested against
     * "/data/files/" and fails, and base itself fails too. Throws IOException when a canonical
     * path cannot be resolved.
     */
    private static boolean isInsideDirectory(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
}
