/*
 * Builds CartBadgeManagerNetwork objects from providers of a Context, a RequestQueue, an
 * IchibaClient and a LoginService. get asks all four providers again and builds a new manager on
 * every call, so any sharing of one manager comes from how this factory is bound, not from the
 * factory itself. create only wraps the providers, and newInstance builds a manager straight from
 * ready values.
 */
package jp.co.valvilio.android.cartbadge;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class CartBadgeManagerNetwork_Factory implements Factory<CartBadgeManagerNetwork> {
  public final Provider<Context> contextProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<IchibaClient> ichibaClientProvider;

  public final Provider<LoginService> loginServiceProvider;

  public CartBadgeManagerNetwork_Factory(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<IchibaClient> ichibaClientProvider,
      Provider<LoginService> loginServiceProvider) {
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.ichibaClientProvider = ichibaClientProvider;
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public CartBadgeManagerNetwork get() {
    // Providers are resolved in the order of the constructor's parameters.
    return newInstance(contextProvider.get(), requestQueueProvider.get(), ichibaClientProvider.get(), loginServiceProvider.get());
  }

  public static CartBadgeManagerNetwork_Factory create(Provider<Context> contextProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<IchibaClient> ichibaClientProvider,
      Provider<LoginService> loginServiceProvider) {
    return new CartBadgeManagerNetwork_Factory(contextProvider, requestQueueProvider, ichibaClientProvider, loginServiceProvider);
  }

  public static CartBadgeManagerNetwork newInstance(Context context, RequestQueue requestQueue,
      IchibaClient ichibaClient, LoginService loginService) {
    return new CartBadgeManagerNetwork(context, requestQueue, ichibaClient, loginService);
  }
}
