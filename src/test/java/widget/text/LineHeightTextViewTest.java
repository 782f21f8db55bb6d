/*
 * Checks that LineHeightTextView takes its line height from a text appearance's size or theme
 * attribute, and otherwise reports what a plain TextView with the same appearance reports.
 */
package widget.text;

import static com.fennotra.coffeephoto.R.style.*;
import static org.junit.Assert.*;

import android.view.ContextThemeWrapper;
import android.widget.TextView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LineHeightTextViewTest {
    /** Line height from a size or theme attribute; none or flag off: unchanged. */
    @Test
    public void lineHeight() {
        int on = TestThemeWithLineHeight;
        // Each row is theme, text appearance and expected line height; 0 means expect the plain
        // TextView's value, for the style without a line height and for the theme that turns the
        // feature off.
        for (int[] k : new int[][] {{on, TestStyleWithLineHeight, 200}, {on, TestStyleWithThemeLineHeightAttribute, 200}, {on, TestStyleWithoutLineHeight, 0}, {TestThemeWithLineHeightDisabled, TestStyleWithLineHeight, 0}}) {
            var c = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), k[0]);
            TextView v = new LineHeightTextView(c, null, 0), p = new TextView(c);
            v.setTextAppearance(c, k[1]);
            p.setTextAppearance(c, k[1]);
            assertEquals(k[2] > 0 ? k[2] : p.getLineHeight(), v.getLineHeight());
        }
    }
}
