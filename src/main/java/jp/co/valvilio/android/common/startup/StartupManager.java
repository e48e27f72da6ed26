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

}
