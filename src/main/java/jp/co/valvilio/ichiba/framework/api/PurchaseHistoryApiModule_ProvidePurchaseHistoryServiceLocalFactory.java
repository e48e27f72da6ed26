package jp.co.valvilio.ichiba.framework.api;

import android.content.Context;

import jp.co.valvilio.ichiba.framework.api.service.purchasehistory.PurchaseHistoryServiceLocal;

import unnamed.DependencyProvider;
import unnamed.ExternalProvider;
import unnamed.ProviderAdapters;
import unnamed.ProvisionChecks;

/**
 * Supplies PurchaseHistoryServiceLocal from a Context alone. It takes the same input as the
 * prefecture local factory, but it goes to a different module and returns a different type.
 */
public final class PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory implements DependencyProvider<PurchaseHistoryServiceLocal> {
    private final DependencyProvider<Context> contextProvider;

    public PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public PurchaseHistoryServiceLocal get() {
        return providePurchaseHistoryServiceLocal(this.contextProvider.get());
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory create(DependencyProvider<Context> contextProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory(contextProvider);
    }

    public static PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory create(ExternalProvider<Context> contextProvider) {
        return new PurchaseHistoryApiModule_ProvidePurchaseHistoryServiceLocalFactory(ProviderAdapters.toDependencyProvider(contextProvider));
    }

    /**
     * Static entry for callers that already hold a Context. Nothing is stored, so each call
     * returns whatever the module produces for that context.
     */
    public static PurchaseHistoryServiceLocal providePurchaseHistoryServiceLocal(Context context) {
        return ProvisionChecks.checkProvided(PurchaseHistoryApiModule.INSTANCE.providePurchaseHistoryServiceLocal(context));
    }
}
