/*
 * Dagger members injector that sets ItemBtoChildItemFragment.mLauncher: create and the constructor
 * keep a Provider, and injectMembers takes a launcher from it and passes it to the static
 * injectLauncher.
 */
package jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.item.launcher.ItemScreenLauncher;

public final class ItemBtoChildItemFragment_MembersInjector implements MembersInjector<ItemBtoChildItemFragment> {
  public final Provider<ItemScreenLauncher> launcherProvider;

  public ItemBtoChildItemFragment_MembersInjector(Provider<ItemScreenLauncher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  public static MembersInjector<ItemBtoChildItemFragment> create(
      Provider<ItemScreenLauncher> launcherProvider) {
    return new ItemBtoChildItemFragment_MembersInjector(launcherProvider);
  }

  @InjectedFieldSignature("jp.co.valvilio.ichiba.item.iteminfo.sections.bto.childitem.ItemBtoChildItemFragment.mLauncher")
  public static void injectLauncher(ItemBtoChildItemFragment instance, ItemScreenLauncher Launcher) {
    instance.mLauncher = Launcher;
  }

  @Override
  public void injectMembers(ItemBtoChildItemFragment instance) {
    // The provider is asked on every injection, so whether fragments share one launcher depends on
    // how the provider is bound.
    injectLauncher(instance, launcherProvider.get());
  }
}
