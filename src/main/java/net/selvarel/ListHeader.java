/*
 * Built by readListBegin; ProtocolUtil.skip reads size values of elementTag, and writeListBegin
 * writes both fields.
 */
package net.selvarel;

/**
 * The wire tag of a list's elements and its number of elements.
 */
public class ListHeader {
    public final byte elementTag;
    public final int size;

    public ListHeader(byte elementTag, int size) {
        this.elementTag = elementTag;
        this.size = size;
    }
}
