package storage;

import android.content.Context;

/**
 * Keeps the application context, with a kind telling what it is kept for.
 */
public class ContextStore {
    public final Context context;
    public final int kind;

    public ContextStore(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}
