/*
 * Dagger factory for HomeServiceLocal. create stores a Context provider, and get resolves it and
 * passes the Context to HomeModule.provideHomeServiceLocal, whose result must not be null.
 */
package jp.co.valvilio.ichiba.home.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.home.services.HomeServiceLocal;

public final class HomeModule_GetMainServiceLocalFactory implements Factory<HomeServiceLocal> {
  public final Provider<Context> contextProvider;

  public HomeModule_GetMainServiceLocalFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static HomeModule_GetMainServiceLocalFactory create(Provider<Context> contextProvider) {
    return new HomeModule_GetMainServiceLocalFactory(contextProvider);
  }

  public static HomeServiceLocal provideMainServiceLocal(Context context) {
    HomeServiceLocal _value = HomeModule.provideHomeServiceLocal(context);
    // A null from the module is rejected with a NullPointerException carrying this message.
    Preconditions.checkNotNull(_value, "Cannot return null from a non-@Nullable @Provides method");
    return _value;
  }

  @Override
  public HomeServiceLocal get() {
    // Reads the Context on each call; the factory keeps no instance.
    return provideMainServiceLocal(contextProvider.get());
  }
}
