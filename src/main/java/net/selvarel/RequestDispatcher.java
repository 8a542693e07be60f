/*
 * dispatch wraps load in a new observable: the source runs on an io thread, and the result or
 * error is posted to the main thread. Anything load throws reaches onError, so deliver runs at
 * most once and only on success.
 */
package net.selvarel;

import android.util.Log;

/**
 * Runs API requests off the main thread and hands their results over on the main thread. A
 * request that fails is logged and delivers nothing.
 */
public final class RequestDispatcher {
    private static final String TAG = "RequestDispatcher";

    private RequestDispatcher() {
    }

    public static <T> void dispatch(final ApiRequest<T> request) {
        RxObservable.create(new RxSource<T>() {
            @Override
            public void subscribe(RxEmitter<T> emitter) throws Exception {
                // A null from load is still emitted and reaches deliver as null.
                emitter.onNext(request.load());
                emitter.onComplete();
            }
        }).subscribeOn(IoScheduler.create())
                .observeOn(MainThreadScheduler.create())
                .subscribe(new RxObserver<T>() {
                    @Override
                    public void onSubscribe(RxDisposable d) {
                    }

                    @Override
                    public void onNext(T result) {
                        request.deliver(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs on the main thread too, since observeOn routes errors the same way.
                        Log.w(TAG, "Request failed", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
