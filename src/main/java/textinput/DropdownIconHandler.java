package textinput;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon. A touch release toggles the dropdown and marks it dirty, so the click
 * that follows the same release does not toggle it back.
 */
public final class DropdownIconHandler {
    public final AutoCompleteTextView view;
    public boolean showing;
    public boolean popupDirty;
    public long popupActivatedAt;

    public DropdownIconHandler(AutoCompleteTextView view) {
        this.view = view;
    }

    public void toggleDropdown() {
        if (popupDirty) {
            popupDirty = false;
            return;
        }
        showing = !showing;
        if (view != null) {
            if (showing) {
                view.showDropDown();
            } else {
                view.dismissDropDown();
            }
        }
    }
}
