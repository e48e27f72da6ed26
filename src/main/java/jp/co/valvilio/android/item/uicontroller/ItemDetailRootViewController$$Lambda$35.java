/*
 * A Predicate with a fixed target state. test casts each candidate to
 * AbsItemDetailUiController.State and returns the static isStateReached result for the pair
 * (target, candidate), so one instance can filter many states against the same target.
 */
package jp.co.valvilio.android.item.uicontroller;

import java8.util.function.Predicate;

/**
 * Java 8 Lambda implementation, which wraps the isStateReached method call.
 *
 */
final class ItemDetailRootViewController$$Lambda$35 implements Predicate {
  private final AbsItemDetailUiController.State targetState;

  private ItemDetailRootViewController$$Lambda$35(AbsItemDetailUiController.State targetState) {
    this.targetState = targetState;
  }

  public static Predicate create(AbsItemDetailUiController.State targetState) {
    return new ItemDetailRootViewController$$Lambda$35(targetState);
  }

  @Override
  public boolean test(Object state) {
      return ItemDetailRootViewController.isStateReached(this.targetState, (AbsItemDetailUiController.State) state);
  }
}
