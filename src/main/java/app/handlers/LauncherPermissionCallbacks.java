/*
 * Handles the no-connection dialog buttons and the result that returns after the system wireless
 * settings screen for LauncherActivity. On that result the network is checked again: if still
 * offline the dialog is shown again, and if online any dialog that is showing is dismissed and the
 * startup check runs again.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Dialog;
import android.content.Intent;

import app.network.NoConnectionDialogListener;

import com.fennotra.coffeephoto.Activities.LauncherActivity;

import notify.DialogUtils;

public final class LauncherPermissionCallbacks implements ActivityResultCallback, NoConnectionDialogListener {
    public final LauncherActivity activity;

    public LauncherPermissionCallbacks(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onOpenSettings() {
        // Goes through permissionLauncher so that returning from settings produces an activity
        // result.
        this.activity.permissionLauncher.launch(new Intent("android.settings.WIRELESS_SETTINGS"));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        LauncherActivity launcherActivity = this.activity;
        if (!DialogUtils.isNetworkAvailable(launcherActivity)) {
            launcherActivity.showNoConnectionDialog();
            return;
        }
        Dialog dialog = launcherActivity.noConnectionDialog;
        // cancel runs only on a dialog that exists and is visible.
        if (dialog != null && dialog.isShowing()) {
            launcherActivity.noConnectionDialog.cancel();
        }
        launcherActivity.checkNetworkAndStart();
    }

    @Override
    public final void onExit() {
        // Ends the whole process with status 1 rather than just finishing the activity.
        System.exit(1);
    }

    @Override
    public final void onRetry() {
        this.activity.checkNetworkAndStart();
    }
}
