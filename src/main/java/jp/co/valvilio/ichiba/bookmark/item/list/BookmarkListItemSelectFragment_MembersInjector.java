/*
 * Gives BookmarkListItemSelectFragment its DaggerViewModelFactory by assigning the fragment's
 * viewModelFactory field directly. injectMembers takes the factory from the stored provider and
 * delegates the assignment to the static injectViewModelFactory, which can be called on its own
 * when a factory is already available.
 */
package jp.co.valvilio.ichiba.bookmark.item.list;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BookmarkListItemSelectFragment_MembersInjector implements MembersInjector<BookmarkListItemSelectFragment> {
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkListItemSelectFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkListItemSelectFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkListItemSelectFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkListItemSelectFragment instance) {
    // A fresh get on the provider runs for each injection, so repeated injection overwrites the
    // field with the provider's current result.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.item.list.BookmarkListItemSelectFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkListItemSelectFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // Assigning through a null instance throws a NullPointerException, and a null factory is
    // written as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
