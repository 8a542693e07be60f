/*
 * The Emitter in RxObservable implements it; dispose also drops calls already queued.
 */
package net.selvarel;

/**
 * Stops further values from reaching an observer.
 */
public interface RxDisposable {
    void dispose();

    boolean isDisposed();
}
