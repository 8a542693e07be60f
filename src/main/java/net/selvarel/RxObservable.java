/*
 * subscribeOn and observeOn set fields on this object and return it, so chained calls configure
 * one instance; each subscribe gets its own Emitter and runs the source afresh. The Emitter is
 * both the observer's disposable and the source's emitter, and its two volatile flags carry a stop
 * between the source thread and the observer thread.
 */
package net.selvarel;

import java.util.concurrent.Executor;

/**
 * A source of values that runs when it is subscribed to: its source on the executor given to
 * subscribeOn (else the subscribing thread), the observer's calls on the one given to observeOn
 * (else the source's thread). After onError or onComplete nothing more is delivered, and after
 * dispose nothing more, not even a call already handed to the observer's executor.
 */
public class RxObservable<T> {
    private final RxSource<T> source;
    private Executor subscribeExecutor;
    private Executor observeExecutor;

    private RxObservable(RxSource<T> source) {
        this.source = source;
    }

    public static <T> RxObservable<T> create(RxSource<T> source) {
        return new RxObservable<>(source);
    }

    public RxObservable<T> subscribeOn(Executor executor) {
        subscribeExecutor = executor;
        return this;
    }

    public RxObservable<T> observeOn(Executor executor) {
        observeExecutor = executor;
        return this;
    }

    public void subscribe(final RxObserver<? super T> observer) {
        final Emitter emitter = new Emitter(observer);
        // Called on the subscribing thread before the source starts, so the observer can dispose
        // before any value.
        observer.onSubscribe(emitter);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    // An exception from the source becomes onError; if the source already
                    // completed, that error is dropped.
                    source.subscribe(emitter);
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        };
        if (subscribeExecutor != null) {
            subscribeExecutor.execute(run);
        } else {
            run.run();
        }
    }

    private class Emitter implements RxEmitter<T>, RxDisposable {
        private final RxObserver<? super T> observer;
        private volatile boolean disposed;
        /**
         * disposed stops new calls at the emitter; cancelled, set only by dispose, also stops
         * calls already queued on the observe executor.
         */
        private volatile boolean cancelled;

        Emitter(RxObserver<? super T> observer) {
            this.observer = observer;
        }

        private void deliver(final Runnable call, boolean last) {
            if (disposed) {
                return;
            }
            // A terminal call closes the emitter before it is delivered, so any later call is
            // refused here; calls queued earlier still run.
            if (last) {
                disposed = true;
            }
            Runnable unlessCancelled = new Runnable() {
                @Override
                public void run() {
                    // Checked when the call runs, not when it is queued, so dispose wins over a
                    // queued onNext.
                    if (!cancelled) {
                        call.run();
                    }
                }
            };
            if (observeExecutor != null) {
                observeExecutor.execute(unlessCancelled);
            } else {
                unlessCancelled.run();
            }
        }

        @Override
        public void onNext(final T value) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    observer.onNext(value);
                }
            }, false);
        }

        @Override
        public void onError(final Throwable error) {
            deliver(new Runnable() {
                @Override
                public void run() {
                    observer.onError(error);
                }
            }, true);
        }

        @Override
        public void onComplete() {
            // Example: a source calling onNext(a), onComplete(), onNext(b) delivers a and the
            // completion, and b is dropped.
            deliver(new Runnable() {
                @Override
                public void run() {
                    observer.onComplete();
                }
            }, true);
        }

        @Override
        public void dispose() {
            // Setting both stops later emits at deliver and queued ones at the run check.
            disposed = true;
            cancelled = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
