/*
 * Captures a controller and a list of controllers. Each accepted value is cast to
 * android.util.Pair and passed with that list to applyBinding. The Pair's element types are
 * unchecked here, so applyBinding receives whatever the Pair holds.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.util.Pair;

import java.util.List;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the applyBinding method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$37 implements Consumer {
  private final ItemDetailRootViewController controller;
  private final List controllers;

  private ItemDetailRootViewController$$Lambda$37(ItemDetailRootViewController controller, List controllers) {
    this.controller = controller;
    this.controllers = controllers;
  }

  public static Consumer create(ItemDetailRootViewController controller, List controllers) {
    return new ItemDetailRootViewController$$Lambda$37(controller, controllers);
  }

  @Override
  public void accept(Object pair) {
    this.controller.applyBinding(this.controllers, (Pair) pair);
  }
}
