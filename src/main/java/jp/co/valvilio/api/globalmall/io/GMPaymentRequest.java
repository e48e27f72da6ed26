/*
 * Sends a payment model as JSON and turns the reply into either a GMPaymentResult or an error.
 * getBody serializes paymentModel with Gson and encodes it as UTF-8. parseResult checks the
 * reply's "status" and, unless it is "200", throws VolleyError carrying the error details, so the
 * error listener receives the failure instead of the success listener.
 */
package jp.co.valvilio.api.globalmall.io;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMPaymentRequestModel;
import jp.co.valvilio.api.globalmall.model.GMPaymentResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for payment API.
 */
public class GMPaymentRequest extends BaseRequest {

    private static final String TAG = GMPaymentRequest.class.getSimpleName();
    private GMPaymentRequestModel paymentModel;

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMPaymentResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // create gson object and parse json
        GMPaymentResult shopResultObject = new GMPaymentResult();
        JSONObject jsonObject = new JSONObject(responseString);
        // "status" is required. Android's getString coerces numbers, so both 200 and "200" pass
        // the check.
        String status = jsonObject.getString("status");
        if (!TextUtils.equals(status, "200")) {
            // Incase of error, "payment" will contain details of error
            // create new networkResponse when payment json data is available
            JSONObject paymentJSON = jsonObject.optJSONObject("payment");
            NetworkResponse networkResponse;
            // When a "payment" object is present, only that object becomes the error's response
            // data; otherwise the whole raw reply is used.
            if (paymentJSON != null) {
                networkResponse = new NetworkResponse(paymentJSON.toString().getBytes());
            } else {
                // fall back to the whole response
                networkResponse = new NetworkResponse(responseString.getBytes());
            }
            throw new VolleyError(networkResponse);
        }
        // status is 200 so parse gson
        shopResultObject = new Gson().fromJson(jsonObject.toString(), GMPaymentResult.class);
        return shopResultObject;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Gson gson = new Gson();
        // Gson writes the text "null" when paymentModel was never set, so the body is then that
        // literal.
        String gsonString = gson.toJson(paymentModel);
        byte[] paymentByte = null;
        try {
            // If the UTF-8 conversion failed, the stack trace is printed and null is returned as
            // the body.
            paymentByte = gsonString.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return paymentByte;
    }

    @Override
    public String getBodyContentType() {
        return "application/json;charset=utf-8";
    }

    /**
     * Builder class for payment search
     */
    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }

    protected GMPaymentRequest() {
        // Passes GET and nulls to BaseRequest; URL and listeners are expected to be supplied
        // through the Builder.
        super(Method.GET, null, null, null);
    }

}
