package rpc;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers, in the order they were put.
 */
public class HeaderSet {
    public final Map<String, String> values = new LinkedHashMap<>();

    public HeaderSet put(String name, String value) {
        values.put(name, value);
        return this;
    }
}
