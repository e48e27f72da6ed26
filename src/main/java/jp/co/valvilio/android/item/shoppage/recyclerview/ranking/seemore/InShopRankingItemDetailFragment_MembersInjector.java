/*
 * Injects the item screen launcher into an InShopRankingItemDetailFragment. injectMembers takes
 * one value from the provider, and the static setter assigns it to the fragment's field.
 */
package jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class InShopRankingItemDetailFragment_MembersInjector implements MembersInjector<InShopRankingItemDetailFragment> {
  public Provider<ItemScreenLauncher> itemScreenLauncher;

  @InjectedFieldSignature("jp.co.valvilio.android.item.shoppage.recyclerview.ranking.seemore.InShopRankingItemDetailFragment.itemScreenLauncher")
  public static void injectItemScreenLauncher(InShopRankingItemDetailFragment instance, ItemScreenLauncher itemScreenLauncher) {
    instance.itemScreenLauncher = itemScreenLauncher;
  }

  /**
   * Throws a NullPointerException if the provider field was never set.
   */
  @Override
  public void injectMembers(InShopRankingItemDetailFragment instance) {
    injectItemScreenLauncher(instance, itemScreenLauncher.get());
  }
}
