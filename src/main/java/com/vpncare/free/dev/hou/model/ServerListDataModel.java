/*
 * Gson fills the fields by name from the list JSON; ServerListAdapter takes nodes as its rows and
 * hands a tapped node's name, title and icon to its listener.
 */
package com.vpncare.free.dev.hou.model;

import java.util.ArrayList;

/**
 * The server list as the API sends it: {"mSLData": {"nodes": [{"name", "title", "icon"}, ...]}}.
 */
public class ServerListDataModel {
    public SLData mSLData;

    public static class SLData {
        public ArrayList<Node> nodes;

        public static class Node {
            /** The key the server's details are asked for by. */
            public String name;
            /** The name shown to the user. */
            public String title;
            /** The address of the server's flag image. */
            public String icon;
        }
    }
}
