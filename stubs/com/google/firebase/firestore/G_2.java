// Stand-in for the Firestore client's user data reader: turns a query operand into a Value.
package com.google.firebase.firestore;

import S3.J0_2;
import S3.c_2;

import java.util.List;

public class G_2 {
    /** allowArrays lets the elements of an array operand be arrays themselves (in, not-in). */
    public J0_2 A(Object value, boolean allowArrays) {
        if (value instanceof List) {
            c_2 array = new c_2();
            for (Object element : (List<?>) value) {
                if (element instanceof List && !allowArrays) {
                    throw new IllegalArgumentException("Invalid data. Nested arrays are not supported");
                }
                c_2.w(array, A(element, false));
            }
            return new J0_2(array);
        }
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Double) {
            return new J0_2(value);
        }
        if (value instanceof Float) {
            return new J0_2(((Float) value).doubleValue());
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return new J0_2(((Number) value).longValue());
        }
        throw new IllegalArgumentException("Unsupported type: " + value.getClass().getName());
    }
}
