/*
 * load GETs servers/ plus the encoded name, parses it with Gson and keeps only mNDData, which
 * RequestDispatcher hands to the callback on the main thread.
 */
package net.selvarel;

import com.vpncare.free.dev.hou.model.NodeDetailsDataModel;

import java.net.URLEncoder;

/**
 * GETs one server's profile by its name and hands it over.
 */
public class ServerDetailRequest extends ApiRequest<NodeDetailsDataModel.NDData> {
    public interface Callback {
        void onResult(NodeDetailsDataModel.NDData data);
    }

    private final String name;
    private final Callback callback;

    public ServerDetailRequest(String name, Callback callback) {
        this.name = name;
        this.callback = callback;
    }

    @Override
    protected NodeDetailsDataModel.NDData load() throws Exception {
        // URLEncoder form-encodes the name, so "New York" becomes "New+York" and a "/" cannot add
        // a path segment.
        String json = get("servers/" + URLEncoder.encode(name, "UTF-8"));
        // A body without mNDData yields null, which the callback receives as is.
        return JsonUtils.fromJson(json, NodeDetailsDataModel.class).mNDData;
    }

    @Override
    protected void deliver(NodeDetailsDataModel.NDData data) {
        callback.onResult(data);
    }
}
