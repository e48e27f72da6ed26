/*
 * Fills four injected fields of a ShopFeaturedItemPopupFragment from providers. injectMembers
 * pulls one value from each provider and hands it to a static setter, which writes straight into
 * the fragment's field. The setters can also be called on their own to set a single field. The
 * fragment's fields must be visible to this package, because the setters assign them directly.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.android.account.login.IchibaInAppLoginManager;
import jp.co.valvilio.android.prefecture.provider.DefaultPrefectureProvider;
import jp.co.valvilio.ichiba.bookmark.repository.BookmarkRepository;
import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class ShopFeaturedItemPopupFragment_MembersInjector implements MembersInjector<ShopFeaturedItemPopupFragment> {
  /**
   * Providers are read only when injectMembers runs. Each must be set before that, or calling
   * get() on a null field throws.
   */
  public Provider<DefaultPrefectureProvider> defaultPrefectureProvider;
  public Provider<BookmarkRepository> bookmarkRepository;
  public Provider<IchibaInAppLoginManager> ichibaInAppLoginManager;
  public Provider<ItemScreenLauncher> itemScreenLauncher;

  /**
   * The field named in the annotation differs from the method name: the value lands in
   * prefectureProvider.
   */
  @InjectedFieldSignature("jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment.prefectureProvider")
  public static void injectDefaultPrefectureProvider(ShopFeaturedItemPopupFragment instance, DefaultPrefectureProvider defaultPrefectureProvider) {
    instance.prefectureProvider = defaultPrefectureProvider;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment.bookmarkRepository")
  public static void injectBookmarkRepository(ShopFeaturedItemPopupFragment instance, BookmarkRepository bookmarkRepository) {
    instance.bookmarkRepository = bookmarkRepository;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment.loginManager")
  public static void injectIchibaInAppLoginManager(ShopFeaturedItemPopupFragment instance, IchibaInAppLoginManager ichibaInAppLoginManager) {
    instance.loginManager = ichibaInAppLoginManager;
  }

  @InjectedFieldSignature("jp.co.valvilio.android.item.shoppage.recyclerview.medama.seemore.ShopFeaturedItemPopupFragment.itemScreenLauncher")
  public static void injectItemScreenLauncher(ShopFeaturedItemPopupFragment instance, ItemScreenLauncher itemScreenLauncher) {
    instance.itemScreenLauncher = itemScreenLauncher;
  }

  /**
   * Calls get() once per provider, in a fixed order. A provider that creates new objects therefore
   * gives this fragment its own instance.
   */
  @Override
  public void injectMembers(ShopFeaturedItemPopupFragment instance) {
    injectDefaultPrefectureProvider(instance, defaultPrefectureProvider.get());
    injectBookmarkRepository(instance, bookmarkRepository.get());
    injectIchibaInAppLoginManager(instance, ichibaInAppLoginManager.get());
    injectItemScreenLauncher(instance, itemScreenLauncher.get());
  }
}
