/*
 * Supplies an AppUpdateConfigService by calling AppUpdateConfigModule's static
 * provideAppUpdateConfigService with an IchibaClient, a RequestQueue and a Context. The three
 * providers are fixed at construction through create. Each get() fetches one value from each
 * provider and passes them to the static method, which makes the module call and rejects null.
 */
package jp.co.valvilio.ichiba.appupdateconfig.dagger;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.appupdateconfig.service.AppUpdateConfigService;

public final class AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory implements Factory<AppUpdateConfigService> {
  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<Context> contextProvider;

  public AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    this.ichibaClientProvider = ichibaClientProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUpdateConfigService get() {
    // The arguments are fetched left to right: client, then queue, then context. The providers
    // therefore run in that order on every call, and nothing is cached here.
    return provideAppUpdateConfigService(ichibaClientProvider.get(), requestQueueProvider.get(), contextProvider.get());
  }

  public static AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory create(
      Provider<IchibaClient> ichibaClientProvider, Provider<RequestQueue> requestQueueProvider,
      Provider<Context> contextProvider) {
    return new AppUpdateConfigModule_ProvideAppUpdateConfigServiceFactory(ichibaClientProvider, requestQueueProvider, contextProvider);
  }

  public static AppUpdateConfigService provideAppUpdateConfigService(IchibaClient ichibaClient,
      RequestQueue requestQueue, Context context) {
    // A null service throws NullPointerException with this message.
    return Preconditions.checkNotNull(AppUpdateConfigModule.provideAppUpdateConfigService(ichibaClient, requestQueue, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
