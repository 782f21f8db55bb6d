// Stand-in for the material date picker's confirm button: K() hands the current selection to the
// positive-button listener.
package com.google.android.material.datepicker;

import java.util.function.Consumer;

public class l_2 {
    public Long selection;
    public final Consumer<Long> onPositive;

    public l_2(Consumer<Long> onPositive) {
        this.onPositive = onPositive;
    }

    public void K() {
        onPositive.accept(selection);
    }
}
