/*
 * Puts a DaggerViewModelFactory into a RecommendAdFragment. injectMembers asks
 * viewModelFactoryProvider for one on each call and passes it to injectViewModelFactory, which
 * sets the field.
 */
package jp.co.valvilio.ichiba.recommendad;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class RecommendAdFragment_MembersInjector implements MembersInjector<RecommendAdFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(RecommendAdFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written; it must be accessible from this package.
   */
  @InjectedFieldSignature("jp.co.valvilio.ichiba.recommendad.RecommendAdFragment.viewModelFactory")
  public static void injectViewModelFactory(RecommendAdFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
