package jp.co.valvilio.sdtd.user.member;

import android.support.annotation.WorkerThread;

import com.android.volley.VolleyError;

import jp.co.valvilio.sdtd.user.AuthException;
import jp.co.valvilio.sdtd.user.BlockingOperationOnMainThreadException;

/**
 * A service for accessing the Member Information API on behalf of the current user.
 */
public interface MemberInformationService {

    /**
     * Fetch the name of the currently logged in user.
     * This method may be called from a background thread.
     *
     * @return A NameInfo.
     * @throws VolleyError
     * @throws AuthException
     * @throws BlockingOperationOnMainThreadException
     */
    @WorkerThread
    NameInfo fetchNameInfo() throws VolleyError, AuthException, BlockingOperationOnMainThreadException;

}
