/*
 * Gson fills these public fields by matching JSON keys to field names; an absent key leaves null,
 * or 0 for port.
 */
package com.vpncare.free.dev.hou.model;

/**
 * One server's Shadowsocks profile as the API sends it:
 * {"mNDData": {"method", "password", "host", "port"}}.
 */
public class NodeDetailsDataModel {
    public NDData mNDData;

    public static class NDData {
        public String method;
        public String password;
        public String host;
        public int port;
    }
}
