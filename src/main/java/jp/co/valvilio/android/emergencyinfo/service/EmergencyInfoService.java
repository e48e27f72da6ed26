/*
 * Declares one way to fetch an emergency info response; callers may get an exception when calling
 * it on the main thread.
 */
package jp.co.valvilio.android.emergencyinfo.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;

public interface EmergencyInfoService {

    EmergencyInfoResponse fetchEmergencyInfo() throws BlockingOperationOnMainThreadException;

}
