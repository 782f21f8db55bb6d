/*
 * Handles touches by kind: kind 0 stops the parents of LocationActivity's root layout from
 * intercepting the gesture, and any other kind toggles a dropdown when the finger is lifted. Both
 * branches return false, so the event still reaches the view's normal handling, such as clicks.
 */
package app.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fennotra.coffeephoto.Activities.LocationActivity;

import textinput.DropdownIconHandler;

public final class ActionTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public ActionTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ((RelativeLayout) ((LocationActivity) this.target).binding.root).requestDisallowInterceptTouchEvent(true);
                return false;
            default:
                DropdownIconHandler dropdownHandler = (DropdownIconHandler) this.target;
                dropdownHandler.getClass();
                // Only the release toggles the dropdown; down and move events pass straight
                // through.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A release more than 300 ms after the last toggle marks the popup state as stale
                    long elapsed = System.currentTimeMillis() - dropdownHandler.popupActivatedAt;
                    // Example: 150 ms since the last toggle keeps popupDirty; 500 ms, or a
                    // negative gap after a clock change, resets it to false.
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        dropdownHandler.popupDirty = false;
                    }
                    dropdownHandler.toggleDropdown();
                    // Marks the state and stamps the time so the next release can be measured
                    // against this toggle.
                    dropdownHandler.popupDirty = true;
                    dropdownHandler.popupActivatedAt = System.currentTimeMillis();
                }
                return false;
        }
    }
}
