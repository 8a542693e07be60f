/*
 * Holds one eagerly created ServiceDescriptor; the private constructor leaves getInstance as the
 * only way to reach it.
 */
package net.selvarel;

/**
 * The one descriptor that every field name of the structs is registered with.
 */
public final class ServiceDescriptor {
    private static final ServiceDescriptor INSTANCE = new ServiceDescriptor();

    private ServiceDescriptor() {
    }

    public static ServiceDescriptor getInstance() {
        return INSTANCE;
    }
}
