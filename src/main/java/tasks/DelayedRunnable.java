package tasks;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.handlers.NetworkStateCallback;

import com.fennotra.coffeephoto.Activities.MainActivity;

import notify.DialogUtils;

/**
 * Work posted to run later. Kind 2 takes a kind-0 NetworkStateCallback: the network was lost, and
 * the no-connection dialog shows if the main screen is still offline. Kind 5 takes a view and
 * shows the soft keyboard for it.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                MainActivity activity = (MainActivity) ((NetworkStateCallback) target).getTarget();
                if (!DialogUtils.isNetworkAvailable(activity)) {
                    activity.showNoConnectionDialog();
                }
                return;
            default:
                View view = (View) target;
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
        }
    }
}
