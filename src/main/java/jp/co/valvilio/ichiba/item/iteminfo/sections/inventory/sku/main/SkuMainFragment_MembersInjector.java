package jp.co.valvilio.ichiba.item.iteminfo.sections.inventory.sku.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class SkuMainFragment_MembersInjector implements MembersInjector<SkuMainFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(SkuMainFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /** Injects a value into the {@code viewModelFactory} property. */
  public static void injectViewModelFactory(SkuMainFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
