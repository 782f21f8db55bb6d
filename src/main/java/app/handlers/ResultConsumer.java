package app.handlers;

import java.util.function.Consumer;

import com.onesignal.ContinueResult;

/**
 * Accepts a ContinueResult and takes no action with it.
 */
public final class ResultConsumer implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ContinueResult result = (ContinueResult) obj;
    }
}
