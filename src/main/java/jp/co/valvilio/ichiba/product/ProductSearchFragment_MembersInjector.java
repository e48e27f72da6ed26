/*
 * Sets the viewModelFactory field of a ProductSearchFragment through Dagger's MembersInjector
 * interface. injectMembers gets one DaggerViewModelFactory from the held provider and hands it to
 * the static injectViewModelFactory, which assigns the field.
 */
package jp.co.valvilio.ichiba.product;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ProductSearchFragment_MembersInjector
    implements MembersInjector<ProductSearchFragment> {
  /**
   * This field is not final and no constructor assigns it, so it must be set before injectMembers
   * is called, or the get call throws NullPointerException.
   */
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.product.ProductSearchFragment.viewModelFactory")
  public static void injectViewModelFactory(
      ProductSearchFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
