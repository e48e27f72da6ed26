package unnamed;

import android.os.RemoteException;

/**
 * Handles app instance IDs which is cached.
 */
public final class CachedAppInstanceIdCallback extends AdExposureService.BaseTask {
	/**
	 * callback receiving the instance ID
	 */
	public final AppInstanceIdCallback callback;

	/**
	 * service this task runs on
	 */
	public final AdExposureService service;
	
	/**
	 * Create
	 * @param service   service
	 * @param callback  instance id callback
	 */
	public CachedAppInstanceIdCallback(AdExposureService service, AppInstanceIdCallback callback) {
		// BaseTask is an inner class of AdExposureService, so its constructor needs the enclosing
		// service instance.
		service.super();
		this.callback = callback;
		this.service = service;
	}
	
	/**
	 * {@inheritDoc}
	 * @throws RemoteException remote exception
	 */
	@Override
	public final void execute() throws RemoteException {
		Checks.checkNotNull(AdExposureService.getService(this.service)).getCachedAppInstanceId(this.callback);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void onFailure() {
		// On failure the callback still receives a result, null, so callers must handle a missing
		// ID.
		this.callback.onResult(null);
	}
}
