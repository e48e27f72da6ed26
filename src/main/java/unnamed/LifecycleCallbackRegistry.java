/*
 * Holds lifecycle callbacks by tag and passes each lifecycle event on to all of them. Each perform
 * method first records the stage reached in state, then calls the matching method on every
 * callback; performCreate also keeps the saved Bundle. saveInstanceState and performCreate work as
 * a pair: each callback's state is written to, and later read back from, a sub-bundle stored under
 * that callback's own tag. addCallback rejects repeated tags and, once any stage has been reached,
 * posts a runnable for the new callback to the main looper.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class LifecycleCallbackRegistry {
    /**
     * Maps tag to callback. The map is wrapped by Collections.synchronizedMap, so each single get,
     * put or containsKey call locks on the wrapper.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    // last lifecycle stage reached: 0 none, 1 created, 2 activity created, 3 started, 4 resumed, 5 stopped
    public int state = 0;
    @Nullable
    public Bundle savedState;

    public LifecycleCallbackRegistry() {
    }

    public static int getState(LifecycleCallbackRegistry registry) {
        return registry.state;
    }

    public static Bundle getSavedState(LifecycleCallbackRegistry registry) {
        return registry.savedState;
    }

    @Nullable
    public final TaggedLifecycleCallback getCallback(String tag, Class type) {
        return (TaggedLifecycleCallback)type.cast(this.callbacks.get(tag));
    }

    public final void addCallback(String tag, TaggedLifecycleCallback callback) {
        // Tags must be unique; a second add with the same tag throws and leaves the first callback
        // in place.
        if (this.callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        } else {
            this.callbacks.put(tag, callback);
            // Any nonzero state, including 5 after performStop, posts an AddedCallbackRunnable to
            // the main looper rather than running work inside this call. With state 0, nothing is
            // posted and the callback simply receives the next performCreate like the others.
            if (state > 0) {
                Handler handler = new LooperHandler(Looper.getMainLooper());
                handler.post(new AddedCallbackRunnable(this, callback, tag));
            }
        }
    }

    public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.dump(prefix, fd, writer, args);
        }

    }

    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.onActivityResult(requestCode, resultCode, data);
        }

    }

    public final void performCreate(@Nullable Bundle savedInstanceState) {
        // state and savedState are set before any callback runs, so anything that reads them
        // during onCreate sees the new values.
        this.state = 1;
        this.savedState = savedInstanceState;
        Iterator iterator = this.callbacks.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)entry.getValue();
            Bundle callbackState;
            // Each callback gets the sub-bundle stored under its own tag by saveInstanceState; for
            // example, tag "map" reads savedInstanceState.getBundle("map"). With no saved state,
            // or no entry for that tag, the callback gets null.
            if (savedInstanceState != null) {
                callbackState = savedInstanceState.getBundle((String)entry.getKey());
            } else {
                callbackState = null;
            }

            callback.onCreate(callbackState);
        }

    }

    public final void performStop() {
        // Stop is recorded as 5, above resume, so state holds the last event reached, not a
        // position in an ordered progression.
        this.state = 5;
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.onStop();
        }

    }

    public final void performStart() {
        this.state = 3;
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.onStart();
        }

    }

    public final void saveInstanceState(@Nullable Bundle outState) {
        // A null outState saves nothing. Otherwise every callback gets a new Bundle, which is
        // stored under its tag even if the callback writes nothing, so performCreate later finds a
        // bundle for that tag.
        if (outState != null) {
            Iterator iterator = this.callbacks.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                Bundle bundle = new Bundle();
                TaggedLifecycleCallback callback = (TaggedLifecycleCallback)entry.getValue();
                callback.onSaveInstanceState(bundle);
                outState.putBundle((String)entry.getKey(), bundle);
            }
        }

    }

    public final void performActivityCreated() {
        this.state = 2;
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.onActivityCreated();
        }

    }

    public final void performResume() {
        this.state = 4;
        Iterator iterator = this.callbacks.values().iterator();

        while(iterator.hasNext()) {
            TaggedLifecycleCallback callback = (TaggedLifecycleCallback)iterator.next();
            callback.onResume();
        }

    }
}
