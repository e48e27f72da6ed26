package jp.co.valvilio.android.common.startup;

import android.support.annotation.Nullable;

/**
 * Interface for managing startup related shared preferences.
 */
public interface StartupManager {

    /**
     * Returns the app referrer.
     *
     * @return referrer in string, empty if none was stored
     */
    String getReferrer();

    /**
     * Sets the referrer
     *
     * @param referrer Referrer to store, ignored if null
     */
    void setReferrer(@Nullable String referrer);

    /**
     * Returns the stored UUID of this installation.
     *
     * @return the UUID, empty if none was stored
     */
    String getUuid();

    /**
     * Stores the UUID of this installation.
     *
     * @param uuid UUID to store
     */
    void setUuid(String uuid);

}
