/*
 * Shared base for authenticated calls on the client's domain: the constructor copies the client's
 * domain and token, and subclasses add only method, path and a parseResponse(String).
 * Server-reported errors become RPCSDKException on both paths: error responses go through
 * parseNetworkError, and RPCSDKExceptions raised while parsing a successful response are rebuilt
 * with this request and the response attached.
 */
package jp.co.valvilio.sdtd.pointcard.sdk.api.io;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.api.rae.idinformation.IdInformationException;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException;
import lombok.SneakyThrows;

@SuppressWarnings("WeakerAccess")
public abstract class RPCSDKBaseRequest<T> extends BaseRequest<T> implements TokenableRequest {

    public RPCSDKBaseRequest(RPCSDKClient client, Response.Listener<T> responseListener, Response.ErrorListener errorListener) {
        super(responseListener, errorListener);
        setDomain(client.getDomain());
        // The token is read once here, so a request keeps the header it was built with.
        setToken(client.getAccessToken());
    }

    @Override
    public VolleyError parseNetworkError(VolleyError volleyError) {
        // With no response or no body, as on a timeout, the original error is returned untouched.
        if (volleyError.networkResponse != null) {
            byte[] data = volleyError.networkResponse.data;
            if (data != null) {
                try {
                    // checkJsonError throws RPCSDKException without declaring it (SneakyThrows);
                    // this lets the compiler accept the catch below.
                    if (false) {
                        throw (RPCSDKException) null;
                    }
                    // Bytes are decoded with the charset getResponseCharset reports for this
                    // response.
                    String jsonString = new String(data,
                            getResponseCharset(volleyError.networkResponse).name());
                    // A JSON object body without error fields throws nothing, and the original
                    // error is returned below.
                    RequestUtils.checkJsonError(new JsonParser().parse(jsonString).getAsJsonObject());
                } catch (RPCSDKException e) {
                    return new RPCSDKException(e.getErrorCode(), e.getMessage(),
                            this, volleyError.networkResponse, e
                    );
                } catch (Exception e) {
                    // A non-JSON or non-object body ends up here; it is only logged, tagged with
                    // the concrete class name, and the original error is kept.
                    Log.w(getClass().getSimpleName(), "Error while parsing error" +
                            ": " + e.toString());
                }
            }
        }

        return volleyError;
    }

    @Override
    @SneakyThrows
    public T parseResponse(NetworkResponse networkResponse)
            throws NetworkErrorException, UnsupportedEncodingException, EngineException,
                   IdInformationException, MemberInformationException {
        try {
            return super.parseResponse(networkResponse);
        } catch (RPCSDKException e) {
            // Attach this request and the response to the parse error
            throw new RPCSDKException(e.getErrorCode(), e.getMessage(), this, networkResponse, e);
        }
    }

    @Override
    public void setToken(Object token) {
        // The value is "OAuth2 " followed by the token's string form, so a null token gives
        // "OAuth2 null".
        setHeader("Authorization", "OAuth2 " + token);
    }
}
