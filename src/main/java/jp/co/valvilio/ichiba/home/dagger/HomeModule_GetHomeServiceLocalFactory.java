/*
 * Supplies a HomeServiceLocal by passing a Context to the static HomeModule method. The Context
 * provider is set once in the constructor. get() resolves it on every call and routes the result
 * through provideHomeServiceLocal, which rejects null.
 */
package jp.co.valvilio.ichiba.home.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_GetHomeServiceLocalFactory implements Factory<HomeServiceLocal> {
  public final Provider<Context> contextProvider;

  public HomeModule_GetHomeServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomeServiceLocal get() {
    // The Context is read from the provider on each call, not captured at construction time.
    return provideHomeServiceLocal(contextProvider.get());
  }

  public static HomeModule_GetHomeServiceLocalFactory create(Provider<Context> contextProvider) {
    return new HomeModule_GetHomeServiceLocalFactory(contextProvider);
  }

  /**
   * Callable without a factory when a Context is already at hand; a null module result throws
   * NullPointerException here.
   */
  public static HomeServiceLocal provideHomeServiceLocal(Context context) {
    return Preconditions.checkNotNull(HomeModule.provideHomeServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
