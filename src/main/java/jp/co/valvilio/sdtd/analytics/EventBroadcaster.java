package jp.co.valvilio.sdtd.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends events as local broadcasts through a {@link LocalBroadcastManager}.
 */
public class EventBroadcaster {
    private WeakReference<Context> context;

    static final String ACTION = "jp.co.valvilio.sdtd.analytics.ExternalEvent";

    /**
     * Sends the event out via LocalBroadcastManager.
     */
    public void sendEvent(@NonNull String eventName, @Nullable Map<String, ?> data) {
        // Only a weak reference is held, so once the context has been collected this call sends
        // nothing.
        final Context context = this.context.get();
        if (context != null) {
            sendEvent(context, eventName, data);
        }
    }

    public static void sendEvent(@NonNull Context context, @NonNull String eventName, @Nullable Map<String, ?> data) {
        // Null or empty event names are dropped silently and nothing is broadcast.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        final HashMap<String, ?> dataMap;
        // A HashMap goes straight into the Serializable putExtra overload. Any other Map is first
        // copied into a new HashMap so that overload applies, and a null map stays null.
        if (data instanceof HashMap) {
            dataMap = (HashMap) data;
        } else if (data != null) {
            dataMap = new HashMap<>(data);
        } else {
            dataMap = null;
        }
        final Intent intent = new Intent(ACTION);
        intent.putExtra("event-name", eventName);
        intent.putExtra("event-data", dataMap);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Instantiates a new {@link EventBroadcaster} bound to the passed-in {@link Context}. A weak
     * reference will be held for this context, so we don't affect garbage collection.
     * 
     * @param context A non-null Context
     */
    public EventBroadcaster(@NonNull Context context) {
        this.context = new WeakReference<>(context);
    }
}
