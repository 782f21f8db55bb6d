/*
 * Checks under Robolectric that every public field of StringResources holds a string resource id
 * whose entry name is the field's own name and whose value can be read.
 */
package permissions;

import static org.junit.Assert.*;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StringResourcesTest {
    /** Each id is the string named as its field. */
    @Test
    public void idsNameTheirStrings() throws Exception {
        Resources r = RuntimeEnvironment.getApplication().getResources();
        for (Field f : StringResources.class.getFields()) {
            int id = f.getInt(null);
            // Comparing type and entry name together also fails an id that points at a resource of
            // another type with the same name.
            assertEquals("string/" + f.getName(), r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id));
            // getString throws if the id has no string value, so this call alone fails the test.
            r.getString(id);
        }
    }
}
