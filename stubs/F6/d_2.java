// Stand-in for a helper class of the app's build: u is a state check; r finds the emoji font
// config on this device (the font provider itself is not rebuilt).
package F6;

import android.content.Context;
import android.content.Intent;

import androidx.emoji2.text.g_2;
import androidx.emoji2.text.p_2;

public final class d_2 {
    private d_2() {
    }

    /** Throws IllegalStateException with message when state is false. */
    public static void u(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** The font config, or null when no installed app provides emoji fonts. */
    public static g_2 r(Context context) {
        Intent query = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        if (context.getPackageManager().queryIntentContentProviders(query, 0).isEmpty()) {
            return null;
        }
        return new g_2(new p_2(context));
    }
}
