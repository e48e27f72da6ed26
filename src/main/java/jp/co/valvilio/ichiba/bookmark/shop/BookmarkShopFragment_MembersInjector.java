/*
 * Gives BookmarkShopFragment its DaggerViewModelFactory by assigning the fragment's
 * viewModelFactory field directly. injectMembers takes the factory from the stored provider and
 * delegates the write to the static injectViewModelFactory, which is usable alone.
 */
package jp.co.valvilio.ichiba.bookmark.shop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BookmarkShopFragment_MembersInjector implements MembersInjector<BookmarkShopFragment> {
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkShopFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkShopFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkShopFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkShopFragment instance) {
    // The provider is asked again on each injection, so repeated injection replaces the field with
    // the provider's current result.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.shop.BookmarkShopFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkShopFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // A null instance causes a NullPointerException here, and a null factory is written as given.
    instance.viewModelFactory = viewModelFactory;
  }
}
