/*
 * Shows a list of InetAddress entries in a RecyclerView, one device_item row per address with its
 * text form and host name; the list passed to the constructor is held, not copied, so later
 * changes to it show after the adapter is notified.
 */
package app.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.passwordshow.wifimaster.keyshow.R;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class ConnectedDevicesAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Both the row count and each row's contents are read from this list by position.
     */
    public List<InetAddress> hostAddresses;

    public ConnectedDevicesAdapter(Context context, ArrayList hostAddresses) {
        this.context = context;
        this.hostAddresses = hostAddresses;
    }

    @Override
    public final int getItemCount() {
        return hostAddresses.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        return new DeviceViewHolder(LayoutInflater.from(this.context).inflate(R.layout.device_item, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
        viewHolder.ipText.setText(hostAddresses.get(i).getHostAddress());
        // getHostName may run a reverse name lookup when the address was built without a name, on
        // the thread that binds the row.
        viewHolder.nameText.setText(hostAddresses.get(i).getHostName());
    }

    /**
     * Holds the two text views found once at creation, so binding does not search the layout
     * again.
     */
    public static final class DeviceViewHolder extends RecyclerView.ViewHolder {
        public final TextView ipText;
        public final TextView nameText;

        public DeviceViewHolder(View view) {
            super(view);
            this.ipText = (TextView) view.findViewById(R.id.tvIp);
            this.nameText = (TextView) view.findViewById(R.id.tvname);
        }
    }
}
