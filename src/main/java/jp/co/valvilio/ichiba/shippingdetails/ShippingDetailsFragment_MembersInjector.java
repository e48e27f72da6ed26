/*
 * Sets the viewModelFactory field of a ShippingDetailsFragment. injectMembers reads one
 * DaggerViewModelFactory from viewModelFactoryProvider and passes it to the static
 * injectViewModelFactory, which writes the field directly. The field must therefore be visible
 * from this package.
 */
package jp.co.valvilio.ichiba.shippingdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ShippingDetailsFragment_MembersInjector implements MembersInjector<ShippingDetailsFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ShippingDetailsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.shippingdetails.ShippingDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(ShippingDetailsFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
