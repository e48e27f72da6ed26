/*
 * Stores notification settings in a named SharedPreferences file: the settings version, the last
 * refresh time, the campaign delay and a cached list of push type configs. Building an instance
 * triggers a process-wide cleanup of old keys, guarded by a static flag. Push type configs are
 * converted to the Parcelable LocalCachedPushTypeConfig, serialized as one string under a single
 * key, and converted back when read, with the ACCEPT/DENY filter kept as a boolean. Every write
 * uses commit, so it completes before the setter returns.
 */
package jp.co.valvilio.android.notification;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import auto.parcelgson.AutoParcelGson;
import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;
import jp.co.valvilio.api.rae.pnp.model.FilterType;
import jp.co.valvilio.ichiba.viewmodels.push.model.PushTypeConfig;
import jp.co.valvilio.sdtd.mock.MockService;

@AutoFactory(className = "NotificationPreferencesFactory")
public class NotificationPreferences extends VersionAwarePreferences {
    /**
     * Static, so the legacy-key cleanup runs only while this is false, not once per instance; the
     * constructor reads and sets it only inside the class lock.
     */
    public static boolean sMigrated;
    public MockService mockService;

    @Inject
    public NotificationPreferences(Context context, @Provided MockService mockService) {
        super(context, "RakutenPrefsFile");
        this.mockService = mockService;
        // Locking on the class object keeps two instances built on different threads from both
        // running the cleanup.
        synchronized (NotificationPreferences.class) {
            if (!sMigrated) {
                removeLegacyKeys();
                sMigrated = true;
            }
        }
    }

    /**
     * Removes old notification keys from the preferences, committing only if something was removed.
     */
    public final void removeLegacyKeys() {
        SharedPreferences.Editor editor = preferences.edit();
        boolean dirty = false;

        if (preferences.contains("campaignlist_xml_update")) {
            dirty = true;
            editor.remove("campaignlist_xml_update");
        }
        if (preferences.contains("file_update")) {
            dirty = true;
            editor.remove("file_update");
        }
        if (preferences.contains("notification_last_update")) {
            dirty = true;
            editor.remove("notification_last_update");
        }
        if (preferences.contains("latest_out_of_app_date_id")) {
            dirty = true;
            editor.remove("latest_out_of_app_date_id");
        }
        if (preferences.contains("Notif")) {
            dirty = true;
            editor.remove("Notif");
        }
        // Skipping commit when no key matched avoids a disk write when the old keys are already
        // gone.
        if (dirty) editor.commit();
    }

    @Override
    public void onVersionChanged(String previousVersion, String currentVersion) {

    }


    /**
     * Result is in milliseconds: a stored DELAY_MINUTES of 0, or no value at all, gives a default
     * of 3,600,000 (one hour), while 15 gives 15 * 60 * 1000 = 900,000. That default is passed to
     * mockService.getLongValue under the key campaign_delay, and its result is returned.
     */
    public long getCampaignDelay() {
        int minutes = preferences.getInt("DELAY_MINUTES", 0);
        long defaultValue = 0;
        if (minutes == 0) {
            defaultValue =  60 * 60 * 1000;   // 60 minutes
        } else {
            defaultValue = minutes * 60 * 1000;
        }

        return mockService.getLongValue("campaign_delay", defaultValue);
    }

    /**
     * Returns null whenever getValueWithFactory yields null for the stored string, which is itself
     * null when the key was never written; otherwise a new list in stored order, each entry
     * converted by toPushTypeConfig.
     */
    @Nullable
    public List<PushTypeConfig> getPushTypeConfigs() {
        // The abstract LocalCachedPushTypeConfig[] type is read together with an AutoParcelGson
        // type adapter factory, the companion of the @AutoParcelGson annotation on that class.
        LocalCachedPushTypeConfig[] configs = getValueWithFactory(
                preferences.getString("last_update_push_type_configs", null),
                LocalCachedPushTypeConfig[].class,
                new AutoParcelGsonTypeAdapterFactory()
        );

        if (configs == null) {
            return null;
        }

        List<PushTypeConfig> pushTypeConfigs = new ArrayList<>();
        StreamSupport.stream(Arrays.asList(configs))
                .forEach(config -> addLocalConfig(pushTypeConfigs, config));
        return pushTypeConfigs;
    }

