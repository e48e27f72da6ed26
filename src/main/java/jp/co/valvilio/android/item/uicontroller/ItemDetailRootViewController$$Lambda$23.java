/*
 * Binds a controller into a Consumer that casts each accepted value to SmartCoupon and calls
 * showCouponFailure with it. A null value is passed through unchanged, and a value of another type
 * throws ClassCastException before showCouponFailure runs.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Consumer;

import jp.co.valvilio.api.app.ichiba.model.SmartCoupon;

/**
 * Java 8 Lambda implementation, which wraps the showCouponFailure method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$23 implements Consumer {
  private final ItemDetailRootViewController controller;

  private ItemDetailRootViewController$$Lambda$23(ItemDetailRootViewController controller) {
    this.controller = controller;
  }

  public static Consumer create(ItemDetailRootViewController controller) {
    return new ItemDetailRootViewController$$Lambda$23(controller);
  }

  @Override
  public void accept(Object coupon) {
    this.controller.showCouponFailure((SmartCoupon) coupon);
  }
}
