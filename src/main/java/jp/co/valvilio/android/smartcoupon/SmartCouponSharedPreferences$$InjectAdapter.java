/*
 * Creates SmartCouponSharedPreferences for Dagger. attach looks up the Context and LoginService
 * bindings, getDependencies reports both so the graph can be validated, and get calls the
 * constructor with their current values. The binding is not marked singleton, so each get builds a
 * new instance.
 */
package jp.co.valvilio.android.smartcoupon;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

/**
 * A binding representing a class's constructor.
 */
public final class SmartCouponSharedPreferences$$InjectAdapter extends Binding<SmartCouponSharedPreferences> implements Provider<SmartCouponSharedPreferences> {
  private Binding<Context> context;
  private Binding<LoginService> loginService;

  public SmartCouponSharedPreferences$$InjectAdapter() {
    super("jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences", "members/jp.co.valvilio.android.smartcoupon.SmartCouponSharedPreferences", false, SmartCouponSharedPreferences.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The keys are the fully qualified type names, so the graph must bind a plain Context and a
    // LoginService for this to link.
    context = (Binding<Context>) linker.requestBinding("android.content.Context", SmartCouponSharedPreferences.class, getClass().getClassLoader());
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", SmartCouponSharedPreferences.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
    getBindings.add(loginService);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public SmartCouponSharedPreferences get() {
    // Must be called only after attach, because the two bindings stay null until then.
    return new SmartCouponSharedPreferences(context.get(), loginService.get());
  }

}
