/*
 * Answers environment queries at runtime from AppConfigPreferences built on the injected context.
 * The environment and endpoint lookups go straight to those preferences, and test mode is reported
 * as off.
 */
package jp.co.valvilio.android.config.environment;

import android.content.Context;

import javax.inject.Inject;

import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;
import jp.co.valvilio.ichiba.config.environment.AppEnvironment;

/**
 * Concrete implementation of an Environment. Provides an environment at runtime
 */
public class EnvironmentImpl implements Environment {
    public Context context;
    public final AppConfigPreferences preferences;

    @Inject
    public EnvironmentImpl(Context context) {
        this.context = context;

        preferences = new AppConfigPreferences(context);
    }

    @Override
    public AppEnvironment getEnvironment() {
        AppEnvironment AppEnvironment = null;

            AppEnvironment = preferences.getEnvironment();

        return  AppEnvironment;
    }

    @Override
    public String endpointOf(String endpoint) {
        return preferences.endpointOf(endpoint);
    }

    @Override
    public boolean isTestMode() {
        // Fixed at false; no preference is read.
        return false;
    }
}
