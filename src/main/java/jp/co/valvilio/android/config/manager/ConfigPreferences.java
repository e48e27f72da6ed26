/*
 * Stores the application config as a serialized string under the "config" key of the preferences
 * named "ConfigPreferences". ConfigManagerNetwork saves each fetched config here and loads it at
 * startup, and onVersionChanged removes it when the app's version changes.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

import jp.co.valvilio.android.common.misc.VersionAwarePreferences;

/**
 * Manages cached state of application configurations.
 */
public class ConfigPreferences extends VersionAwarePreferences {

    //region Constructors

    @Inject
    public ConfigPreferences(Context context) {
        super(context, "ConfigPreferences");
    }

    //endregion

    //region VersionAwarePreferences methods

    @Override
    public void onVersionChanged(String oldVersionName, String newVersionName) {
        // Clear cached configuration.
        clearConfig();
    }

    //endregion

    //region Methods

    public void clearConfig() {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove("config");
        // commit writes synchronously, so the removal is on disk before this returns.
        editor.commit();
    }

    /**
     * ConfigManagerNetwork keeps its current config when this returns null.
     */
    public IchibaAppInfoConfig loadConfig() {
        String json = preferences.getString("config", null);
        IchibaAppInfoConfig config = getValue(json, IchibaAppInfoConfig.class);

        return config;
    }

    public void saveConfig(IchibaAppInfoConfig config) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("config", serializeValue(config));
        // Synchronous, so the new config is stored before fetchConfig broadcasts the refresh.
        editor.commit();
    }

    //endregion

}
