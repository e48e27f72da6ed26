package jp.co.valvilio.ichiba.item.iteminfo.sections.itemcategory.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class ItemCategoryDetailFragment_MembersInjector implements MembersInjector<ItemCategoryDetailFragment> {
  public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

  @Override
  public void injectMembers(ItemCategoryDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /** Injects a value into the {@code viewModelFactory} property. */
  public static void injectViewModelFactory(ItemCategoryDetailFragment instance, DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
