package app.handlers;

import com.fennotra.coffeephoto.Activities.MainActivity;

import java.util.function.Consumer;

import results.CallbackResult;

/**
 * Accepts a CallbackResult and takes no action with it.
 */
public final class ResultConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        CallbackResult result = (CallbackResult) obj;
        int i = MainActivity.DEFAULT_STATE;
    }
}
