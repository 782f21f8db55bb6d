package app.handlers;

import android.app.Dialog;
import android.content.Intent;

import app.network.NoConnectionDialogListener;

import com.fennotra.coffeephoto.Activities.LauncherActivity;

import notify.DialogUtils;

/**
 * One object serves LauncherActivity both as the activity-result callback and as the no-connection
 * dialog's button listener.
 */
public final class LauncherPermissionCallbacks implements androidx.activity.result.b_2, NoConnectionDialogListener {
    public final LauncherActivity activity;

    public LauncherPermissionCallbacks(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onOpenSettings() {
        this.activity.permissionLauncher.r(new Intent("android.settings.WIRELESS_SETTINGS"));
    }

    /**
     * On return from the wireless settings screen the network is checked again. If still offline,
     * the dialog is shown again; otherwise any open dialog is cancelled before startup resumes.
     */
    @Override // androidx.activity.result.b_2
    public final void b(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        LauncherActivity launcherActivity = this.activity;
        if (!DialogUtils.isNetworkAvailable(launcherActivity)) {
            launcherActivity.showNoConnectionDialog();
            return;
        }
        Dialog dialog = launcherActivity.noConnectionDialog;
        if (dialog != null && dialog.isShowing()) {
            launcherActivity.noConnectionDialog.cancel();
        }
        launcherActivity.checkNetworkAndStart();
    }

    @Override
    public final void onExit() {
        // Ends the whole process with status 1 instead of only finishing the activity.
        System.exit(1);
    }

    @Override
    public final void onRetry() {
        int i = LauncherActivity.defaultFlags;
        this.activity.checkNetworkAndStart();
    }
}
