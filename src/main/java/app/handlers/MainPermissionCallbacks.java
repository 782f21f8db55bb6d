package app.handlers;

import android.widget.Toast;

import app.servers.ServerLoadCallback;

import com.fennotra.coffeephoto.Activities.MainActivity;

public final class MainPermissionCallbacks implements androidx.activity.result.b_2, ServerLoadCallback {
    public final MainActivity activity;

    public MainPermissionCallbacks(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLoaded() {
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_STATE;
        // Once the server list has loaded, a server is selected.
        mainActivity.selectServer();
    }

    @Override // androidx.activity.result.b_2
    public final void b(Object obj) {
        androidx.activity.result.a_2 result = (androidx.activity.result.a_2) obj;
        MainActivity mainActivity = this.activity;
        int i = MainActivity.DEFAULT_STATE;
        mainActivity.getClass();
        // Only -1, the value of Activity.RESULT_OK, starts the VPN. Any other value, including a
        // cancel, only shows a short denial toast.
        if (result.m == -1) {
            mainActivity.startVpn();
        } else {
            Toast.makeText(mainActivity, "Permission Deny!!", 0).show();
        }
    }
}
