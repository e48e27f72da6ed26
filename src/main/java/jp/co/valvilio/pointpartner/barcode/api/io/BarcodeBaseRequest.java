/*
 * Common base for point-partner barcode requests sent through Volley. The constructor copies the
 * client's domain and access token into the request, and setToken turns the token into an
 * Authorization header. Both the error and the success parsing paths rewrap any RPCSDKException so
 * it carries this request and the network response. Error bodies are decoded with the response
 * charset and checked as JSON. Any other failure while doing so is only logged, and the original
 * Volley error is returned.
 */
package jp.co.valvilio.pointpartner.barcode.api.io;

import android.accounts.NetworkErrorException;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.core.BaseRequest;
import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.engine.EngineException;
import jp.co.valvilio.api.rae.idinformation.IdInformationException;
import jp.co.valvilio.api.rae.memberinformation.MemberInformationException;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RPCSDKException;
import jp.co.valvilio.sdtd.pointcard.sdk.api.io.RequestUtils;

import lombok.SneakyThrows;

abstract class BarcodeBaseRequest<T> extends BaseRequest<T> implements TokenableRequest {
  public BarcodeBaseRequest(BarcodeClient client, Response.Listener<T> listener,
                            Response.ErrorListener errorListener) {
    super(listener, errorListener);

    // Set domain and accept the access token.
    setDomain(client.getDomain());
    // setToken is overridden below, so this call stores the token as an "OAuth2 <token>"
    // Authorization header.
    setToken(client.getAccessToken());
  }

  @Override
  public VolleyError parseNetworkError(VolleyError volleyError) {
    // Catch and transform RPCSDKException.
    NetworkResponse networkResponse = volleyError.networkResponse;
    // With no response or no body there is nothing to inspect, so the Volley error passes through
    // unchanged.
    if (networkResponse != null && networkResponse.data != null) {
      try {
        // Lets the compiler accept the RPCSDKException catch below.
        if (false) {
          throw (RPCSDKException) null;
        }
        String response = new String(networkResponse.data,
            getResponseCharset(networkResponse).name());
        JsonObject jObj = new JsonParser().parse(response).getAsJsonObject();
        // The catch below depends on checkJsonError throwing RPCSDKException for an error body. If
        // it returns normally, the original error is returned after the try.
        RequestUtils.checkJsonError(jObj);
      } catch (RPCSDKException rE) {
        return new RPCSDKException(rE.getErrorCode(), rE.getMessage(), this,
            volleyError.networkResponse, rE);
      } catch (Exception e) {
        // Malformed or non-JSON error bodies end up here; the failure is logged and the raw Volley
        // error is still returned.
        Log.w(getClass().getSimpleName(),
            "Error while parsing error: " + e.toString());
      }
    }
    return volleyError;
  }

  /**
   * Rethrows RPCSDKException with this request and the response attached.
   */
  @Override
  @SneakyThrows
  public T parseResponse(NetworkResponse networkResponse) throws NetworkErrorException, UnsupportedEncodingException, EngineException, IdInformationException, MemberInformationException {
    try {
      // Lets the compiler accept the RPCSDKException catch below.
      if (false) {
        throw (RPCSDKException) null;
      }
      // RPCSDKException is returned as a VolleyError above, so it is a checked exception;
      // @SneakyThrows lets the rewrapped one leave this method without appearing in the throws
      // clause.
      return super.parseResponse(networkResponse);
    } catch (RPCSDKException rE) {
      throw new RPCSDKException(rE.getErrorCode(), rE.getMessage(), this,
          networkResponse, rE);
    }
  }

  @Override
  public void setToken(Object o) {
    setHeader("Authorization", "OAuth2 " + o);
  }
}
