package screens;

import android.app.Activity;

/** Tracks a screen's state (2 = closing) for the activity that shows it. */
public final class ScreenController {
    public final Activity activity;
    public int state;

    public ScreenController(Activity activity) {
        this.activity = activity;
    }
}
