/*
 * Keeps a mock-enabled flag and key-to-value pairs in a HashMap. Because it is Serializable,
 * MockFragment.Builder can put a snapshot of it into the fragment's argument Bundle.
 */
package jp.co.valvilio.sdtd.mock.ui;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import jp.co.valvilio.sdtd.mock.MockStorage;

public class MockStorageInMemory implements MockStorage, Serializable {

    public boolean enabled = true;
    public Map<String, String> values = new HashMap<>();

    @Nullable
    @Override
    public String getValue(String key) {
        return values.get(key);
    }

    @Override
    public void setValue(String key, @Nullable String value) {
        // A null value is stored as an entry, so getValue returns null for it just as for a key
        // that was never set.
        values.put(key, value);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
