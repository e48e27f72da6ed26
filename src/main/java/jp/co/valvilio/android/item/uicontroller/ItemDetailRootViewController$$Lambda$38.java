/*
 * Captures two lists and acts as a Function. apply casts its input to UiControllerInfo and returns
 * the static findController result for that info against both lists. Mapping infos through it
 * therefore yields the result found for each info in turn.
 */
package jp.co.valvilio.android.item.uicontroller;

import java.util.List;

import java8.util.function.Function;

import jp.co.valvilio.android.item.factory.UiControllerInfo;

/**
 * Java 8 Lambda implementation, which wraps the findController method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$38 implements Function {
  private final List controllers;
  private final List infos;

  private ItemDetailRootViewController$$Lambda$38(List controllers, List infos) {
    this.controllers = controllers;
    this.infos = infos;
  }

  public static Function create(List controllers, List infos) {
    return new ItemDetailRootViewController$$Lambda$38(controllers, infos);
  }

  @Override
  public Object apply(Object info) {
      return ItemDetailRootViewController.findController(this.controllers, this.infos, (UiControllerInfo) info);
  }
}
