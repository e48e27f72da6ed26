package jp.co.valvilio.android.fingerprint;

import io.reactivex.functions.Consumer;

/**
 * Manager class to handle user's inapp biometric related settings.
 */
public interface FingerPrintManager {

    /**
     * Determines authentication status of user
     *
     * @param onCompleted callback to return result to user
     */
    void checkAuthStatus(Consumer<Integer> onCompleted);

    /**
     * Checks if feature should be enabled: supported by the login manager and enabled in the app config.
     *
     * @return return boolean value for showing in settings.
     */
    boolean isFeatureEnabled();

    /**
     * Determines if feature is ready to use: user logged in, inapp function enabled and feature enabled.
     *
     * @return boolean value for using fingerprint inside application.
     */
    boolean isReadyToUse();

    /**
     * Set whether biometric login is enabled from view
     *
     * @param flag boolean value to set if inapp function is enabled.
     */
    void setInAppEnabled(boolean flag);

    /**
     * Set that fingerprint info has been seen.
     */
    void markInfoShown();

    /**
     * Returns if feature info is shown before presenting in UI
     *
     * @return a boolean flag.
     */
    boolean isInfoShown();

    /**
     * Checks if the user has enabled inapp function
     *
     * @return a boolean flag(preferences).
     */
    boolean isInAppEnabled();

}
