/*
 * Supplies an AppUpdateConfigService that the module companion builds from an IchibaClient, a
 * RequestQueue and a Context. Each get() fetches a fresh value from each provider, and the static
 * method holds the call and the null check, so the same logic also runs with ready values.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;

public final class AppUpdateConfigModule_Companion_ProvideAppUpdateConfigServiceFactory implements Factory<AppUpdateConfigService> {
  public Provider<IchibaClient> ichibaClientProvider;

  public Provider<RequestQueue> requestQueueProvider;

  public Provider<Context> contextProvider;

  @Override
  public AppUpdateConfigService get() {
    return provideAppUpdateConfigService(ichibaClientProvider.get(), requestQueueProvider.get(), contextProvider.get());
  }

  public static AppUpdateConfigService provideAppUpdateConfigService(IchibaClient ichibaClient,
      RequestQueue requestQueue, Context context) {
    // A null result throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(AppUpdateConfigModule.Companion.provideAppUpdateConfigService(ichibaClient, requestQueue, context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
