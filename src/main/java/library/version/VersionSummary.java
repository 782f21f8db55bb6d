/*
 * Builds a space-separated "name/version" string from a fixed set given at construction, then
 * appends whatever LibraryVersion entries the holder's shared HashSet contains when asked. Each
 * read copies that set while holding its monitor.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionSummary {
    public final ValueHolder holder;
    public final String versionList;

    public VersionSummary(Set<LibraryVersion> set, ValueHolder valueHolder) {
        this.versionList = joinVersions(set);
        this.holder = valueHolder;
    }

    /**
     * Entries follow the set's iteration order; for example ("a","1") and ("b","2") give "a/1
     * b/2", and an empty set gives "".
     */
    public static String joinVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getVersionInfo() {
        ValueHolder valueHolder = this.holder;
        Set<LibraryVersion> versions;
        // The holder must have been built with a kind whose value is a HashSet; the copy is taken
        // under that set's monitor.
        synchronized ((HashSet) valueHolder.value) {
            versions = Collections.unmodifiableSet(new HashSet<>((HashSet) valueHolder.value));
        }
        // With nothing registered, the fixed list is returned alone, which avoids a trailing
        // space.
        if (versions.isEmpty()) {
            return this.versionList;
        }
        Set<LibraryVersion> current;
        // A fresh copy is taken, so entries added since the emptiness check are included.
        synchronized ((HashSet) valueHolder.value) {
            current = Collections.unmodifiableSet(new HashSet<>((HashSet) valueHolder.value));
        }
        return this.versionList + ' ' + joinVersions(current);
    }
}
