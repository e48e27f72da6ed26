/*
 * Wraps a Context in a Consumer. Each accept call passes that context and the received object,
 * cast to UiController, to the static startController. A non-null argument of another type throws
 * ClassCastException at the cast.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps startController method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$1 implements Consumer {
  private final Context context;

  private ItemDetailRootViewController$$Lambda$1(Context context) {
    this.context = context;
  }

  public static Consumer create(Context context) {
    return new ItemDetailRootViewController$$Lambda$1(context);
  }

  @Override
  public void accept(Object uiController) {
      ItemDetailRootViewController.startController(this.context, (UiController) uiController);
  }
}
