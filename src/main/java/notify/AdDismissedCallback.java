/*
 * Subclasses s_2 and overrides a() with an empty body, so calling it does nothing.
 */
package notify;

import m1.s_2;

public final class AdDismissedCallback extends s_2 {

    @Override
    public final void a() {
    }
}
