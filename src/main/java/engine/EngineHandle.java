package engine;

import com.google.android.gms.common.l_2;

import common.MultiValue;

/**
 * A handle on an engine source, with the options it was opened with.
 */
public class EngineHandle {
    public final l_2 source;
    public final MultiValue options;

    public EngineHandle(l_2 source, MultiValue options) {
        this.source = source;
        this.options = options;
    }
}
