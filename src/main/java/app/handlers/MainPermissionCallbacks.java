/*
 * Connects two MainActivity events: a finished server load selects a server, and the result of the
 * VPN permission screen either starts the VPN or reports a denial.
 */
package app.handlers;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.widget.Toast;

import app.servers.ServerLoadCallback;

import com.fennotra.coffeephoto.Activities.MainActivity;

public final class MainPermissionCallbacks implements ActivityResultCallback, ServerLoadCallback {
    public final MainActivity activity;

    public MainPermissionCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onServersLoaded() {
        MainActivity mainActivity = this.activity;
        // Runs once the server list has loaded, so selectServer has servers to choose from.
        mainActivity.selectServer();
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Only Activity.RESULT_OK starts the VPN. Any other value, including a cancel, only shows
        // a short denial toast.
        if (result.getResultCode() == Activity.RESULT_OK) {
            mainActivity.startVpn();
        } else {
            Toast.makeText(mainActivity, "Permission Deny!!", Toast.LENGTH_SHORT).show();
        }
    }
}
