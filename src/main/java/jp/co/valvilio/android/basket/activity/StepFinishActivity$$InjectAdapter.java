/*
 * Dagger 1 binding that both builds StepFinishActivity and injects its fields. attach asks the
 * linker for bindings for the two injected fields and for BaseActivity's members. getDependencies
 * reports those bindings to the graph. injectMembers sets the subclass fields and then hands the
 * same object to the base-class binding. attach has to run before get or injectMembers, because
 * the three binding fields stay null until it does.
 */
package jp.co.valvilio.android.basket.activity;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.cartbadge.CartBadgeManager;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference;

/**
 * A {@link dagger.internal.Binding} used to inject members into {@link jp.co.valvilio.android.basket.activity.StepFinishActivity}.
 *
 * @see jp.co.valvilio.android.basket.activity.StepFinishActivity
 */
public final class StepFinishActivity$$InjectAdapter extends Binding<StepFinishActivity>
  implements MembersInjector<StepFinishActivity>, Provider<StepFinishActivity> {
  /**
   * Set by attach; each get() call supplies the value assigned to the matching activity field.
   */
  private Binding<CartBadgeManager> cartBadgeManager;
  private Binding<PurchaseHistorySharedPreference> purchaseHistory;
  /**
   * Members-only binding for the base class, so BaseActivity's own injections are applied to the
   * same instance.
   */
  private Binding<BaseActivity> supertype;

  public StepFinishActivity$$InjectAdapter() {
    // Takes a provide key and a members key; false marks the binding as not a singleton, so each
    // get() builds a new activity.
    super("jp.co.valvilio.android.basket.activity.StepFinishActivity", "members/jp.co.valvilio.android.basket.activity.StepFinishActivity", false, StepFinishActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    cartBadgeManager = (Binding<CartBadgeManager>) linker.requestBinding("jp.co.valvilio.android.cartbadge.CartBadgeManager", StepFinishActivity.class, getClass().getClassLoader());
    purchaseHistory = (Binding<PurchaseHistorySharedPreference>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference", StepFinishActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivity", StepFinishActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members-injection set and none into getBindings, because the activity
    // is built with its no-arg constructor and nothing is injected through it.
    injectMembersBindings.add(cartBadgeManager);
    injectMembersBindings.add(purchaseHistory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public StepFinishActivity get() {
    StepFinishActivity result = new StepFinishActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StepFinishActivity object) {
    object.cartBadgeManager = cartBadgeManager.get();
    object.purchaseHistory = purchaseHistory.get();
    // The subclass fields are filled first, then the base-class members are injected into the same
    // object.
    supertype.injectMembers(object);
  }

}
