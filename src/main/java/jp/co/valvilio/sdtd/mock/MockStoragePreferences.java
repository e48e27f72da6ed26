/*
 * Persists mock values and the enabled flag in a private SharedPreferences file, one string per
 * key. Writes use commit, so they are stored synchronously before the call returns. Mocking counts
 * as enabled until setEnabled(false) is stored.
 */
package jp.co.valvilio.sdtd.mock;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class MockStoragePreferences implements MockStorage {
    public final SharedPreferences preferences;

    public MockStoragePreferences(Context context) {
        this.preferences = context.getSharedPreferences("MockedServiceImpl", Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public String getValue(String forKey) {
        return preferences.getString(forKey, null);
    }

    @Override
    public void setValue(String forKey, @Nullable String value) {
        // Storing null removes the key, so getValue returns null again.
        preferences.edit().putString(forKey, value).commit();
    }

    @Override
    public boolean isEnabled() {
        return preferences.getBoolean("enabledState", true);
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        preferences.edit().putBoolean("enabledState", enabled).commit();
    }
}
