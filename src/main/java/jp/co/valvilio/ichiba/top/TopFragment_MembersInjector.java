/*
 * Assigns the viewModelFactory field of a TopFragment. injectMembers obtains a
 * DaggerViewModelFactory from viewModelFactoryProvider and routes it through the static
 * injectViewModelFactory, which performs the plain field write.
 */
package jp.co.valvilio.ichiba.top;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class TopFragment_MembersInjector implements MembersInjector<TopFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TopFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.top.TopFragment.viewModelFactory")
  public static void injectViewModelFactory(TopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
