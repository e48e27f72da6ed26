/*
 * Supplies PurchaseHistorySearchConditionFragment to the Dagger object graph. attach looks up the
 * bindings for the service and for BaseFragment's members. getDependencies reports both as
 * member-injection dependencies, and get and injectMembers then use them. attach must run before
 * get or injectMembers, since both bindings are null until then.
 */
package jp.co.valvilio.android.purchasehistory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService;

public final class PurchaseHistorySearchConditionFragment$$InjectAdapter extends Binding<PurchaseHistorySearchConditionFragment> implements MembersInjector<PurchaseHistorySearchConditionFragment>, Provider<PurchaseHistorySearchConditionFragment> {
    private Binding<PurchaseHistoryService> purchaseHistoryServiceBinding;
    private Binding<BaseFragment> baseFragmentBinding;

    public PurchaseHistorySearchConditionFragment$$InjectAdapter() {
        // Registers the provider key and the members/ key for the fragment. The false flag marks
        // the binding as not a singleton, so each get builds a new fragment.
        super("jp.co.valvilio.android.purchasehistory.PurchaseHistorySearchConditionFragment", "members/jp.co.valvilio.android.purchasehistory.PurchaseHistorySearchConditionFragment", false, PurchaseHistorySearchConditionFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        purchaseHistoryServiceBinding = (Binding<PurchaseHistoryService>) linker.requestBinding("jp.co.valvilio.android.purchasehistory.service.PurchaseHistoryService", PurchaseHistorySearchConditionFragment.class, getClass().getClassLoader());
        // BaseFragment is requested only by its members key, because the fragment needs its
        // superclass fields filled but never needs a BaseFragment instance.
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/jp.co.valvilio.android.common.base.BaseFragment", PurchaseHistorySearchConditionFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings go in the member-injection set because the fragment is built with its
        // no-argument constructor and receives nothing through it.
        injectMembersBindings.add(purchaseHistoryServiceBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    @Override
    public PurchaseHistorySearchConditionFragment get() {
        PurchaseHistorySearchConditionFragment result = new PurchaseHistorySearchConditionFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(PurchaseHistorySearchConditionFragment object) {
        object.purchaseHistoryService = purchaseHistoryServiceBinding.get();
        // The superclass fields are filled after the fragment's own field, through the
        // BaseFragment members binding.
        baseFragmentBinding.injectMembers(object);
    }

}
