/*
 * Robolectric tests for the notification and dialog helpers. The notification helper posts under
 * one fixed id; DialogUtils builds a five-text dialog from layout views, checks network
 * availability and colours three cards by ping. Shadows of NotificationManager and
 * ConnectivityManager supply the observed state.
 */
package notify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.view.*;
import android.widget.*;
import androidx.cardview.widget.CardView;
import com.fennotra.coffeephoto.R;
import listeners.DialogActionListener;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    Application app = RuntimeEnvironment.getApplication();

    /** Id 1500, min priority, channel InstaVPN; a call replaces the last. */
    @Test
    public void notification() {
        NotificationHelper h = new NotificationHelper();
        // The context is set directly on the field before any call.
        h.context = app;
        var m = app.getSystemService(NotificationManager.class);
        for (String t : new String[] {"A", "B"}) {
            h.showNotification(t, "m");
            var n = shadowOf(m).getNotification(1500);
            // The second call replaces the first under id 1500, so only one notification ever
            // exists; -2 is PRIORITY_MIN.
            assertEquals(1, shadowOf(m).size());
            assertEquals("InstaVPN", n.getChannelId());
            assertEquals(-2, n.priority);
            assertEquals(t, shadowOf(n).getContentTitle());
        }
    }

    String text(Dialog d, int... ids) {
        String s = "";
        for (int id : ids) {
            // Concatenates the texts in id order; a view that is not a TextView fails the cast.
            s += ((TextView) d.findViewById(id)).getText();
        }
        return s;
    }

    /** Texts, empty third hidden, buttons dismiss and call back, missing view named. */
    @Test
    public void dialog() {
        var b = new StringBuilder();
        var l = new DialogActionListener() {
            public void onPositiveClick() { b.append('p'); }
            public void onNegativeClick() { b.append('n'); }
            public void onOtherClick() { b.append('o'); }
        };
        int[] ids = {R.id.askTitle, R.id.askContain, R.id.askPositive, R.id.askNegative, R.id.askOther};
        Dialog d = DialogUtils.createDialog(app, "T", "<b>B</b>", "Y", "N", "X", l);
        // The body markup is rendered, so "<b>B</b>" reads as B.
        assertEquals("TBYNX", text(d, ids));
        // Indices 2 to 4 are positive, negative and other: each click must dismiss the dialog and
        // call its listener method in turn.
        for (int i = 2; i < 5; i++) {
            d.show();
            d.findViewById(ids[i]).performClick();
            assertFalse(d.isShowing());
        }
        assertEquals("pno", b.toString());
        d = DialogUtils.createDialog(app, "U", "", "", "", "", l);
        // Empty button texts fall back to OK and Cancel, and an empty third button is hidden.
        assertEquals("UOKCancel", text(d, ids));
        assertEquals(View.GONE, d.findViewById(R.id.askOther).getVisibility());
        // Every Button now inflates as a Space, so building the dialog must fail with an NPE whose
        // message ends with the negative button's id.
        LayoutInflater.from(app).setFactory((n, c, a) -> n.equals("Button") ? new Space(c) : null);
        assertTrue(assertThrows(NullPointerException.class, () -> DialogUtils.createDialog(app, "", "", "", "", "", l)).getMessage().endsWith("id/askNegative"));
    }

    /** Network on and off; card colours for a low and a high ping. */
    @Test
    public void networkAndCards() {
        assertTrue(DialogUtils.isNetworkAvailable(app));
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(DialogUtils.isNetworkAvailable(app));
        for (int p : new int[] {50, 400}) {
            CardView[] c = {new CardView(app), new CardView(app), new CardView(app)};
            DialogUtils.updateCardColors(app, c[0], c[1], c[2], p);
            for (CardView v : c) {
                // Both 50 and 400 are expected to turn all three cards green.
                assertEquals(app.getColor(R.color.green), v.getCardBackgroundColor().getDefaultColor());
            }
        }
    }
}
