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

/**
 * Kind selects the menu action: 0 closes the sheet, 1 opens settings, 2 shares, 3 toggles the VPN,
 * 4 rates the app, and any other value opens the server list.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainMenuClickListener(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.bottomSheet.dismiss();
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                int i2 = MainActivity.DEFAULT_STATE;
                mainActivity.getClass();
                mainActivity.startActivity(new Intent(mainActivity, SettingActivity.class));
                return;
            case 2:
                MainActivity mainActivity2 = this.activity;
                int i3 = MainActivity.DEFAULT_STATE;
                mainActivity2.getClass();
                int defaultValue = DialogUtils.defaultValue;
                String packageName = mainActivity2.getPackageName();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is the store listing URL built from this app's package name.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + packageName);
                intent.setType("text/plain");
                mainActivity2.startActivity(Intent.createChooser(intent, null));
                return;
            case 3:
                MainActivity mainActivity3 = this.activity;
                // Acts as a toggle: a connected VPN is stopped, otherwise a connection is
                // attempted.
                if (mainActivity3.vpnConnected) {
                    mainActivity3.stopVpn();
                    return;
                } else {
                    mainActivity3.connectIfAllowed();
                    return;
                }
            case 4:
                MainActivity mainActivity4 = this.activity;
                int i4 = MainActivity.DEFAULT_STATE;
                mainActivity4.getClass();
                try {
                    // Starting the activity throws when no app handles the URL. The error is
                    // logged instead of crashing.
                    mainActivity4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity4.getPackageName())));
                    return;
                } catch (Exception e) {
                    String message = e.getMessage();
                    // requireNonNull throws if the caught exception carries no message.
                    Objects.requireNonNull(message);
                    Log.d("rate app", message);
                    return;
                }
            default:
                MainActivity mainActivity5 = this.activity;
                // The server list is refused while the VPN is running.
                if (mainActivity5.vpnConnected) {
                    Toast.makeText(mainActivity5, mainActivity5.getString(R.string.vpn_is_running), 0).show();
                    return;
                }
                View inflate = mainActivity5.getLayoutInflater().inflate(R.layout.bottomsheet_server, null);
                // The content view is replaced on every open, so both lists are rebuilt from the
                // repository each time.
                mainActivity5.bottomSheet.setContentView(inflate);
                RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.serverRecycler);
                RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(R.id.vipServerRecycler);
                View findViewById = (ShapeableImageView) inflate.findViewById(R.id.closeBT);
                mainActivity5.bottomSheet.setCancelable(true);
                mainActivity5.bottomSheet.setCanceledOnTouchOutside(true);
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                // Servers with latency zero or below are dropped. The rest are split into free and
                // premium lists by isPremium; both operands of & are always evaluated.
                for (ServerViewModel serverViewModel : (List<ServerViewModel>) ServerRepository.INSTANCE.servers) {
                    if (serverViewModel.getLatency() > 0 & (!serverViewModel.isPremium())) {
                        arrayList.add(serverViewModel);
                    }
                    if (serverViewModel.getLatency() > 0 & serverViewModel.isPremium()) {
                        arrayList2.add(serverViewModel);
                    }
                }
                // Only the free list is sorted, lowest latency first. Premium servers keep
                // repository order.
                arrayList.sort(Comparator.comparing(new LatencyFunction()));
                // The adapter receives 0 with the free list and 1 with the premium list.
                ServerAdapter serverAdapter = new ServerAdapter(mainActivity5, arrayList, 0);
                ServerAdapter vipServerAdapter = new ServerAdapter(mainActivity5, arrayList2, 1);
                if (recyclerView != null) {
                    recyclerView.setAdapter(serverAdapter);
                    recyclerView.canScrollVertically(2);
                }
                if (recyclerView2 != null) {
                    recyclerView2.setAdapter(vipServerAdapter);
                }
                if (findViewById != null) {
                    // The close icon reuses this class with kind 0, which dismisses the sheet.
                    findViewById.setOnClickListener(new MainMenuClickListener(mainActivity5, 0));
                }
                mainActivity5.bottomSheet.show();
                return;
        }
    }
}
