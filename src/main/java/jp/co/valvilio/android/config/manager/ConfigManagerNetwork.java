/*
 * Holds the application config in memory and refreshes it from the server on demand. It is seeded
 * from ConfigPreferences when constructed and otherwise starts as an empty IchibaAppInfoConfig.
 * fetchConfig sends a blocking Volley request to the environment's config endpoint, waits on a
 * future, stamps the fetch time, replaces the in-memory config, saves it and broadcasts a refresh
 * intent. requestQueue is set by field injection after construction, so fetchConfig needs that
 * injection to have happened first.
 */
package jp.co.valvilio.android.config.manager;

import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;
import jp.co.valvilio.ichiba.logger.Logger;

/**
 * An implementation of {@link ConfigManager} that fetches configurations from
 * the server.
 */
public class ConfigManagerNetwork implements ConfigManager {

    //region Fields

    @Inject
    public RequestQueue requestQueue;
    public final Context context;
    public final ConfigPreferences configPreferences;
    public final AppConfigPreferences appConfigPreferences;
    public IchibaAppInfoConfig config = new IchibaAppInfoConfig();

    //endregion

    //region Constructors

    @Inject
    public ConfigManagerNetwork(Context context, ConfigPreferences configPreferences) {
        this.context = context;
        this.configPreferences = configPreferences;
        this.appConfigPreferences = new AppConfigPreferences(context);

        // Loaded here so getConfig returns the saved config before any fetch.
        loadCachedConfig();
    }

    //endregion

    //region ConfigManager methods

    @Override
    public IchibaAppInfo fetchConfig() throws Exception {
        // Throws on the main thread, since the wait below blocks for up to 30 seconds.
        Async.assertNotOnMainThread();

        try {
            Logger.debug("Request for Config file");

            // The same future is both listener and error listener, so a request error surfaces
            // from get() as an ExecutionException.
            RequestFuture<IchibaAppInfoConfig> future = RequestFuture.newFuture();
            IchibaAppInfoConfigRequest request =
                new IchibaAppInfoConfigRequest(appConfigPreferences.endpointOf(
                        appConfigPreferences.getEnvironment().getAppConfigEndPoint()), future, future);

            // With this policy the timeouts grow as 1000 ms, then 1000 + 1000 × 10 = 11000 ms,
            // then 121000 ms, but the 30-second wait below ends the call before a third attempt
            // could time out.
            request
                    .setPriority(Request.Priority.IMMEDIATE)
                    .setCachingStrategy(BaseRequest.CachingStrategy.NEVER)
                    .setRetryPolicy(new DefaultRetryPolicy(
                            1000,
                            2,
                            10.0F)
                    )
                    .queue(requestQueue);

            IchibaAppInfoConfig config = future.get(30, TimeUnit.SECONDS);

            // Record the time that we received this configuration.
            config.recordCurrentTime();

            // Memory is updated before saving and broadcasting, so receivers that call getConfig
            // already see the new config.
            this.config = config;

            configPreferences.saveConfig(config);

            // Broadcast signal to re-load configuration across interested
            // parties.
            Intent intent = new Intent("BROADCAST_CONFIG_REFRESH");
            context.sendBroadcast(intent);

            return config;
        } catch (Exception exception) {
            // On any failure the in-memory and saved configs stay as they were and the exception
            // is rethrown.
            Logger.error(exception, "Failed to load PROD configuration: ");
            throw exception;
        }
    }

    @Override
    public IchibaAppInfoConfig getConfig() {
        return config;
    }

    @Override
    public long getLastUpdatedTime() {
        return config.lastUpdatedMillis;
    }

    //endregion

    //region Methods

    public final void loadCachedConfig() {
        IchibaAppInfoConfig config = configPreferences.loadConfig();

        // A null result leaves the current config in place.
        if (config != null) {
            this.config = config;
        }
    }

    //endregion
}
