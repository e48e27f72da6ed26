/*
 * Fills the viewModelFactory field of an ItemRecommendationFragment. injectMembers takes a
 * DaggerViewModelFactory from the held provider and passes it to the static
 * injectViewModelFactory, which only assigns the field.
 */
package jp.co.valvilio.ichiba.itemrecommendation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemRecommendationFragment_MembersInjector implements MembersInjector<ItemRecommendationFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactory;

  @InjectedFieldSignature("jp.co.valvilio.ichiba.itemrecommendation.ItemRecommendationFragment.viewModelFactory")
  public static void injectViewModelFactory(ItemRecommendationFragment fragment, DaggerViewModelFactory viewModelFactory) {
    fragment.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ItemRecommendationFragment fragment) {
    // Each call fetches from the provider again, so injecting the same fragment twice overwrites
    // the field.
    injectViewModelFactory(fragment, this.viewModelFactory.get());
  }
}
