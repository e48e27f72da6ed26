/*
 * Dagger factory for Context that takes an Application from its provider and returns
 * AndroidCoreModule.provideContext's result, which is that application's getApplicationContext().
 */
package jp.co.valvilio.android.common.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolved only inside get(), so the Application binding is first used when a Context is
 * requested.
 */
public final class AndroidCoreModule_ProvidesContextFactory implements Factory<Context> {
  public final Provider<Application> applicationProvider;

  public AndroidCoreModule_ProvidesContextFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return proxyProvidesContext(applicationProvider.get());
  }

  public static AndroidCoreModule_ProvidesContextFactory create(Provider<Application> applicationProvider) {
    return new AndroidCoreModule_ProvidesContextFactory(applicationProvider);
  }

  /** Proxies {@link AndroidCoreModule#provideContext(Application)}. */
  public static Context proxyProvidesContext(Application application) {
    // If getApplicationContext() yields null, this throws a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        AndroidCoreModule.provideContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
