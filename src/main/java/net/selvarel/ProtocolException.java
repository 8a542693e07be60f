/*
 * BinaryProtocol wraps each IOException with the cause form; ProtocolUtil.skip uses the message
 * form for an unknown tag.
 */
package net.selvarel;

/**
 * Raised when a struct cannot be read or written, wrapping the underlying cause.
 */
public class ProtocolException extends Exception {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(Throwable cause) {
        super(cause);
    }
}
