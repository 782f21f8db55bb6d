/*
 * Sends a click to one of several navigation actions, picked by kind, with target cast to what
 * that branch expects. Kind 0 goes back on LocationActivity, 1 opens LocationActivity from
 * MainActivity, 2 sends message 1 carrying b through w, 3 finishes an ActionMode, 4 collapses a
 * toolbar's expanded view, 5 switches k_2 between YEAR and DAY, and 6 may cancel a SheetDialog.
 * Any other kind sets ScreenController.state to 2 and finishes its activity.
 */
package app.handlers;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;

import androidx.appcompat.app.c_2;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import bottomsheet.SheetDialog;

import com.google.android.material.datepicker.j_2;
import com.google.android.material.datepicker.k_2;
import com.fennotra.coffeephoto.Activities.LocationActivity;
import com.fennotra.coffeephoto.Activities.MainActivity;

import screens.ScreenController;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((LocationActivity) this.target).onBackPressed();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.startActivity(new Intent(mainActivity, LocationActivity.class));
                return;
            case 2:
                c_2 alertController = (c_2) this.target;
                alertController.w.obtainMessage(1, alertController.b).sendToTarget();
                return;
            case 3:
                ((ActionMode) this.target).finish();
                return;
            case 4:
                Toolbar toolbar = (Toolbar) this.target;
                // No expanded item means there is nothing to collapse.
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    return;
                }
                return;
            case 5:
                // Switch the calendar between year and day selection
                k_2 calendarFragment = (k_2) this.target;
                j_2 selector = calendarFragment.h0;
                // Only YEAR and DAY are switched; any other value of h0 is left unchanged.
                if (selector == j_2.YEAR) {
                    calendarFragment.J(j_2.DAY);
                } else if (selector == j_2.DAY) {
                    calendarFragment.J(j_2.YEAR);
                }
                return;
            case 6:
                SheetDialog sheetDialog = (SheetDialog) this.target;
                // Nothing happens unless the dialog is cancelable and currently showing.
                if (sheetDialog.cancelable && sheetDialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read only once, defaulting
                    // to true, and canceledOnTouchOutsideSet caches the result for later clicks.
                    if (!sheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        sheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray must be recycled after reading; the cached value stays
                        // valid.
                        obtainStyledAttributes.recycle();
                        sheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    // Cancels only when touches outside the dialog are allowed to close it.
                    if (sheetDialog.canceledOnTouchOutside) {
                        sheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            default:
                ScreenController screenController = (ScreenController) this.target;
                // state is set before finish(), so it already reads 2 when the finish-triggered
                // lifecycle callbacks run later.
                screenController.state = 2;
                screenController.activity.finish();
                return;
        }
    }
}
