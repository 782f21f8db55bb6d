/*
 * Captures a context, ad settings, a request config and a listener at construction. On run it
 * builds an ic from the first three and passes the listener to its n. The thread is decided by
 * whatever executor runs the task.
 */
package loading;

import adconfig.AdSettings;
import adconfig.RequestConfig;

import android.content.Context;

import com.google.android.gms.internal.ads.ic;

/**
 * Runs an ad request off the main thread; its answer goes to the listener.
 */
public class LoadTask implements Runnable {
    private final Context context;
    private final AdSettings settings;
    private final RequestConfig config;
    private final com.bumptech.glide.d_2 listener;

    public LoadTask(Context context, AdSettings settings, RequestConfig config, com.bumptech.glide.d_2 listener) {
        this.context = context;
        this.settings = settings;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void run() {
        // A fresh ic is built on every run, and only config.params is taken from the config.
        new ic(context, settings, config.params, null).n(listener);
    }
}
