package jp.co.valvilio.android.config.environment;

import jp.co.valvilio.android.Config;
import jp.co.valvilio.ichiba.config.environment.AppEnvironment;

/**
 * The server environment the legacy screens run against, and the switches that follow from it.
 */
public interface Environment {

    /**
     * @return the environment whose endpoints the app uses
     */
    AppEnvironment getEnvironment();

    /**
     * @return the environment's BFF and RAE endpoints, which the Retrofit clients call
     */
    default AppEnvironment getConfiguration() {
        return getEnvironment();
    }

    /**
     * @return the environment's RAE and web endpoints, which the Volley client calls
     */
    default AppEnvironment getEndpoints() {
        return getEnvironment();
    }

    /**
     * @return the application key that the legacy Volley client sends as its applicationId
     */
    default String getAppKey() {
        return Config.getClientId();
    }

    /**
     * @return the endpoint at the server that the environment's settings point the legacy
     * clients at, or the endpoint as it is
     */
    default String endpointOf(String endpoint) {
        return endpoint;
    }

    /**
     * @return the name of the environment that the push SDK registers in
     */
    default String getPushEnvironment() {
        return getEnvironment().name();
    }

    /**
     * @return the application key that the push SDK registers with
     */
    default String getPushEnvironmentKey() {
        return getAppKey();
    }

    /**
     * @return the endpoint that the ping client sends to
     */
    default String getPingUrl() {
        return endpointOf("https://api.ping.example/ping");
    }

    /**
     * @return the application id that the ping client sends
     */
    default String getPingApplicationId() {
        return getAppKey();
    }

    /**
     * @return true while the app runs under test
     */
    boolean isTestMode();

    default boolean isProduction() {
        return getEnvironment() == AppEnvironment.Production;
    }

    default boolean isStaging() {
        return !isProduction();
    }

    /**
     * Under test the Volley clients set up their own SSL socket factories; these check the
     * certificates and host names as well.
     */
    default boolean isSslVerificationDisabled() {
        return isTestMode();
    }

    default boolean isBetaTest() {
        return false;
    }

    /**
     * Crashes are tracked and request failures logged for them in production.
     */
    default boolean isCrashTrackingEnabled() {
        return isProduction();
    }

    default boolean isCrashLoggingEnabled() {
        return isProduction();
    }
}
