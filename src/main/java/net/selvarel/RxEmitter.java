/*
 * The emitter RxObservable supplies ignores every call after onError or onComplete.
 */
package net.selvarel;

/**
 * What an {@link RxSource} hands its values, its error or its end to.
 */
public interface RxEmitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
