package textinput;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** The show/hide password end icon: its state says whether the password is shown in plain text. */
public final class PasswordToggleIconHandler {
    public final EditText editText;
    public boolean passwordShown;

    public PasswordToggleIconHandler(EditText editText) {
        this.editText = editText;
        updateIconState();
    }

    public void updateIconState() {
        passwordShown = editText != null
                && !(editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
