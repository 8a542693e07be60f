/*
 * Rows come from nodes by position, and nodes is held as given, not copied. Each bind sets the
 * title, starts the flag load through Picasso and attaches a click handler that reports the node
 * to whatever listener is set at click time.
 */
package net.selvarel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;
import com.vpncare.free.dev.hou.model.ServerListDataModel;

import java.util.ArrayList;

/**
 * Rows of servers, each with its flag and title; a tap hands the server to the listener.
 */
public class ServerListAdapter extends RecyclerView.Adapter<ServerListAdapter.Holder> {
    public interface ServerSelectListener {
        void onServerSelected(String name, String title, String icon);
    }

    private final Context context;
    /**
     * May be null, which getItemCount treats as no rows, so onBindViewHolder is never reached with
     * it.
     */
    private final ArrayList<ServerListDataModel.SLData.Node> nodes;
    /**
     * Can be set at any time; it is read at each click, so setting it after the rows are bound
     * still works.
     */
    private ServerSelectListener listener;

    public ServerListAdapter(Context context, ArrayList<ServerListDataModel.SLData.Node> nodes) {
        this.context = context;
        this.nodes = nodes;
    }

    public void setListener(ServerSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, using parent only for layout parameters and not
        // attaching, as RecyclerView requires.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.server_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final ServerListDataModel.SLData.Node node = nodes.get(position);
        holder.title.setText(node.title);
        // An empty or null icon starts no load.
        if (!TextUtils.isEmpty(node.icon)) {
            ImageLoader.with(context).load(node.icon).into(holder.flag);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the node captured at bind time; rebinding replaces the handler, so a
                    // recycled row reports its current node.
                    listener.onServerSelected(node.name, node.title, node.icon);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView title;

        Holder(View row) {
            super(row);
            flag = (ImageView) row.findViewById(R.id.flag);
            title = (TextView) row.findViewById(R.id.title);
        }
    }
}
