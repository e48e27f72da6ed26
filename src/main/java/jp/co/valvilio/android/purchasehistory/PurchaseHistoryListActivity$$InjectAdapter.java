/*
 * Dagger members-injection binding for PurchaseHistoryListActivity. attach resolves the
 * LoginService binding and the members binding of BaseActivityWithCartBadge. getDependencies lists
 * both as members-injection dependencies, not constructor ones. injectMembers sets this class's
 * loginService field and then passes the same object to the supertype binding, so the base-class
 * fields are filled too. get builds an activity with the no-argument constructor and runs the same
 * injection.
 */
package jp.co.valvilio.android.purchasehistory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * Dagger injection helper class.
 */
public final class PurchaseHistoryListActivity$$InjectAdapter extends Binding<PurchaseHistoryListActivity> implements MembersInjector<PurchaseHistoryListActivity>, Provider<PurchaseHistoryListActivity> {
  private Binding<LoginService> loginService;
  private Binding<BaseActivityWithCartBadge> supertype;

  public PurchaseHistoryListActivity$$InjectAdapter() {
    super("jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistoryListActivity", false, PurchaseHistoryListActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    loginService = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", PurchaseHistoryListActivity.class, getClass().getClassLoader());
    // The "members/" key requests the base class's field injector, not a provider of the base
    // type.
    supertype = (Binding<BaseActivityWithCartBadge>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseActivityWithCartBadge", PurchaseHistoryListActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loginService);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PurchaseHistoryListActivity get() {
    PurchaseHistoryListActivity result = new PurchaseHistoryListActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PurchaseHistoryListActivity object) {
    // The field is filled before the supertype runs, so each object gets both this class's field
    // and the base-class fields in a single call.
    object.loginService = loginService.get();
    supertype.injectMembers(object);
  }

}
