/*
 * BinaryProtocol writes only a field's tag and index, and the fields it reads back carry an empty
 * name, so the name matters only in the JSON form.
 */
package net.selvarel;

/**
 * A field's name, held as given, with the wire tag and index that the field is written under.
 */
public class DeferredString {
    public final byte tag;
    public final short index;
    private final String text;

    public DeferredString(String text, byte tag, short index, ServiceDescriptor descriptor) {
        this.text = text;
        this.tag = tag;
        this.index = index;
    }

    /**
     * The field's name as held; it is the key under which the field is stored in JSON.
     */
    public String getDecodedText() {
        return text;
    }
}
