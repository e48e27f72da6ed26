/*
 * Builds ProductCodeSearchTask objects, pairing each caller's request with an IchibaClient drawn
 * from the injected provider.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

/**
 * Factory that inject params that can be injected.
 */
public final class ProductCodeSearchTaskFactory {
    private final Provider<IchibaClient> ichibaClientProvider;

    @Inject
    public ProductCodeSearchTaskFactory(Provider<IchibaClient> ichibaClientProvider) {
        this.ichibaClientProvider = ichibaClientProvider;
    }

    public ProductCodeSearchTask create(ProductCodeSearchTask.ProductCodeSearch request) {
        // The client is fetched at each create call, not once in the constructor.
        return new ProductCodeSearchTask(ichibaClientProvider.get(), request);
    }
}
