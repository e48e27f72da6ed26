/*
 * Delayed task that, when run, makes sure its owning scheduler is initialized, logs a debug
 * message, then starts the owner's uploader.
 */
package unnamed;

public final class DelayedUploadTask extends DelayedTask {
    public final UploadScheduler owner;

    public DelayedUploadTask(UploadScheduler owner, ServiceLocator2 serviceLocator) {
        super(serviceLocator);
        this.owner = owner;
    }

    @Override
    public final void runDelayedUpload() {
        owner.ensureInitialized();
        owner.getLogger().getDebugLog().log("Starting upload from DelayedRunnable");
        owner.uploader.startUpload();
    }
}
