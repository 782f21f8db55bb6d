/*
 * Checks that SignInPreferences.getInstance hands out one shared instance whatever context wrapper
 * it gets, reads strings from the preferences file written below, and rejects a null context.
 */
package signin.cache;

import static org.junit.Assert.*;

import android.content.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SignInPreferencesTest {
    /** One instance; a stored or absent string; a null context refused. */
    @Test
    public void instanceAndStrings() {
        var c = RuntimeEnvironment.getApplication();
        // Clearing the static instance keeps one from an earlier test from being reused.
        SignInPreferences.instance = null;
        // commit writes synchronously, so the value is stored before getInstance reads it.
        c.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("a", "1").commit();
        var p = SignInPreferences.getInstance(c);
        assertSame(p, SignInPreferences.getInstance(new ContextWrapper(c)));
        assertEquals("1", p.getString("a"));
        // A key that was never stored gives null rather than an empty string.
        assertNull(p.getString("b"));
        assertThrows(NullPointerException.class, () -> SignInPreferences.getInstance(null));
    }
}
