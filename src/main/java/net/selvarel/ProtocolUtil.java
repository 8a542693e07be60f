/*
 * Stateless; skip consumes exactly one value from the protocol's stream, recursing into structs,
 * maps and lists, and throws on a tag it does not know, leaving the stream mid-value.
 */
package net.selvarel;

/**
 * Helpers shared by the struct readers.
 */
public final class ProtocolUtil {
    private ProtocolUtil() {
    }

    /**
     * Reads past one value of the given wire type, so that the reader stays on the next field:
     * 2 bool, 8 int, 10 long, 11 string, 12 struct (up to its stop), 13 map, 15 list.
     */
    public static void skip(BinaryProtocol p, byte tag) throws ProtocolException {
        switch (tag) {
            case 2:
                p.readBool();
                break;
            case 8:
                p.readInt();
                break;
            case 10:
                p.readLong();
                break;
            case 11:
                p.readString();
                break;
            case 12:
                p.readStructBegin();
                while (true) {
                    // Each field is skipped by its own tag until the stop byte, so a nested struct
                    // is consumed whole.
                    DeferredString field = p.readFieldBegin();
                    if (field.tag == 0) {
                        break;
                    }
                    skip(p, field.tag);
                    p.readFieldEnd();
                }
                p.readStructEnd();
                break;
            case 13:
                MapHeader map = p.readMapBegin();
                // Example: a map with key tag 11, value tag 8 and size 2 reads two strings and two
                // ints, alternating.
                for (int i = 0; i < map.size; i++) {
                    skip(p, map.keyTag);
                    skip(p, map.valueTag);
                }
                p.readMapEnd();
                break;
            case 15:
                ListHeader list = p.readListBegin();
                for (int i = 0; i < list.size; i++) {
                    skip(p, list.elementTag);
                }
                p.readListEnd();
                break;
            default:
                // The tag is already consumed, so the stream cannot be resumed after this.
                throw new ProtocolException("Unknown wire type " + tag);
        }
    }
}
