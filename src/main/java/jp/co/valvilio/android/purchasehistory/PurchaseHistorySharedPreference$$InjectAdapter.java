/*
 * Supplies the singleton PurchaseHistorySharedPreference to the Dagger object graph. It builds the
 * object with the Context binding and then sets its LoginService field. attach must run first, so
 * that both bindings are resolved before get or injectMembers.
 */
package jp.co.valvilio.android.purchasehistory;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.sdtd.user.LoginService;

public final class PurchaseHistorySharedPreference$$InjectAdapter extends Binding<PurchaseHistorySharedPreference> implements MembersInjector<PurchaseHistorySharedPreference>, Provider<PurchaseHistorySharedPreference> {
    private Binding<Context> contextBinding;
    private Binding<LoginService> loginServiceBinding;

    public PurchaseHistorySharedPreference$$InjectAdapter() {
        // The true flag marks the binding as a singleton, matching the @Singleton annotation on
        // the class.
        super("jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistorySharedPreference", true, PurchaseHistorySharedPreference.class);
    }

    @Override
    public void attach(Linker linker) {
        contextBinding = (Binding<Context>) linker.requestBinding("android.content.Context", PurchaseHistorySharedPreference.class, getClass().getClassLoader());
        loginServiceBinding = (Binding<LoginService>) linker.requestBinding("jp.co.valvilio.sdtd.user.LoginService", PurchaseHistorySharedPreference.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Context is a get dependency because it is a constructor argument; LoginService is a
        // member-injection dependency that is set after construction.
        getBindings.add(contextBinding);
        injectMembersBindings.add(loginServiceBinding);
    }

    @Override
    public PurchaseHistorySharedPreference get() {
        // The constructor reads preferences from the context right away, and loginService is set
        // only afterwards, so the constructor cannot use loginService.
        PurchaseHistorySharedPreference result = new PurchaseHistorySharedPreference(contextBinding.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PurchaseHistorySharedPreference object) {
        object.loginService = loginServiceBinding.get();
    }

}
