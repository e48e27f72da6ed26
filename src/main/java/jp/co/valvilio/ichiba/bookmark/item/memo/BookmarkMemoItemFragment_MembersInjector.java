/*
 * Hands BookmarkMemoItemFragment its DaggerViewModelFactory by setting the fragment's
 * viewModelFactory field. injectMembers reads the factory from the held provider and passes it to
 * the static injectViewModelFactory, which also works alone with an existing factory.
 */
package jp.co.valvilio.ichiba.bookmark.item.memo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class BookmarkMemoItemFragment_MembersInjector implements MembersInjector<BookmarkMemoItemFragment> {
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkMemoItemFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BookmarkMemoItemFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkMemoItemFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkMemoItemFragment instance) {
    // The provider is read once per injection, so a second injection replaces the field with the
    // provider's newer result.
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.item.memo.BookmarkMemoItemFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkMemoItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    // A null instance raises a NullPointerException here, while a null factory is simply stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
