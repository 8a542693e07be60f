/*
 * Whatever subscribe throws reaches the observer as onError, through RxObservable.
 */
package net.selvarel;

/**
 * Produces the values of an {@link RxObservable} into the emitter it is given.
 */
public interface RxSource<T> {
    void subscribe(RxEmitter<T> emitter) throws Exception;
}
