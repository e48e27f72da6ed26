/*
 * Supplies a HomeServiceLocal built from a Context by HomeModule's companion object. get()
 * resolves the Context from the provider field and passes it through the null-checking static
 * helper.
 */
package jp.co.valvilio.ichiba.home.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_Companion_GetHomeServiceLocalFactory implements Factory<HomeServiceLocal> {
  public Provider<Context> contextProvider;

  @Override
  public HomeServiceLocal get() {
    // The Context provider must already be assigned, since this class has no constructor that sets
    // it.
    return provideHomeServiceLocal(contextProvider.get());
  }

  public static HomeServiceLocal provideHomeServiceLocal(Context context) {
    // A null from the companion method becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(HomeModule.Companion.provideHomeServiceLocal(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
