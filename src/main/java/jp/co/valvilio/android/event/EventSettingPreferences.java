/*
 * Stores the event setting as one serialized string in a preferences file that its superclass
 * manages. Reads and writes are synchronized, so one cannot run during the other.
 */
package jp.co.valvilio.android.event;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;
import jp.co.valvilio.api.app.ichiba.model.EventSettingResponse;

/**
 * Wrapper for saving/loading the Event Setting from SharedPreferences
 */
@Singleton
public class EventSettingPreferences extends VersionAwarePreferences {

    /**
     * The preference key for the Event Setting
     */
    private static final String PREF_EVENT_SETTINGS = "event_settings";

    @Inject
    public EventSettingPreferences(Context context) {
        super(context, "EventSettingPreferences");
    }

    @Override
    public void onVersionChanged(String oldVersion, String newVersion) {
    }

    public synchronized EventSettingResponse getEventSetting() {
        // When nothing has been saved, json is null, and that null is what gets passed to
        // getValue.
        String json = preferences.getString(PREF_EVENT_SETTINGS, null);
        return getValue(json, EventSettingResponse.class);
    }

    public synchronized void saveEventSetting(EventSettingResponse response) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(PREF_EVENT_SETTINGS, serializeValue(response));
        // commit writes synchronously, so a getEventSetting call made after this returns sees the
        // new value.
        editor.commit();
    }
}
