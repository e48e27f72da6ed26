package jp.co.valvilio.android.smartcoupon;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.dialog.FullScreenBottomSheetDialogFragment;

/**
 * A binding representing a class's member injections.
 */
public final class SmartCouponFragment$$InjectAdapter extends Binding<SmartCouponFragment> implements Provider<SmartCouponFragment>, MembersInjector<SmartCouponFragment> {
  private Binding<SmartCouponAdapterFactory> adapterFactory;
  /**
   * Lets the fields of the superclass be injected as well.
   */
  private Binding<FullScreenBottomSheetDialogFragment> supertype;

  public SmartCouponFragment$$InjectAdapter() {
    super("jp.co.valvilio.android.smartcoupon.SmartCouponFragment", "members/jp.co.valvilio.android.smartcoupon.SmartCouponFragment", false, SmartCouponFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    adapterFactory = (Binding<SmartCouponAdapterFactory>) linker.requestBinding("jp.co.valvilio.android.smartcoupon.SmartCouponAdapterFactory", SmartCouponFragment.class, getClass().getClassLoader());
    // The trailing flags allow the superclass to have no injectable members and let the binding go
    // unused without error.
    supertype = (Binding<FullScreenBottomSheetDialogFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.dialog.FullScreenBottomSheetDialogFragment", SmartCouponFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into the members set because this class injects fields, not constructor arguments.
    injectMembersBindings.add(adapterFactory);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public SmartCouponFragment get() {
    // The no-arg constructor already injects through the global graph, and injectMembers then runs
    // on the result.
    SmartCouponFragment result = new SmartCouponFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any member fields on the given instance with
   * values corresponding to the dependency graph.
   */
  @Override
  public void injectMembers(SmartCouponFragment object) {
    // Fills this class's own field first, then the superclass fields.
    object.adapterFactory = adapterFactory.get();
    supertype.injectMembers(object);
  }

}
