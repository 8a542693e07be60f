/*
 * Fetches the server list through ApiRequest: load GETs "servers", parses the body into
 * ServerListDataModel, stores the unparsed JSON in DiskCache and returns the nodes, and deliver
 * hands those nodes to the Callback given at construction.
 */
package net.selvarel;

import com.vpncare.free.dev.hou.model.ServerListDataModel;

import java.util.ArrayList;

/**
 * GETs the server list, keeps its JSON in the disk cache under "ServerListJson" and hands over its
 * nodes.
 */
public class ServerListRequest extends ApiRequest<ArrayList<ServerListDataModel.SLData.Node>> {
    public interface Callback {
        void onResult(ArrayList<ServerListDataModel.SLData.Node> nodes);
    }

    private final Callback callback;

    public ServerListRequest(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected ArrayList<ServerListDataModel.SLData.Node> load() throws Exception {
        String json = get("servers");
        ServerListDataModel model = JsonUtils.fromJson(json, ServerListDataModel.class);
        // Caching comes after parsing, so a body on which fromJson throws leaves the previously
        // cached list in place.
        DiskCache.getInstance(VpnApplication.getContext()).put("ServerListJson", json);
        return model.mSLData.nodes;
    }

    @Override
    protected void deliver(ArrayList<ServerListDataModel.SLData.Node> nodes) {
        callback.onResult(nodes);
    }
}
