/*
 * Fills the fragment's two injected fields. injectMembers pulls one instance from each provider
 * and passes it to the static setter for that field. Both provider fields must therefore be
 * assigned before injectMembers is called.
 */
package jp.co.valvilio.android.myshop;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.sdtd.user.LoginService;

public final class MyShopBookmarkListFragment_MembersInjector implements MembersInjector<MyShopBookmarkListFragment> {
  public Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public Provider<LoginService> loginServiceProvider;

  @Override
  public void injectMembers(MyShopBookmarkListFragment instance) {
    injectBookmarkRepository(instance, bookmarkRepositoryProvider.get());
    injectLoginService(instance, loginServiceProvider.get());
  }

  public static void injectBookmarkRepository(
      MyShopBookmarkListFragment instance, BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  public static void injectLoginService(
      MyShopBookmarkListFragment instance, LoginService loginService) {
    instance.loginService = loginService;
  }
}
