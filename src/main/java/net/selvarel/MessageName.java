/*
 * Holds one fixed name, handed to BinaryProtocol.writeStructBegin.
 */
package net.selvarel;

/**
 * The name of a struct as written at its beginning.
 */
public class MessageName {
    public final String name;

    public MessageName(String name) {
        this.name = name;
    }
}
