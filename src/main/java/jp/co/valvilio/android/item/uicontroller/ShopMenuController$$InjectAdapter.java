/*
 * Provides ShopMenuController instances and field injection for the dependency-injection graph.
 * attach resolves two bindings: one for MyShopManager and one for the parent class's members.
 * getDependencies reports both as members-injection dependencies. get builds a controller and
 * fills it through injectMembers. attach must run before get or injectMembers, since both read the
 * bindings it stores.
 */
package jp.co.valvilio.android.item.uicontroller;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.myshop.manager.MyShopManager;

public final class ShopMenuController$$InjectAdapter extends Binding<ShopMenuController> implements MembersInjector<ShopMenuController>, Provider<ShopMenuController> {
  private Binding<MyShopManager> myShopManager;
  private Binding<AbsItemDetailUiControllerWithItemInfo> superBinding;

  public ShopMenuController$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get() builds a new
    // controller.
    super("jp.co.valvilio.android.item.uicontroller.ShopMenuController", "members/jp.co.valvilio.android.item.uicontroller.ShopMenuController", false, ShopMenuController.class);
  }

  @Override
  public void attach(Linker linker) {
    myShopManager = (Binding<MyShopManager>) linker.requestBinding("jp.co.valvilio.android.myshop.manager.MyShopManager", ShopMenuController.class, getClass().getClassLoader());
    superBinding = (Binding<AbsItemDetailUiControllerWithItemInfo>) linker.requestBinding("members/jp.co.valvilio.android.item.uicontroller.AbsItemDetailUiControllerWithItemInfo", ShopMenuController.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(myShopManager);
    injectMembersBindings.add(superBinding);
  }

  @Override
  public ShopMenuController get() {
    ShopMenuController result = new ShopMenuController();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShopMenuController object) {
    object.myShopManager = myShopManager.get();
    // The parent class's injected members are filled after myShopManager, through the binding
    // requested under the parent's members key.
    superBinding.injectMembers(object);
  }

}
