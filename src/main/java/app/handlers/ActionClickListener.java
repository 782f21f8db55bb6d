/*
 * Turns one View click into one of several actions, picked by the integer kind fixed at
 * construction, with target cast to the type that branch expects. Kind 0 clears LocationActivity's
 * loading flag and fetches IP info again, 1 empties a text field, 2 toggles a dropdown, and 3
 * switches a field between masked and plain text. Kind and target must be paired correctly,
 * because a mismatched target fails with ClassCastException only when the click happens.
 */
package app.handlers;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fennotra.coffeephoto.Activities.LocationActivity;

import textinput.ClearTextIconHandler;
import textinput.DropdownIconHandler;
import textinput.PasswordToggleIconHandler;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 pick the named branches; any other value falls to the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                LocationActivity locationActivity = (LocationActivity) this.target;
                // Cleared before fetchIpInfo runs, so that call sees isLoading as false.
                locationActivity.isLoading = false;
                locationActivity.fetchIpInfo();
                return;
            case 1:
                ClearTextIconHandler clearTextHandler = (ClearTextIconHandler) this.target;
                EditText editText = clearTextHandler.editText;
                // With no field attached, nothing is cleared and the icon is left as it is.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // Refreshes the icon after clearing so it matches the now-empty text.
                    clearTextHandler.updateIconState();
                    return;
                }
                return;
            case 2:
                ((DropdownIconHandler) this.target).toggleDropdown();
                return;
            case 3:
                PasswordToggleIconHandler passwordHandler = (PasswordToggleIconHandler) this.target;
                TextView textView = passwordHandler.editText;
                if (textView != null) {
                    // The cursor position is saved first because swapping the transformation
                    // method can move it; getSelectionEnd gives -1 when there is no selection, and
                    // the check below then skips restoring it.
                    int selectionEnd = textView.getSelectionEnd();
                    // Masked text is shown plain by removing the transformation; otherwise the
                    // shared PasswordTransformationMethod instance masks it again.
                    if (passwordHandler.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        passwordHandler.editText.setTransformationMethod(null);
                    } else {
                        passwordHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHandler.editText.setSelection(selectionEnd);
                    }
                    passwordHandler.updateIconState();
                    return;
                }
                return;
            default:
                ((com.google.android.material.datepicker.l_2) this.target).K();
                throw null;
        }
    }
}
