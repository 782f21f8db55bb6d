/*
 * Binds each server in the list to an item_server row showing its country, latency and flag image,
 * and turns a tap on a row into a DialogClickListener call with kind 3 for that server. The list
 * reference and type are fixed at construction, but getItemCount reads the list size on every
 * call, so the caller must notify the adapter after changing the list's contents. On a type 1
 * list, taps are refused with a toast unless the activity's preferences hold premium as true.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fennotra.coffeephoto.Activities.MainActivity;
import com.fennotra.coffeephoto.Model.ServerViewModel;
import com.fennotra.coffeephoto.R;

import java.util.List;

import notify.DialogClickListener;

/**
 * Rows of the server picker. type 0 is the free list, 1 the premium list: while the user is not
 * premium, a premium row is not handed over.
 */
public final class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.Row> {
    public final MainActivity activity;
    public final List<ServerViewModel> servers;
    /**
     * Only the value 1 triggers the premium check on tap; any other value lets every row through.
     */
    public final int type;

    public ServerAdapter(MainActivity activity, List<ServerViewModel> servers, int type) {
        this.activity = activity;
        this.servers = servers;
        this.type = type;
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to itself.
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        ServerViewModel server = servers.get(position);
        row.countryTxt.setText(server.getCountry());
        // A latency of 0 is shown as "0 ms"; nothing here hides it.
        row.latencyTxt.setText(server.getLatency() + " ms");
        // The flag value is used as the image file name before ".png", so it must be a bare code,
        // not a full URL.
        if (server.getFlagUrl() != null) {
            Glide.with(activity).load("https://flagcdn.com/h80/" + server.getFlagUrl() + ".png").into(row.flagImg);
        }
        row.itemView.setOnClickListener(view -> {
            // The preference is read at tap time rather than bind time, so a change to it affects
            // rows already shown; a missing key counts as not premium.
            if (type == 1 && !activity.prefsHelper.preferences.getBoolean("premium", false)) {
                Toast.makeText(activity, R.string.premium_only, Toast.LENGTH_SHORT).show();
                return;
            }
            new DialogClickListener(activity, 3, server).onClick(view);
        });
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView flagImg;
        public final TextView countryTxt;
        public final TextView latencyTxt;

        public Row(View view) {
            super(view);
            flagImg = view.findViewById(R.id.flagImg);
            countryTxt = view.findViewById(R.id.countryTxt);
            latencyTxt = view.findViewById(R.id.latencyTxt);
        }
    }
}
