/*
 * create() wraps a provider into an injector. injectMembers fetches one DaggerViewModelFactory per
 * call and hands it to the static injectViewModelFactory, which performs the field write.
 */
package jp.co.valvilio.ichiba.bookmark.item;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

/**
 * Sets viewModelFactory on a BookmarkItemFragment from the daggerViewModelFactoryProvider given to
 * the constructor.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookmarkItemFragment_MembersInjector implements MembersInjector<BookmarkItemFragment> {
  // Final, so each injector stays bound to the provider it was built with.
  public final Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  public BookmarkItemFragment_MembersInjector(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector and not on this class.
  public static MembersInjector<BookmarkItemFragment> create(
      Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider) {
    return new BookmarkItemFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookmarkItemFragment instance) {
    injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  // Writes directly to the fragment's field, replacing any earlier value, and can be used without
  // an injector when a factory is already at hand.
  @InjectedFieldSignature("jp.co.valvilio.ichiba.bookmark.item.BookmarkItemFragment.viewModelFactory")
  public static void injectViewModelFactory(BookmarkItemFragment instance,
      DaggerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
