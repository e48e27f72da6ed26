package jp.co.valvilio.sdtd.mock;

import androidx.annotation.Nullable;

/**
 * Persists mock values per key, plus a global on/off flag. A null value means no mock for that
 * key.
 */
public interface MockStorage {

    /**
     * Returns Mock value associated to given key
     *
     * @return Mock value
     */
    @Nullable
    String getValue(String forKey);

    /**
     * Sets new Mock value
     *
     * @param forKey Mock value identifier
     * @param value  new Mock value
     */
    void setValue(String forKey, @Nullable String value);

    /**
     * @return true if mock service is enabled.
     */
    boolean isEnabled();

    /**
     * Enable or disable mocking.
     *
     * @param enabled true if mock service should be enabled.
     */
    void setEnabled(boolean enabled);
}
