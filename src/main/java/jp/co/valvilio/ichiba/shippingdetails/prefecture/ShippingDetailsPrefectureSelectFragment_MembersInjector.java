/*
 * Gives a ShippingDetailsPrefectureSelectFragment its view model factory. injectMembers pulls a
 * DaggerViewModelFactory from the provider field and passes it to injectViewModelFactory, which
 * assigns the fragment's field directly. The annotation on that method records which field it
 * writes.
 */
package jp.co.valvilio.ichiba.shippingdetails.prefecture;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShippingDetailsPrefectureSelectFragment_MembersInjector implements MembersInjector<ShippingDetailsPrefectureSelectFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShippingDetailsPrefectureSelectFragment instance) {
    // The provider field must already be assigned, or this call fails before anything is injected.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shippingdetails.prefecture.ShippingDetailsPrefectureSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingDetailsPrefectureSelectFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
