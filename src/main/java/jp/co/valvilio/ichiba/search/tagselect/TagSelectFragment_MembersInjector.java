/*
 * Sets the viewModelFactory field of a TagSelectFragment. injectMembers gets one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which assigns it directly. The field must therefore be reachable from
 * this package.
 */
package jp.co.valvilio.ichiba.search.tagselect;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class TagSelectFragment_MembersInjector implements MembersInjector<TagSelectFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(TagSelectFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.search.tagselect.TagSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(TagSelectFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
