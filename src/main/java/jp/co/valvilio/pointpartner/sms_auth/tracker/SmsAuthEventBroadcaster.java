/*
 * Sends analytics events as in-process broadcasts through LocalBroadcastManager, so only receivers
 * registered in the same app process get them. Each event is an Intent with a fixed action that
 * carries the event name and a HashMap of data. Instances hold their Context weakly and drop
 * events once it has been collected.
 */
package jp.co.valvilio.pointpartner.sms_auth.tracker;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class SmsAuthEventBroadcaster {
    public WeakReference<Context> contextRef;

    public SmsAuthEventBroadcaster(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static void broadcast(@NonNull Context context, @NonNull String eventName, @Nullable Map<String, ?> data) {
        // An empty or null event name is dropped and nothing is sent.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        HashMap<String, ?> copyOfData = null;
        // A HashMap is passed through as it is, and any other Map is put into a new HashMap,
        // because putExtra stores it as a Serializable.
        if (data instanceof HashMap) {
            copyOfData = (HashMap<String, ?>)data;
        } else if (data != null) {
            copyOfData = new HashMap<>(data);
        }
        Intent intent = new Intent("jp.co.valvilio.sdtd.analytics.ExternalEvent");
        intent.putExtra("event-name", eventName);
        intent.putExtra("event-data", copyOfData);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void track(@NonNull String eventName, @Nullable Map<String, ?> data) {
        Context context = contextRef.get();
        if (context != null) {
            broadcast(context, eventName, data);
        }
    }
}
