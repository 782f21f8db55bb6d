/*
 * Checks that VersionSummary joins name/version pairs with spaces and reads the holder's set live,
 * so an entry added after construction appears in the next call. LibraryVersion rejects null parts
 * with an NPE that names the field.
 */
package library.version;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VersionSummaryTest {
    /** Fixed list, then with the holder's set; null parts named. */
    @Test
    public void versionInfo() {
        var h = new ValueHolder(0);
        var s = new VersionSummary(Set.of(new LibraryVersion("a", "1")), h);
        assertEquals("a/1", s.getVersionInfo());
        ((Set) h.value).add(new LibraryVersion("c", "3"));
        assertEquals("a/1 c/3", s.getVersionInfo());
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, "1")).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
    }
}
