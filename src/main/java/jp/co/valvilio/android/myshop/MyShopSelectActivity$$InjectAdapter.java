/*
 * Lets Dagger fill the injected fields of MyShopSelectActivity, in the same way as the edit
 * screen's adapter. manager gets the MyShopManager singleton, then the base class members binding
 * fills the fields that BaseActivityWithCartBadge declares.
 */
package jp.co.valvilio.android.myshop;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.myshop.manager.MyShopManager;

/**
 * A {@code javax.inject.Provider} implementation for {@link jp.co.valvilio.android.myshop.MyShopSelectActivity}.
 */
public final class MyShopSelectActivity$$InjectAdapter extends Binding<MyShopSelectActivity> implements Provider<MyShopSelectActivity>, MembersInjector<MyShopSelectActivity> {
  private Binding<MyShopManager> managerBinding;
  private Binding<BaseActivityWithCartBadge> baseBinding;

  public MyShopSelectActivity$$InjectAdapter() {
    // Not a singleton: each get builds a new activity with the no-argument constructor and injects
    // it. The members key is what injecting an existing instance of this class resolves to.
    super("jp.co.valvilio.android.myshop.MyShopSelectActivity", "members/jp.co.valvilio.android.myshop.MyShopSelectActivity", false, MyShopSelectActivity.class);
  }

  @Override public void attach(Linker linker) {
    managerBinding = (Binding<MyShopManager>) linker.requestBinding("jp.co.valvilio.android.myshop.manager.MyShopManager", MyShopSelectActivity.class, getClass().getClassLoader());
    baseBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", MyShopSelectActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are field injections, listed as members dependencies so the linker can check them
    // before any injectMembers call.
    injectMembersBindings.add(managerBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override public MyShopSelectActivity get() {
    MyShopSelectActivity result = new MyShopSelectActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MyShopSelectActivity object) {
    object.manager = managerBinding.get();
    baseBinding.injectMembers(object);
  }

}
