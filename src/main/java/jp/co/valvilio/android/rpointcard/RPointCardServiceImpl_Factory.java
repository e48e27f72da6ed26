/*
 * Builds RPointCardServiceImpl the way Dagger's Factory contract expects. It holds one Provider
 * per dependency, and get() constructs the instance with the Context, then fills its four injected
 * fields through the members injector's static setters. Each get() calls every provider once and
 * returns a new instance, so any reuse is decided by the providers. The static create and
 * newInstance methods let callers build the factory or a bare instance directly.
 */
package jp.co.valvilio.android.rpointcard;

import android.content.Context;

import com.android.volley.RequestQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.valvilio.android.config.environment.Environment;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

public final class RPointCardServiceImpl_Factory implements Factory<RPointCardServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LoginService> loginServiceProvider;

  public final Provider<Environment> environmentProvider;

  public final Provider<RequestQueue> requestQueueProvider;

  public final Provider<IchibaClient> ichibaClientProvider;

  public RPointCardServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<Environment> environmentProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<IchibaClient> ichibaClientProvider) {
    this.contextProvider = contextProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.environmentProvider = environmentProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.ichibaClientProvider = ichibaClientProvider;
  }

  @Override
  public RPointCardServiceImpl get() {
    // The constructor runs first because Context is its only parameter; the instance lacks its
    // other four dependencies until the four setters below have run.
    RPointCardServiceImpl instance = newInstance(contextProvider.get());
    RPointCardServiceImpl_MembersInjector.injectLoginService(instance, loginServiceProvider.get());
    RPointCardServiceImpl_MembersInjector.injectEnvironment(instance, environmentProvider.get());
    RPointCardServiceImpl_MembersInjector.injectRequestQueue(instance, requestQueueProvider.get());
    RPointCardServiceImpl_MembersInjector.injectIchibaClient(instance, ichibaClientProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers in the same order.
   */
  public static RPointCardServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LoginService> loginServiceProvider, Provider<Environment> environmentProvider,
      Provider<RequestQueue> requestQueueProvider, Provider<IchibaClient> ichibaClientProvider) {
    return new RPointCardServiceImpl_Factory(contextProvider, loginServiceProvider, environmentProvider, requestQueueProvider, ichibaClientProvider);
  }

  /**
   * Builds an instance without injected fields, so loginService must be set before openRPointCard,
   * which dereferences it.
   */
  public static RPointCardServiceImpl newInstance(Context context) {
    return new RPointCardServiceImpl(context);
  }
}
