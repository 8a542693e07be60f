/*
 * Rows mirror installedApps by position, and a tick edits proxiedApps directly, so the change is
 * in place as soon as the box is clicked, with nothing to save.
 */
package net.selvarel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.vpncare.free.dev.hou.R;

/**
 * Rows of the installed apps, each with its icon, name and a tick that puts the app into the
 * proxied apps or takes it out.
 */
public class ProxyItemAdapter extends RecyclerView.Adapter<ProxyItemAdapter.Holder> {
    /**
     * Read once when the adapter is built, so a ProxyAppManager must exist by then; a later one is
     * not seen.
     */
    private final ProxyAppManager manager = ProxyAppManager.instance;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppEntry app = manager.installedApps.get(position);
        holder.icon.setImageDrawable(app.getIcon());
        holder.name.setText(app.getName());
        // The box shows membership by package, since AppEntry equality ignores name and icon.
        holder.tick.setChecked(manager.proxiedApps.contains(app));
        // Set again on every bind, so a recycled row acts on its current app, not the one it
        // showed before.
        holder.tick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled when the click arrives, so its new state decides add
                // or remove.
                if (holder.tick.isChecked()) {
                    manager.proxiedApps.add(app);
                } else {
                    manager.proxiedApps.remove(app);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return manager.installedApps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final CheckBox tick;

        Holder(View row) {
            super(row);
            icon = (ImageView) row.findViewById(R.id.icon);
            name = (TextView) row.findViewById(R.id.name);
            tick = (CheckBox) row.findViewById(R.id.tick);
        }
    }
}
