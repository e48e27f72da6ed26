/*
 * Caches the encrypted easy id in EncryptedEasyIDPreferences and fetches it through IchibaClient
 * on a Volley queue when no value is stored. getEasyId reads the cache first and writes back any
 * fetched value; clearEasyIdIfLoggedOut empties the cache when LoginService reports no login, so
 * the next read fetches again.
 */
package jp.co.valvilio.android.account.easyid;

import androidx.annotation.WorkerThread;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.RequestFuture;

import javax.inject.Inject;

import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.ichiba.api.common.kotlin.StringKt;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.sdtd.user.LoginService;

/**
 * An implementation to manage the encrypted easy Id.
 * This easy Id is used with Adjust events
 */
public class EncryptedEasyIdManagerImpl implements EncryptedEasyIdManager{

    public IchibaClient ichibaClient;

    public RequestQueue requestQueue;

    public LoginService loginService;

    public final EncryptedEasyIDPreferences preferences;


    @Inject
    public EncryptedEasyIdManagerImpl(IchibaClient ichibaClient, RequestQueue requestQueue, LoginService loginService, EncryptedEasyIDPreferences preferences) {
        this.ichibaClient = ichibaClient;
        this.requestQueue = requestQueue;
        this.loginService = loginService;
        this.preferences = preferences;
    }

    @Override
    public void clearEasyIdIfLoggedOut() {
        if(!loginService.isLoggedIn()) {
            // Saving null removes the key, so the next getEasyId sees the empty default and
            // refetches.
            preferences.saveEasyId(null);
        }
    }

    /**
     * Returns the stored encrypted easy id, fetching and storing it from the server when none is stored
     * @return the easy id
     */
    @WorkerThread
    @Override
    public String getEasyId() throws Exception {
        String easyId = preferences.getEasyId();
        if(!StringKt.isNullOrEmpty(easyId)) {
            return easyId;
        } else {
            // Blocks until the request completes; a failure propagates as an exception and nothing
            // is saved.
            easyId = fetchEasyIdFromServer();
            preferences.saveEasyId(easyId);
            return easyId;
        }

    }

    public String fetchEasyIdFromServer() throws Exception {
        Async.assertNotOnMainThread();

        // The future serves as both success and error listener, so get returns the response or
        // throws an ExecutionException wrapping the Volley error.
        final RequestFuture<String> future = RequestFuture.newFuture();
        ichibaClient.encryptedEasyId(future, future).queue(requestQueue);

        return future.get();
    }
}
