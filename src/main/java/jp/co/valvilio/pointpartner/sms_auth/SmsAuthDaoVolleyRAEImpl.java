/*
 * Implements the auth DAO over Volley. Each operation asks SmsAuthClient for the matching request
 * and wraps the caller's callback in Volley listeners. Those listeners forward a parsed SmsAuthDto
 * to onSuccess and any VolleyError to onError. The request is then enqueued on the shared
 * RequestQueue. Each method returns at once, and the result arrives later through Volley's
 * response delivery.
 */
package jp.co.valvilio.pointpartner.sms_auth;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SmsAuthDaoVolleyRAEImpl implements ISmsAuthDao {
    public final RequestQueue mRequestQueue;
    public final SmsAuthClient mClient;

    public SmsAuthDaoVolleyRAEImpl(final SmsAuthClient client,
                                   final RequestQueue requestQueue) {
        mClient = client;
        mRequestQueue = requestQueue;
    }

    @Override
    public void checkStatus(final ISmsAuthDaoCallback callback) {
        // The listeners only relay results and never inspect them, so a response whose
        // result_status is not SUCCESS still reaches onSuccess.
        final Request request = mClient.createCheckStatusRequest(
                new Response.Listener<SmsAuthDto>() {
                    @Override
                    public void onResponse(final SmsAuthDto dto) {
                        callback.onSuccess(dto);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        callback.onError(error);
                    }
                }
        );
        executeRequest(request, callback);
    }

    @Override
    public void requestCode(final String phoneNumber,
                            final ISmsAuthDaoCallback callback) {
        // The phone number is passed as the client's extras argument for the request-code request.
        final Request request = mClient.createRequestCodeRequest(
                new Response.Listener<SmsAuthDto>() {
                    @Override
                    public void onResponse(final SmsAuthDto dto) {
                        callback.onSuccess(dto);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        callback.onError(error);
                    }
                },
                phoneNumber
        );
        executeRequest(request, callback);
    }

    @Override
    public void verifyCode(final String code,
                           final ISmsAuthDaoCallback callback) {
        // The entered code is handed to the verify request, which sends it to the server.
        final Request request = mClient.createVerifyCodeRequest(
                new Response.Listener<SmsAuthDto>() {
                    @Override
                    public void onResponse(final SmsAuthDto dto) {
                        callback.onSuccess(dto);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(final VolleyError error) {
                        callback.onError(error);
                    }
                },
                code
        );
        executeRequest(request, callback);
    }

    /**
     * Adding the request to the queue is what starts it; building a request alone sends nothing.
     */
    public final void executeRequest(final Request request, ISmsAuthDaoCallback callback) {
        mRequestQueue.add(request);
    }
}
