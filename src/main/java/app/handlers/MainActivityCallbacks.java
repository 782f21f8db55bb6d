/*
 * Gives MainActivity the same no-connection dialog handling and also receives the Retrofit result
 * of the IP lookup. It differs from the launcher version: coming back online only dismisses the
 * dialog and starts nothing, exit finishes and removes the task, and retry only shows the dialog
 * again while still offline. A response stores its body in myIp and shows its query value in
 * myIpTxt.
 */
package app.handlers;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.network.NoConnectionDialogListener;

import com.fennotra.coffeephoto.Activities.MainActivity;
import com.fennotra.coffeephoto.RetroFit.MyIP;

import notify.DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainActivityCallbacks implements ActivityResultCallback, Callback, NoConnectionDialogListener {
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onOpenSettings() {
        this.activity.startActivityLauncher.launch(new Intent("android.settings.WIRELESS_SETTINGS"));
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        MainActivity mainActivity = this.activity;
        if (!DialogUtils.isNetworkAvailable(mainActivity)) {
            mainActivity.showNoConnectionDialog();
            return;
        }
        Dialog dialog = mainActivity.noConnectionDialog;
        // Dismisses the dialog only if it is present and visible.
        if (dialog != null && dialog.isShowing()) {
            mainActivity.noConnectionDialog.cancel();
        }
    }

    @Override
    public final void onExit() {
        this.activity.finishAndRemoveTask();
    }

    @Override
    public final void onRetry() {
        MainActivity mainActivity = this.activity;
        // When the network is back, retry does nothing further here.
        if (!DialogUtils.isNetworkAvailable(mainActivity)) {
            mainActivity.showNoConnectionDialog();
        }
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        Log.d("MAIN_ACTIVITY", "onFailure: " + th);
        // The toast shows the throwable's full toString, not only its message.
        Toast.makeText(this.activity.getApplicationContext(), th.toString(), Toast.LENGTH_SHORT).show();
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Retrofit returns a null body for an unsuccessful HTTP status; myIp is still overwritten
        // with that null, while the text view keeps its earlier value.
        MyIP myIP = (MyIP) response.body();
        MainActivity mainActivity = this.activity;
        mainActivity.myIp = myIP;
        if (myIP != null) {
            mainActivity.binding.myIpTxt.setText(myIP.getQuery());
        }
    }
}
