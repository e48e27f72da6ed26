/*
 * Runnable that writes a new default data-collection flag to the controller's host. It logs when
 * that default was already set, and warns when the effective state disagrees with the new default.
 * It then has the controller refresh its collection state.
 */
package unnamed;

public final class DataCollectionStateUpdater implements Runnable {
  public final boolean collectionEnabled;
  
  public final DataCollectionController collectionController;
  
  public DataCollectionStateUpdater(DataCollectionController collectionController, boolean collectionEnabled) {
    this.collectionEnabled = collectionEnabled;
    this.collectionController = collectionController;
  }
  
  @Override
  public final void run() {
    // The effective state is read before the write so that the later check can tell whether
    // changing the default moved it.
    boolean isDataCollectionEnabled = collectionController.host.isCollectionEnabled();
    boolean prevDefaultCollectionEnabled = collectionController.host.isDefaultCollectionEnabled();
    collectionController.host.setDefaultCollectionEnabled(collectionEnabled);
    if (prevDefaultCollectionEnabled == collectionEnabled) {
      collectionController.host.logger().info().log("Default data collection state already set to", collectionEnabled);
    }
    // Warns only when the effective state stayed the same across the write and now differs from
    // the stored default.
    if (collectionController.host.isCollectionEnabled() == isDataCollectionEnabled && collectionController.host.isCollectionEnabled() != collectionController.host.isDefaultCollectionEnabled()) {
      collectionController.host.logger().warn().log("Default data collection is different than actual status", collectionEnabled, isDataCollectionEnabled);
    }
    DataCollectionController.refreshCollectionState(collectionController);
  }
}
