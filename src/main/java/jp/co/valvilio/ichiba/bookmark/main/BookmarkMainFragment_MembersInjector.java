/*
 * Supplies BookmarkMainFragment with a DaggerViewModelFactory by writing it directly into the
 * fragment's viewModelFactory field. injectMembers fetches the factory from the held provider and
 * passes it to the static injectViewModelFactory, which can also be used alone.
 */
package jp.co.valvilio.ichiba.bookmark.main;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BookmarkMainFragment_MembersInjector implements MembersInjector<BookmarkMainFragment> {
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkMainFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkMainFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkMainFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkMainFragment instance) {
    // The provider is consulted on every call, so re-injecting a fragment overwrites the field
    // with the latest result.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.main.BookmarkMainFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkMainFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // A null instance throws a NullPointerException, while a null factory is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
