/*
 * Each instance wraps one stream and only reads or only writes; the other stream is null, so a
 * call on the wrong side throws NullPointerException. Numbers are big-endian, as DataInputStream
 * and DataOutputStream handle them, and every IOException is rethrown wrapped in
 * ProtocolException. ProtocolUtil.skip drives the read side to pass over values, and JsonStruct
 * declares its binary read and write over this class. Example: a field with tag 11 and index 3
 * holding "ab" is the bytes 0B 00 03 00 00 00 02 61 62.
 */
package net.selvarel;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Binary wire format of the structs. A field is a tag byte and an index short, and a tag of 0
 * stops the struct; struct begin and end write nothing. A map is its key tag, value tag and int
 * size; a list its element tag and int size; a string an int length and its UTF-8 bytes.
 */
public class BinaryProtocol {
    /**
     * Shared by every readFieldBegin that meets a stop byte; its index is 0 and its name empty.
     */
    private static final DeferredString STOP = new DeferredString("", (byte) 0, (short) 0, ServiceDescriptor.getInstance());

    private final DataInputStream in;
    private final DataOutputStream out;

    public BinaryProtocol(InputStream in) {
        this.in = new DataInputStream(in);
        this.out = null;
    }

    public BinaryProtocol(OutputStream out) {
        this.in = null;
        this.out = new DataOutputStream(out);
    }

    /**
     * These begin and end calls do nothing; a struct's end is marked only by the stop byte from
     * writeFieldStop.
     */
    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    public void writeStructBegin(MessageName name) {
    }

    public void writeStructEnd() {
    }

    /**
     * Reads a field header; at the stop marker the returned field has tag 0.
     */
    public DeferredString readFieldBegin() throws ProtocolException {
        // A stop is one byte with no index after it, so the short is read only for a nonzero tag.
        byte tag = readByte();
        if (tag == 0) {
            return STOP;
        }
        try {
            // Each call builds a new field with an empty name; only tag and index come from the
            // stream.
            return new DeferredString("", tag, in.readShort(), ServiceDescriptor.getInstance());
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public void readFieldEnd() {
    }

    public void writeFieldBegin(DeferredString field) throws ProtocolException {
        try {
            // Writes three bytes: the tag, then the index as a big-endian short.
            out.writeByte(field.tag);
            out.writeShort(field.index);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeFieldEnd() {
    }

    public void writeFieldStop() throws ProtocolException {
        writeByte((byte) 0);
    }

    public MapHeader readMapBegin() throws ProtocolException {
        // Reads six bytes in all: the key tag, the value tag, then the size as a big-endian int.
        byte keyTag = readByte();
        byte valueTag = readByte();
        return new MapHeader(keyTag, valueTag, readInt());
    }

    public void readMapEnd() {
    }

    public void writeMapBegin(MapHeader header) throws ProtocolException {
        writeByte(header.keyTag);
        writeByte(header.valueTag);
        writeInt(header.size);
    }

    public void writeMapEnd() {
    }

    public ListHeader readListBegin() throws ProtocolException {
        // Five bytes: the element tag, then the size.
        byte elementTag = readByte();
        return new ListHeader(elementTag, readInt());
    }

    public void readListEnd() {
    }

    public void writeListBegin(ListHeader header) throws ProtocolException {
        writeByte(header.elementTag);
        writeInt(header.size);
    }

    public void writeListEnd() {
    }

    public String readString() throws ProtocolException {
        // The length prefix sets the buffer size; readFully then waits for all of it and fails
        // with EOFException, wrapped, if the stream ends first.
        byte[] bytes = new byte[readInt()];
        try {
            in.readFully(bytes);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public void writeString(String value) throws ProtocolException {
        // The length written is the UTF-8 byte count, not the char count: "é" gives length 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeInt(bytes.length);
        try {
            out.write(bytes);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public byte readByte() throws ProtocolException {
        try {
            return in.readByte();
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeByte(byte value) throws ProtocolException {
        try {
            out.writeByte(value);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public int readInt() throws ProtocolException {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeInt(int value) throws ProtocolException {
        try {
            out.writeInt(value);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public long readLong() throws ProtocolException {
        try {
            return in.readLong();
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public void writeLong(long value) throws ProtocolException {
        try {
            out.writeLong(value);
        } catch (IOException e) {
            throw new ProtocolException(e);
        }
    }

    public boolean readBool() throws ProtocolException {
        // Any nonzero byte reads as true, though writeBool only ever writes 0 or 1.
        return readByte() != 0;
    }

    public void writeBool(boolean value) throws ProtocolException {
        writeByte(value ? (byte) 1 : (byte) 0);
    }
}
