/*
 * Opens a private SharedPreferences file and, on construction, compares the app's version name
 * with the one stored under lastVersion. When they differ, it stores the new name and code and
 * then calls onVersionChanged and onVersionCodeChanged so that subclasses can react. It also
 * offers Gson-based helpers through the serializer that createSerializer returns.
 */
package jp.co.valvilio.android.common.misc;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.google.gson.TypeAdapterFactory;

import jp.co.valvilio.android.common.AndroidUtils;

@Deprecated
public abstract class VersionAwarePreferences {

    public final Serializer serializer;

    public final SharedPreferences preferences;

    public VersionAwarePreferences(Context context, String name) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // createSerializer is called from the constructor, so an override runs before the
        // subclass's own fields are initialized.
        this.serializer = createSerializer();

        String savedVersionNumber = preferences.getString("lastVersion", null);
        String currentVersionNumber = AndroidUtils.getVersionName(context);

        int savedVersionCode = preferences.getInt("lastVersionCode", -1);
        int currentVersionCode = AndroidUtils.getVersionCode(context);

        // Only the version name decides here: a changed code with the same name triggers nothing.
        // On the first run the saved name is null, so the callbacks receive null and -1 as the
        // previous values.
        if (currentVersionNumber != null && !currentVersionNumber.equals(savedVersionNumber)) {
            // upgrading...save new number
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("lastVersion", currentVersionNumber);
            editor.putInt("lastVersionCode", currentVersionCode);
            // commit writes synchronously, so the new version is stored before the callbacks run.
            editor.commit();

            onVersionChanged(savedVersionNumber, currentVersionNumber);
            onVersionCodeChanged(savedVersionCode, currentVersionCode);
        }
    }

    @Nullable
    public <T> T getValue(String key, Class<T> classOfT) {
        return serializer.deserialize(key, classOfT);
    }

    @Nullable
    public <T> T getValueWithFactory(String key, Class<T> classOfT, TypeAdapterFactory typeAdapterFactory) {
        return serializer.deserializeWithFactory(key, classOfT, typeAdapterFactory);
    }

    @Nullable
    public <T> String serializeValue(T object) {
        return serializer.serialize(object);
    }

    public abstract void onVersionChanged(String previousVersion, String currentVersion);

    /**
     * Does nothing by default, so subclasses override it only when they need the codes.
     */
    public void onVersionCodeChanged(int previousVersionCode, int currentVersionCode) { }

    public Serializer createSerializer() {
        return new GsonSerializer();
    }
}
