package unnamed;

import android.os.RemoteException;

/**
 * Task that requests the GMP app id and hands it to a callback.
 */
public final class GmpAppIdCallback extends AdExposureService.BaseTask {
  public final ResultListener callback;
  public final AdExposureService service;

  public GmpAppIdCallback(AdExposureService service, ResultListener callback) {
    service.super();
    this.callback = callback;
    this.service = service;
  }

  @Override
  public final void onFailure() {
    this.callback.onResult(null);
  }

  @Override
  public final void fetchAppId() throws RemoteException {
    Preconditions3.checkNotNull(AdExposureService.getRemoteService(this.service)).getGmpAppId(this.callback);
  }
}
