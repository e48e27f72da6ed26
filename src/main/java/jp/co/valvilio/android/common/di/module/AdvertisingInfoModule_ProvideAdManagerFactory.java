/*
 * Dagger factory for AdvertisingInfoManager. On each get() it resolves the Context and
 * AdvertisingInfoPreferences providers and forwards them to
 * AdvertisingInfoModule.provideAdvertisingInfoManager. The factory holds no instance, and the
 * module method uses new, so each get() yields a new AdvertisingInfoManagerImpl.
 */
package jp.co.valvilio.android.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.valvilio.android.advertising.AdvertisingInfoManager;
import jp.co.valvilio.android.advertising.AdvertisingInfoPreferences;

public final class AdvertisingInfoModule_ProvideAdManagerFactory
    implements Factory<AdvertisingInfoManager> {
  public final Provider<Context> contextProvider;

  public final Provider<AdvertisingInfoPreferences> advertisingInfoPreferencesProvider;

  public AdvertisingInfoModule_ProvideAdManagerFactory(
      Provider<Context> contextProvider,
      Provider<AdvertisingInfoPreferences> advertisingInfoPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.advertisingInfoPreferencesProvider = advertisingInfoPreferencesProvider;
  }

  @Override
  public AdvertisingInfoManager get() {
    // The Context is fetched before the preferences, and both are fetched again on every call.
    return proxyProvideAdManager(contextProvider.get(), advertisingInfoPreferencesProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same two providers.
   */
  public static AdvertisingInfoModule_ProvideAdManagerFactory create(
      Provider<Context> contextProvider,
      Provider<AdvertisingInfoPreferences> advertisingInfoPreferencesProvider) {
    return new AdvertisingInfoModule_ProvideAdManagerFactory(
        contextProvider, advertisingInfoPreferencesProvider);
  }

  /**
   * Proxies {@link AdvertisingInfoModule#provideAdvertisingInfoManager(Context,
   * AdvertisingInfoPreferences)}.
   */
  public static AdvertisingInfoManager proxyProvideAdManager(
      Context context, AdvertisingInfoPreferences advertisingInfoPreferences) {
    // Throws a NullPointerException with this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        AdvertisingInfoModule.provideAdvertisingInfoManager(context, advertisingInfoPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
