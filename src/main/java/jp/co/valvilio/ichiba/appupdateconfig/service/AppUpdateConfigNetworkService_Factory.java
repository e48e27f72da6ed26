/*
 * Builds an AppUpdateConfigNetworkService through its constructor from an IchibaClient, a
 * RequestQueue and AppConfigPreferences. get() takes one value from each provider and passes them
 * to newInstance, which can also be called on its own with ready values.
 */
package jp.co.valvilio.ichiba.appupdateconfig.service;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.config.app.AppConfigPreferences;

public final class AppUpdateConfigNetworkService_Factory implements Factory<AppUpdateConfigNetworkService> {
  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<AppConfigPreferences> appConfigPreferencesProvider;

  public static AppUpdateConfigNetworkService newInstance(IchibaClient ichibaClient,
      RequestQueue requestQueue, AppConfigPreferences appConfigPreferences) {
    return new AppUpdateConfigNetworkService(ichibaClient, requestQueue, appConfigPreferences);
  }

  @Override
  public AppUpdateConfigNetworkService get() {
    // Each call returns a new service; no instance is kept here.
    return newInstance(ichibaClientProvider.get(), requestQueueProvider.get(), appConfigPreferencesProvider.get());
  }
}
