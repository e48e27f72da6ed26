/*
 * Creates a ProductSearchTask for a given listener by asking the injected provider for an
 * IchibaClient on each create call, so the factory itself holds no client.
 */
package jp.co.valvilio.android.common.task.product;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class ProductSearchTaskFactory {
    private final Provider<IchibaClient> clientProvider;

    @Inject public ProductSearchTaskFactory(
                final Provider<IchibaClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public ProductSearchTask create(ProductSearchTask.ProductSearch listener) {
        return new ProductSearchTask(
                clientProvider.get(), listener);
    }
}
