package textinput;

import android.widget.EditText;

/** The clear-text end icon of a text field: shown only while the field holds text. */
public final class ClearTextIconHandler {
    public final EditText editText;
    public boolean iconVisible;

    public ClearTextIconHandler(EditText editText) {
        this.editText = editText;
        updateIconState();
    }

    public void updateIconState() {
        iconVisible = editText != null && editText.length() > 0;
    }
}
