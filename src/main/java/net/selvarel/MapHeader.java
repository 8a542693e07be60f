/*
 * Built by readMapBegin; skip reads size pairs, a key of keyTag then a value of valueTag, and
 * writeMapBegin writes all three fields.
 */
package net.selvarel;

/**
 * The wire tags of a map's keys and values and its number of entries.
 */
public class MapHeader {
    public final byte keyTag;
    public final byte valueTag;
    public final int size;

    public MapHeader(byte keyTag, byte valueTag, int size) {
        this.keyTag = keyTag;
        this.valueTag = valueTag;
        this.size = size;
    }
}
