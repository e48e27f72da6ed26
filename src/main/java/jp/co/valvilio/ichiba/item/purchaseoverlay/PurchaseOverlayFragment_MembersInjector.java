/*
 * Injects a DaggerViewModelFactory into PurchaseOverlayFragment.viewModelFactory; injectMembers()
 * resolves the provider once per call and delegates to the static injectViewModelFactory().
 */
package jp.co.valvilio.ichiba.item.purchaseoverlay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import jp.co.valvilio.ichiba.common.dagger.DaggerViewModelFactory;

public final class PurchaseOverlayFragment_MembersInjector implements MembersInjector<PurchaseOverlayFragment> {
    /**
     * Not final and not set by any constructor in this class, so it must be assigned before
     * injectMembers() runs.
     */
    public Provider<DaggerViewModelFactory> viewModelFactoryProvider;

    @Override
    public void injectMembers(PurchaseOverlayFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("jp.co.valvilio.ichiba.item.purchaseoverlay.PurchaseOverlayFragment.viewModelFactory")
    public static void injectViewModelFactory(PurchaseOverlayFragment instance,
            DaggerViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
