/*
 * Lets Dagger fill the injected fields of MyShopEditActivity. attach looks up the MyShopManager
 * binding and the members binding of BaseActivityWithCartBadge. injectMembers sets manager, then
 * hands the same object to the base binding so the superclass's own injected fields are filled
 * too. Both are field injections, so they go under injectMembersBindings rather than getBindings.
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
 * A {@code javax.inject.Provider} implementation for {@link jp.co.valvilio.android.myshop.MyShopEditActivity}.
 */
public final class MyShopEditActivity$$InjectAdapter extends Binding<MyShopEditActivity> implements Provider<MyShopEditActivity>, MembersInjector<MyShopEditActivity> {
  private Binding<MyShopManager> managerBinding;
  private Binding<BaseActivityWithCartBadge> baseBinding;

  public MyShopEditActivity$$InjectAdapter() {
    super("jp.co.valvilio.android.myshop.MyShopEditActivity", "members/jp.co.valvilio.android.myshop.MyShopEditActivity", false, MyShopEditActivity.class);
  }

  @Override public void attach(Linker linker) {
    managerBinding = (Binding<MyShopManager>) linker.requestBinding("jp.co.valvilio.android.myshop.manager.MyShopManager", MyShopEditActivity.class, getClass().getClassLoader());
    // The false and true flags allow the base class to have no injected members without an error,
    // and mark the request as a library one that is not reported if unused.
    baseBinding = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", MyShopEditActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(managerBinding);
    injectMembersBindings.add(baseBinding);
  }

  @Override public MyShopEditActivity get() {
    MyShopEditActivity result = new MyShopEditActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(MyShopEditActivity object) {
    object.manager = managerBinding.get();
    baseBinding.injectMembers(object);
  }

}
