/*
 * Binary reads and writes go through BinaryProtocol, whose stream failures arrive as
 * ProtocolException; the JSON calls report errors with the same type.
 */
package net.selvarel;

import org.json.JSONObject;

/**
 * A struct that writes itself to a {@link BinaryProtocol} and to a JSONObject, and reads itself
 * back from either.
 */
public interface JsonStruct {
    void read(BinaryProtocol p) throws ProtocolException;

    void write(BinaryProtocol p) throws ProtocolException;

    void readJson(JSONObject json) throws ProtocolException;

    void writeJson(JSONObject json) throws ProtocolException;
}
