/*
 * Supplies BookmarkListItemMoveFragment with its DaggerViewModelFactory by writing it straight
 * into the fragment's viewModelFactory field. injectMembers fetches the factory from the held
 * provider and hands it to the static injectViewModelFactory, which can also be used alone with a
 * factory the caller already has.
 */
package jp.co.valvilio.ichiba.bookmark.item.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BookmarkListItemMoveFragment_MembersInjector implements MembersInjector<BookmarkListItemMoveFragment> {
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkListItemMoveFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkListItemMoveFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkListItemMoveFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkListItemMoveFragment instance) {
    // The provider is queried on every injection, so injecting the same fragment twice reassigns
    // the field with whatever the provider returns at that time.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemMoveFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkListItemMoveFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // A null instance fails here with a NullPointerException, while a null factory is stored as
    // given.
    instance.viewModelFactory = viewModelFactory;
  }
}
