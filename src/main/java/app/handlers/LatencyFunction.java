/*
 * Pulls a ServerViewModel's latency out as a key for Comparator.comparing.
 */
package app.handlers;

import com.fennotra.coffeephoto.Model.ServerViewModel;

import java.util.function.Function;

public final class LatencyFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return ((ServerViewModel) obj).getLatency();
    }
}
