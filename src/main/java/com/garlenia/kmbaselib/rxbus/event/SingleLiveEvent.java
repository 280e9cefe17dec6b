package com.garlenia.kmbaselib.rxbus.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData for one-off events: each value set is delivered once, to one observer, and not
 * again when an observer (re)subscribes, e.g. after a configuration change.
 * <p>
 * Written in Java, like LiveData itself: Kotlin sees an observer's value as a platform type, so
 * call() (a null value) also reaches observers of events such as SingleLiveEvent&lt;Boolean&gt; that
 * don't read it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    /**
     * One flag is shared by all observers. The first active observer to run consumes the event,
     * and the others receive nothing.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is cleared as the event is handed on, so a re-subscription after a
            // configuration change finds nothing pending.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(@Nullable T t) {
        // Set before super.setValue, which calls active observers right away on the main thread.
        // postValue also ends up here.
        pending.set(true);
        super.setValue(t);
    }

    /** Sends the event with no value. */
    public void call() {
        // Observers receive null and must not read the value.
        setValue(null);
    }
}
