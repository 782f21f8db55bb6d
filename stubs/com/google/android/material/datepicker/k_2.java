// Stand-in for the material calendar fragment: h0 is the shown selector, J(mode) switches it.
package com.google.android.material.datepicker;

public class k_2 {
    public j_2 h0 = j_2.DAY;

    public void J(j_2 selector) {
        this.h0 = selector;
    }
}
