package jp.co.valvilio.sdtd.mock;

import android.content.Context;
import android.content.SharedPreferences;

import javax.annotation.Nullable;

/**
 * Provides access to the mocking preferences.
 */
class MockPreferences {

    final SharedPreferences preferences;

    public MockPreferences(Context context) {
        this.preferences = context.getSharedPreferences("MockedServiceImpl",
                Context.MODE_PRIVATE);
    }

    public final boolean isEnabled() {
        return this.preferences.getBoolean("enabledState", false);
    }

    public final synchronized void setEnabled(boolean enabled) {
        this.preferences.edit().putBoolean("enabledState", enabled).commit();
    }

    /**
     * Returns the value associated with given key or {@code null} if there is
     * none.
     *
     * @param id id given by the mock definition
     * @return a String with value or {@code null} if there is no definition for the
     * key.
     */
    @Nullable
    public final String getValue(String id) {
        return this.preferences.getString(id, null);
    }

    public final void putValue(String id, @Nullable String value) {
        this.preferences.edit().putString(id, value).commit();
    }
}
