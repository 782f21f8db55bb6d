package viewcompat;

import android.view.View;
import android.view.WindowInsetsController;

import library.version.ValueHolder;

/**
 * A kind-8 holder of the view, and on API 30 and up the insets controller, that window insets
 * are controlled through.
 */
public class InsetsControllerHolder extends ValueHolder {
    public View view;
    public WindowInsetsController controller;

    public InsetsControllerHolder(int kind, View view) {
        super(kind, view);
    }
}
