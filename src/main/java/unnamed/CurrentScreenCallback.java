/*
 * A task that captures an activity and two screen names at construction. When execute runs, it
 * passes them, with the inherited timestamp, to setCurrentScreen on the object returned by
 * AdExposureService.getService.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class CurrentScreenCallback extends AdExposureService.BaseTask {
  public final Activity activity;
  public final String screenName;
  public final String screenClassName;
  public final AdExposureService service;

  public CurrentScreenCallback(AdExposureService service, Activity activity, String screenName,
      String screenClassName) {
    // A qualified super call: BaseTask is an inner class of AdExposureService, so this ties the
    // task to the given service instance.
    service.super();
    this.activity = activity;
    this.screenName = screenName;
    this.screenClassName = screenClassName;
    this.service = service;
  }

  @Override
  public final void execute() throws RemoteException {
    Preconditions.checkNotNull(AdExposureService.getService(service))
                 .setCurrentScreen(ObjectWrappers.wrap(activity), screenName, screenClassName, timestamp);
  }
}
