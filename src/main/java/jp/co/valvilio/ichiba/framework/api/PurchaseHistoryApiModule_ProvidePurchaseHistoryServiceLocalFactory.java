/*
 * Provides the PurchaseHistoryServiceLocal, built from an Android Context by
 * PurchaseHistoryApiModule.INSTANCE, to fill the local slot of the purchase history repository
 * factory. Each get() takes the current Context from its provider and goes through the module
 * again.
 */
package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory implements Factory<PurchaseHistoryServiceLocal> {
    private final Provider<Context> contextProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PurchaseHistoryServiceLocal get() {
        return providePurchaseHistoryServiceLocal(this.contextProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory create(Provider<Context> contextProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory(contextProvider);
    }

    public static PurchaseHistoryServiceLocal providePurchaseHistoryServiceLocal(Context context) {
        // A null from the module stops here with NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceLocal(context));
    }
}
