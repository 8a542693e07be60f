/*
 * onSubscribe comes first, on the subscribing thread, before any value.
 */
package net.selvarel;

/**
 * Receives what an {@link RxObservable} emits.
 */
public interface RxObserver<T> {
    void onSubscribe(RxDisposable d);

    void onNext(T value);

    void onError(Throwable e);

    void onComplete();
}
