/*
 * Injects a DaggerViewModelFactory into the viewModelFactory field of a MedamaDetailFragment.
 * injectMembers obtains the factory from viewModelFactoryProvider, and the static helper performs
 * the field write.
 */
package jp.co.valvilio.ichiba.shop.top.carea.category.top.medama;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class MedamaDetailFragment_MembersInjector implements MembersInjector<MedamaDetailFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(MedamaDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fragment field this method assigns. The assignment compiles only if
   * that field is visible from this package.
   */
  @InjectedFieldSignature(
      "jp.co.valvilio.ichiba.shop.top.carea.category.top.medama.MedamaDetailFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(MedamaDetailFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
