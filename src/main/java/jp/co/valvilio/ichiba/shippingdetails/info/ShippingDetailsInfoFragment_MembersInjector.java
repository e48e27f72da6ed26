/*
 * Fills the viewModelFactory field of a ShippingDetailsInfoFragment. injectMembers takes a
 * DaggerViewModelFactory from the provider field and hands it to the static
 * injectViewModelFactory, which writes it straight into the fragment.
 */
package jp.co.valvilio.ichiba.shippingdetails.info;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShippingDetailsInfoFragment_MembersInjector implements MembersInjector<ShippingDetailsInfoFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShippingDetailsInfoFragment instance) {
    // viewModelFactoryProvider must be set before this runs, and the fragment's field stays unset
    // until it does.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shippingdetails.info.ShippingDetailsInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingDetailsInfoFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
