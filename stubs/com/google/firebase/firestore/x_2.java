// Stand-in for the Firestore client's document snapshot: an id and its fields.
package com.google.firebase.firestore;

import x3.k_2;

import java.util.Arrays;
import java.util.Map;

public class x_2 {
    public final String id;
    public final Map<String, Object> data;

    public x_2(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    /** The field as a String, or null when absent. */
    public String a(String field) {
        return b(field, String.class);
    }

    /** The field (a dotted path) as type, or null when absent; a value of another type throws. */
    public <T> T b(String field, Class<T> type) {
        return type.cast(d(new k_2(Arrays.asList(field.split("\\.")))));
    }

    /** The value at path (the id for the document-id path), or null when absent. */
    public Object d(k_2 path) {
        if (path.equals(k_2.n)) {
            return id;
        }
        Object value = data;
        for (String segment : path.m) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map) value).get(segment);
        }
        return value;
    }

    /** Whether the document has the field at path, even with a null value. */
    public boolean e(k_2 path) {
        if (path.equals(k_2.n)) {
            return true;
        }
        Object parent = d(new k_2(path.m.subList(0, path.m.size() - 1)));
        return parent instanceof Map && ((Map) parent).containsKey(path.m.get(path.m.size() - 1));
    }
}
