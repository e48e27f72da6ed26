/*
 * Dependency-injection factory that builds PrefectureProviderFileImpl from a Context provider.
 * Each get call asks the provider for a Context and returns a new instance; get itself does no
 * caching.
 */
package jp.co.valvilio.android.prefecture.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefectureProviderFileImpl_Factory implements Factory<PrefectureProviderFileImpl> {
  public final Provider<Context> contextProvider;

  public PrefectureProviderFileImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefectureProviderFileImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PrefectureProviderFileImpl_Factory create(Provider<Context> contextProvider) {
    return new PrefectureProviderFileImpl_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a given Context, without going through the provider.
   */
  public static PrefectureProviderFileImpl newInstance(Context context) {
    return new PrefectureProviderFileImpl(context);
  }
}
