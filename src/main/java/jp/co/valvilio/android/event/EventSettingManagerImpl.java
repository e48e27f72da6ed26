/*
 * Fetches the event setting over the network and saves it to preferences when it differs from the
 * stored copy. It keeps the latest response, a wrapper built over the preferences, and the time of
 * the last successful fetch. The wrapper is rebuilt and an event_setting_refreshed broadcast is
 * sent only when the stored setting changes.
 */
package jp.co.valvilio.android.event;

import android.content.Context;
import android.content.Intent;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;

@Singleton
public class EventSettingManagerImpl implements EventSettingManager {

    @Inject
    IchibaClient ichibaClient;

    @Inject
    RequestQueue requestQueue;

    Context context;

    EventSettingResponse cachedResponse;
    /**
     * Stays 0 until a fetch completes, which makes the refresh service's initial delay start at
     * zero.
     */
    long lastUpdated = 0;
    EventSettingPreferences preferences;
    EventSettingWrapper wrapper;

    @Inject
    EventSettingManagerImpl(Context context, EventSettingPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        wrapper = new EventSettingWrapper(this.preferences);
    }

    @Override
    public EventSettingResponse fetchEventSetting() throws ExecutionException, InterruptedException {
        Async.assertNotOnMainThread();

        RequestFuture<EventSettingResponse> futureFuture = RequestFuture.newFuture();
        ichibaClient
                .createEventSettingRequest(futureFuture, futureFuture)
                .queue(requestQueue);

        cachedResponse = futureFuture.get();
        // A null result is replaced by an empty response so that the equals call in isChanged has
        // a non-null receiver.
        if (cachedResponse == null) {
            cachedResponse = new EventSettingResponse();
        }
        if (isChanged(cachedResponse, preferences)) {
            preferences.saveEventSetting(cachedResponse);
            wrapper = new EventSettingWrapper(preferences);
            broadcast("event_setting_refreshed");
        }
        // This is set only after a successful fetch; an exception from get leaves both this time
        // and cachedResponse unchanged.
        lastUpdated = System.currentTimeMillis();
        return cachedResponse;
    }

    @Override
    public long getLastUpdated() {
        return lastUpdated;
    }

    @Override
    public EventSettingWrapper getWrapper() {
        return wrapper;
    }

    void broadcast(String action) {
        Intent intent = new Intent(action);
        context.sendBroadcast(intent);
    }

    boolean isChanged(EventSettingResponse response,
            EventSettingPreferences preferences) {
        EventSettingResponse preferencesSetting = preferences.getEventSetting();
        // A setting that was never stored counts as a change, so the first fetch always saves the
        // setting and broadcasts.
        return preferencesSetting == null || !response.equals(preferencesSetting);
    }
}
