/*
 * Pushes the current screen details to a measurement service obtained from its owning delegate.
 * When the service is absent or the remote call fails, it logs an error and returns instead of
 * throwing.
 */
package unnamed;

import android.os.RemoteException;

public final class SendScreenRunnable implements Runnable {
    public final TimedLabel screenData;
    public final AppMeasurementDelegate owner;

    public SendScreenRunnable(AppMeasurementDelegate owner, TimedLabel screenData) {
        this.screenData = screenData;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The service is looked up when run executes, not at construction, so the runnable uses
        // whatever connection the owner holds at that moment.
        AppMeasurementService2 service = AppMeasurementDelegate.getService(this.owner);
        if (service == null) {
            this.owner.getLog().error().log("Failed to send current screen to service");
            return;
        }
        try {
            TimedLabel label = this.screenData;
            if (label == null) {
                // Null screen data still makes the call, with timestamp zero and no title or
                // subtitle.
                service.sendCurrentScreen(0L, null, null, this.owner.getContext().getPackageName());
            } else {
                service.sendCurrentScreen(label.timestamp, label.title, label.subtitle, this.owner.getContext().getPackageName());
            }
            // The owner is told of success only after the remote call returns without a
            // RemoteException.
            AppMeasurementDelegate.onServiceCallSucceeded(this.owner);
            return;
        } catch (RemoteException e) {
            this.owner.getLog().error().logWithArg("Failed to send current screen to the service", e);
            return;
        }
    }
}
