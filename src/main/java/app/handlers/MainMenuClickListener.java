/*
 * Handles MainActivity menu clicks by kind: 0 dismisses the bottom sheet, 1 opens settings, 2
 * shares the app's store link, 3 starts or stops the VPN, 4 opens the store page, and any other
 * value builds the server picker. The picker sorts ServerRepository servers with a positive
 * latency into free and premium lists, sorts the free list by latency, binds one adapter to each
 * list, and wires the close button to a kind-0 listener from this same class.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ServerAdapter;
import app.servers.ServerRepository;

import com.google.android.material.imageview.ShapeableImageView;
import com.fennotra.coffeephoto.Activities.MainActivity;
import com.fennotra.coffeephoto.Activities.SettingActivity;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import notify.DialogUtils;

public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 to 4 pick the named branches; any other value opens the server picker.
     */
    public final int kind;

    public MainMenuClickListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.bottomSheet.dismiss();
                return;
            case 1:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            case 2:
                int defaultValue = DialogUtils.defaultValue;
                String packageName = activity.getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the store listing URL with this app's package name appended.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + packageName);
                intent.setType("text/plain");
                // A chooser with a null title lets the user pick which app receives the text.
                activity.startActivity(Intent.createChooser(intent, null));
                return;
            case 3:
                // vpnConnected decides the direction: a running VPN is stopped, otherwise a
                // connection is attempted.
                if (activity.vpnConnected) {
                    activity.stopVpn();
                    return;
                } else {
                    activity.connectIfAllowed();
                    return;
                }
            case 4:
                // Catches failures such as ActivityNotFoundException when no app can handle the
                // VIEW intent, so the click does not crash.
                try {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    Objects.requireNonNull(message);
                    Log.d("rate app", message);
                    return;
                }
            default:
                // The picker cannot open while the VPN runs; the user only sees a toast.
                if (activity.vpnConnected) {
                    Toast.makeText(activity, activity.getString(R.string.vpn_is_running), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A fresh layout is inflated on each click, and setContentView replaces whatever
                // the sheet held before.
                View sheetView = activity.getLayoutInflater().inflate(R.layout.bottomsheet_server, null);
                activity.bottomSheet.setContentView(sheetView);
                RecyclerView recyclerView = (RecyclerView) sheetView.findViewById(R.id.serverRecycler);
                RecyclerView vipRecyclerView = (RecyclerView) sheetView.findViewById(R.id.vipServerRecycler);
                View closeButton = (ShapeableImageView) sheetView.findViewById(R.id.closeBT);
                activity.bottomSheet.setCancelable(true);
                activity.bottomSheet.setCanceledOnTouchOutside(true);
                ArrayList freeServers = new ArrayList();
                ArrayList vipServers = new ArrayList();
                for (ServerViewModel serverViewModel : (List<ServerViewModel>) ServerRepository.INSTANCE.servers) {
                    // Example: latency 0 or negative puts a server in neither list; latency 120
                    // with isPremium false puts it in the free list only. The non-short-circuit &
                    // evaluates both sides, with no effect on the result.
                    if (serverViewModel.getLatency() > 0 & (!serverViewModel.isPremium())) {
                        freeServers.add(serverViewModel);
                    }
                    if (serverViewModel.getLatency() > 0 & serverViewModel.isPremium()) {
                        vipServers.add(serverViewModel);
                    }
                }
                // Ascending latency, for example 80, 45, 200 becomes 45, 80, 200; the VIP list
                // keeps repository order.
                freeServers.sort(Comparator.comparing(new LatencyFunction()));
                // The third argument tells the two adapters apart: 0 for the free list, 1 for the
                // VIP list.
                ServerAdapter serverAdapter = new ServerAdapter(activity, freeServers, 0);
                ServerAdapter vipServerAdapter = new ServerAdapter(activity, vipServers, 1);
                // The null checks skip binding if the inflated layout lacks a recycler id.
                if (recyclerView != null) {
                    recyclerView.setAdapter(serverAdapter);
                    recyclerView.canScrollVertically(2);
                }
                if (vipRecyclerView != null) {
                    vipRecyclerView.setAdapter(vipServerAdapter);
                }
                if (closeButton != null) {
                    // The close button reuses this class with kind 0, which dismisses the sheet.
                    closeButton.setOnClickListener(new MainMenuClickListener(activity, 0));
                }
                // Shown only after content, adapters and cancel rules are all set.
                activity.bottomSheet.show();
                return;
        }
    }
}