    private void addLocalConfig(List<PushTypeConfig> configs,
                                LocalCachedPushTypeConfig localCachedPushTypeConfig) {
        configs.add(toPushTypeConfig(localCachedPushTypeConfig));
    }

    /**
     * -1 means no settings version has been stored yet.
     */
    public int getSettingsVersion() {
        return preferences.getInt("notification_settings_version", -1);
    }

    /**
     * Replaces the whole cached list: each config is mapped through toLocalConfig in order, and
     * the list is stored as one serialized string under the same key getPushTypeConfigs reads.
     */
    public void setPushTypeConfigs(List<PushTypeConfig> pushTypeConfigs) {
        SharedPreferences.Editor editor = preferences.edit();

        List<LocalCachedPushTypeConfig> localCachedPushTypeConfigs = new ArrayList<>();

        StreamSupport.stream(pushTypeConfigs)
                .forEach(config -> addPushTypeConfig(localCachedPushTypeConfigs, config));

        editor.putString("last_update_push_type_configs", serializeValue(localCachedPushTypeConfigs));
        editor.commit();
    }

    private void addPushTypeConfig(List<LocalCachedPushTypeConfig> cachedPushTypeConfigs,
                                   PushTypeConfig pushTypeConfig) {
        cachedPushTypeConfigs.add(toLocalConfig(pushTypeConfig));
    }

    /**
     * 0 before the settings were first refreshed.
     */
    public long getLastRefreshTime() {
        return preferences.getLong("notification_settings_last_refresh", 0);
    }

    public void setLastRefreshTime(long time) {
        preferences.edit().putLong("notification_settings_last_refresh", time).commit();
    }

    public void setSettingsVersion(int version) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("notification_settings_version", version);
        editor.commit();
    }

    /**
     * Only FilterType.ACCEPT maps to accept=true; every other filter type is stored as false and
     * reads back as DENY, so a round trip through the cache keeps only the accept/deny
     * distinction.
     */
    public final LocalCachedPushTypeConfig toLocalConfig(PushTypeConfig pushTypeConfig) {
        return LocalCachedPushTypeConfig.builder()
                .title(pushTypeConfig.getTitle())
                .pushType(pushTypeConfig.getPushType())
                .description(pushTypeConfig.getDescription())
                .accept(pushTypeConfig.getFilterType() == FilterType.ACCEPT)
                .build();
    }

    /**
     * Inverse of toLocalConfig: accept=true becomes ACCEPT and false becomes DENY.
     */
    public final PushTypeConfig toPushTypeConfig(LocalCachedPushTypeConfig localCachedPushTypeConfig) {
        return PushTypeConfig.builder()
                .title(localCachedPushTypeConfig.getTitle())
                .description(localCachedPushTypeConfig.getDescription())
                .pushType(localCachedPushTypeConfig.getPushType())
                .filterType(localCachedPushTypeConfig.isAccept() ? FilterType.ACCEPT : FilterType.DENY)
                .build();
    }

    /*The local cached copy of PushTypeConfig that are of type Parcelable*/
    @AutoParcelGson
    public abstract static class LocalCachedPushTypeConfig implements Parcelable {
        /**
         * These four values are exactly what toLocalConfig and toPushTypeConfig copy between
         * PushTypeConfig and the cache.
         */
        public abstract String getDescription();

        public abstract String getPushType();

        public abstract String getTitle();

        public abstract boolean isAccept();

        /**
         * Returns a builder created from this instance, unlike builder(), which is created without
         * one.
         */
        public Builder edit() {
            return new AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig.Builder(this);
        }

        public static Builder builder() {
            return new AutoParcelGson_NotificationPreferences_LocalCachedPushTypeConfig.Builder();
        }

        public interface Builder {
            Builder description(String description);

            Builder pushType(String pushType);

            Builder title(String title);

            Builder accept(boolean accept);

            LocalCachedPushTypeConfig build();
        }
    }
}
