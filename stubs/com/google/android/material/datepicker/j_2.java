// Stand-in for the material calendar's selector modes: day grid or year list.
package com.google.android.material.datepicker;

public enum j_2 {
    DAY,
    YEAR
}
