/*
 * Dagger factory for Resources. On each get() it obtains a Context from its provider and passes it
 * to AndroidCoreModule.provideResources, which returns that context's getResources().
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidCoreModule_ProvideResourceFactory implements Factory<Resources> {
  public final Provider<Context> contextProvider;

  public AndroidCoreModule_ProvideResourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // No instance is kept; each call resolves the Context and asks it for Resources again.
    return proxyProvideResource(contextProvider.get());
  }

  public static AndroidCoreModule_ProvideResourceFactory create(Provider<Context> contextProvider) {
    return new AndroidCoreModule_ProvideResourceFactory(contextProvider);
  }

  /** Proxies {@link AndroidCoreModule#provideResources(Context)}. */
  public static Resources proxyProvideResource(Context context) {
    // A null from getResources() is turned into a NullPointerException here rather than at the
    // injection point.
    return Preconditions.checkNotNull(
        AndroidCoreModule.provideResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
