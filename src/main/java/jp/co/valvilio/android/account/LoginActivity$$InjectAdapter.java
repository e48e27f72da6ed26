/*
 * Dagger binding that builds a LoginActivity and fills its injected members. `attach` asks the
 * linker for the AdjustTracker binding and for BaseActivity's member binding. `getDependencies`
 * reports both as member-injection dependencies. `injectMembers` sets `adjustTracker` and then
 * lets the BaseActivity binding inject the inherited fields. `attach` must run before `get` or
 * `injectMembers`, because until then both bindings are null.
 */
package jp.co.valvilio.android.account;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class LoginActivity$$InjectAdapter extends Binding<jp.co.valvilio.android.account.LoginActivity> implements Provider<jp.co.valvilio.android.account.LoginActivity>, MembersInjector<jp.co.valvilio.android.account.LoginActivity> {
  private Binding<jp.co.valvilio.android.adjust.AdjustTracker> adjustTrackerBinding;
  private Binding<jp.co.valvilio.android.common.base.BaseActivity> baseActivityBinding;

  public LoginActivity$$InjectAdapter() {
    // Passes the provide key, the members key, false for not singleton, and the class the binding
    // serves.
    super("jp.co.valvilio.android.account.LoginActivity", "members/jp.co.valvilio.android.account.LoginActivity", false, jp.co.valvilio.android.account.LoginActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    adjustTrackerBinding = (Binding<jp.co.valvilio.android.adjust.AdjustTracker>) linker.requestBinding("jp.co.valvilio.android.adjust.AdjustTracker", jp.co.valvilio.android.account.LoginActivity.class, getClass().getClassLoader());
    baseActivityBinding = (Binding<jp.co.valvilio.android.common.base.BaseActivity>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivity", jp.co.valvilio.android.account.LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go to the member set because the activity is built with its no-argument constructor and
    // receives only field injection.
    injectMembersBindings.add(adjustTrackerBinding);
    injectMembersBindings.add(baseActivityBinding);
  }

  @Override
  public jp.co.valvilio.android.account.LoginActivity get() {
    jp.co.valvilio.android.account.LoginActivity result = new jp.co.valvilio.android.account.LoginActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(jp.co.valvilio.android.account.LoginActivity object) {
    object.adjustTracker = adjustTrackerBinding.get();
    // Supertype fields are injected after this class's own field.
    baseActivityBinding.injectMembers(object);
  }

}
