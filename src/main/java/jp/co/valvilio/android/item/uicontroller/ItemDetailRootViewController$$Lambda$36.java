/*
 * Captures a controller and a list of UiControllers. Each accepted object is cast to
 * AbsItemDetailUiController.State and passed with that list to runStateActions. The same list
 * reference is used for every state, so changes made to it between calls are visible.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.List;

import java8.util.function.Consumer;

/**
 * Java 8 Lambda implementation, which wraps the runStateActions method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$36 implements Consumer {
  private final ItemDetailRootViewController controller;
  private final List controllers;

  private ItemDetailRootViewController$$Lambda$36(ItemDetailRootViewController controller, List controllers) {
    this.controller = controller;
    this.controllers = controllers;
  }

  public static Consumer create(ItemDetailRootViewController controller, List controllers) {
    return new ItemDetailRootViewController$$Lambda$36(controller, controllers);
  }

  @Override
  public void accept(Object state) {
    this.controller.runStateActions(this.controllers, (AbsItemDetailUiController.State) state);
  }
}
