/*
 * Maps the keys zip, sqlite, mbtiles and gemf to their archive classes once, at class load;
 * HashMap lookups are case sensitive.
 */
package tiles;

import java.util.HashMap;

public abstract class TileFormatRegistry {
    public static final HashMap registry;

    static {
        HashMap<String,Class> hashMap = registry = new HashMap();
        hashMap.put("zip", ZipArchive.class);
        hashMap.put("sqlite", SqliteArchive.class);
        hashMap.put("mbtiles", MbtilesArchive.class);
        hashMap.put("gemf", GemfArchive.class);
    }
}
