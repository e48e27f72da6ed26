/*
 * Holds one IchibaAppInfo. Every accept casts its argument to UiController and calls the static
 * dispatchConfig with the stored info, so the same configuration is delivered to each controller
 * it is applied to.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.android.config.manager.IchibaAppInfo;

/**
 * Java 8 Lambda implementation, which wraps the dispatchConfig method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$32 implements Consumer {
  private final IchibaAppInfo appInfo;

  private ItemDetailRootViewController$$Lambda$32(IchibaAppInfo appInfo) {
    this.appInfo = appInfo;
  }

  public static Consumer create(IchibaAppInfo appInfo) {
    return new ItemDetailRootViewController$$Lambda$32(appInfo);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.dispatchConfig(this.appInfo, (UiController) uiController);
  }
}
