/*
 * Injects a DaggerViewModelFactory into the viewModelFactory field of a RecommendBannerFragment,
 * taking a fresh value from the provider on each injectMembers call.
 */
package jp.co.valvilio.ichiba.recommendbanner;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RecommendBannerFragment_MembersInjector implements MembersInjector<RecommendBannerFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RecommendBannerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so a caller that already holds a factory can inject it without
   * going through a provider.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.recommendbanner.RecommendBannerFragment.viewModelFactory")
  public static void injectViewModelFactory(RecommendBannerFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
