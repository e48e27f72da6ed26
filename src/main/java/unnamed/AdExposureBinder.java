/*
 * Reports end of exposure for one ad unit id, with the inherited timestamp, through the service's
 * remote object.
 */
package unnamed;

import android.os.RemoteException;

public final class AdExposureBinder extends AdExposureService.RemoteTask {
  public final AdExposureService service;
  public final String adUnitId;

  public AdExposureBinder(AdExposureService service, String adUnitId) {
    // Qualified super call, needed because RemoteTask is an inner class of AdExposureService and
    // so must be tied to one service instance.
    service.super();
    this.adUnitId = adUnitId;
    this.service = service;
  }

  @Override
  public final void endExposure() throws RemoteException {
    Checks.checkNotNull(AdExposureService.getRemoteService(this.service))
        .endAdUnitExposure(this.adUnitId, this.timestamp);
  }
}
