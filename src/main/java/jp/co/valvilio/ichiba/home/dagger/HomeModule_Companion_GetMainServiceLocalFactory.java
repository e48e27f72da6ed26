/*
 * Yields a HomeServiceLocal that the companion's provideHomeServiceLocal builds from the Context
 * in contextProvider, passed through the static provideMainServiceLocal, which checks for null.
 */
package jp.co.valvilio.ichiba.home.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_Companion_GetMainServiceLocalFactory implements Factory<HomeServiceLocal> {
  public Provider<Context> contextProvider;

  public static HomeServiceLocal provideMainServiceLocal(Context context) {
    HomeServiceLocal _value = HomeModule.Companion.provideHomeServiceLocal(context);
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public HomeServiceLocal get() {
    // The Context is read from the provider on every call; the factory does not keep it.
    return provideMainServiceLocal(contextProvider.get());
  }
}
