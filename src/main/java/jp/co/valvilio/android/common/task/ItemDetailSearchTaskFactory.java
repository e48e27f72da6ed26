/*
 * Creates ItemDetailSearchTask instances. Each create call gets an IchibaClient from the injected
 * provider and takes the listener, item code and shop ID from the caller.
 */
package jp.co.valvilio.android.common.task;

import javax.inject.Inject;
import javax.inject.Provider;

import jp.co.valvilio.api.app.ichiba.IchibaClient;

public final class ItemDetailSearchTaskFactory {
  private final Provider<IchibaClient> ichibaClientProvider;

  @Inject
  public ItemDetailSearchTaskFactory(
      Provider<IchibaClient> ichibaClientProvider
  ) {
    this.ichibaClientProvider = ichibaClientProvider;
  }

  public ItemDetailSearchTask create(ItemDetailSearchTask.ItemDetailSearch listener, String itemCode, String shopId) {
    return new ItemDetailSearchTask(
        ichibaClientProvider.get(),
        listener,
        itemCode,
        shopId
    );
  }
}
