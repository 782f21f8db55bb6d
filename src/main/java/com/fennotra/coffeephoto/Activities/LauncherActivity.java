/*
 * Launch screen that decides where the app goes first. onCreate scans running services for
 * OpenVPNService; if it finds one it starts MainActivity and finishes, and otherwise
 * checkNetworkAndStart either shows launch text and asks ServerRepository to fetch servers with an
 * ActivityCallbacks handler, or shows a no-connection dialog. The dialog buttons and the
 * activity-result launcher are both handled by LauncherPermissionCallbacks instances bound to this
 * activity.
 */
package com.fennotra.coffeephoto.Activities;

import notify.AdLoadListener;
import notify.DialogUtils;
import notify.UserPreferences;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.messaging.f_2;
import com.fennotra.coffeephoto.R;

import de.blinkt.openvpn.core.OpenVPNService;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import handlers.ActivityCallbacks;
import app.handlers.LauncherPermissionCallbacks;
import app.servers.ServerRepository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LauncherActivity extends AppCompatActivity {
    /**
     * Stays null until checkNetworkAndStart finds a network.
     */
    public ExecutorService executor;
    public TextView statusText;
    public static final int defaultFlags = 0;

    /**
     * Registered in a field initializer so the registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    public final ActivityResultLauncher permissionLauncher =
            registerForActivityResult(new StartActivityForResult(), new LauncherPermissionCallbacks(this));

    public Dialog noConnectionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        statusText = findViewById(R.id.adjustingTxt);
        // Gives the field an empty dialog so it is never null before showNoConnectionDialog
        // replaces it.
        noConnectionDialog = new Dialog(this);


        getSharedPreferences(UserPreferences.PREFERENCE, Context.MODE_PRIVATE);

        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        boolean vpnRunning = false;
        // Passing Integer.MAX_VALUE puts no limit on how many services are returned; on newer
        // Android versions the list holds only this app's own services, which is enough to find
        // its OpenVPNService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (OpenVPNService.class.getName().equals(service.service.getClassName())) {
                // If the VPN service is already running, open MainActivity
                startActivity(new Intent(LauncherActivity.this, MainActivity.class));
                finish(); // Close LauncherActivity
                vpnRunning = true;
                break;
            }
        }

        // Servers are fetched only when the activity is not already redirecting to MainActivity.
        if (!vpnRunning) {
            checkNetworkAndStart();
        }

        Context context = getApplicationContext();
        // This request runs on both branches above, even when the activity is finishing, handing
        // the application context, the Insta_Interstitial string and a new AdLoadListener to
        // y1.a_2.a.
        f_2 requestBuilder = new f_2(19);
        m1.f_2 adRequest = new m1.f_2(requestBuilder);
        y1.a_2.a(context, context.getString(R.string.Insta_Interstitial), adRequest, new AdLoadListener());
    }

    public void checkNetworkAndStart() {
        // Without a network nothing is fetched and the user gets the dialog instead.
        if (DialogUtils.isNetworkAvailable(this)) {
            statusText.setText(getString(R.string.launch_phase_0));

            executor = Executors.newSingleThreadExecutor();

            statusText.setText(getString(R.string.launch_phase_1));

            statusText.setText(getString(R.string.launch_phase_2));

            statusText.setText(getString(R.string.launch_phase_3));

            ServerRepository.INSTANCE.fetchServers(this, new ActivityCallbacks(0, this));
        } else {
            showNoConnectionDialog();
        }
    }

    public void showNoConnectionDialog() {
        // Each call builds a new dialog and replaces the previous reference, so repeated failures
        // do not reuse the old dialog.
        noConnectionDialog = DialogUtils.createDialog(
                this,
                getString(R.string.no_connection),
                getString(R.string.no_connection_detail),
                getString(R.string.go_network_settings),
                getString(R.string.try_again),
                getString(R.string.exit),
                new LauncherPermissionCallbacks(this)
        );

        noConnectionDialog.show();
    }
}
