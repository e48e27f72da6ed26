/*
 * Maps the shipping location reply onto GMShippingLocationResult with Gson in one step. The
 * constructor passes GET and nulls to BaseRequest, and the Builder takes its setup from
 * GMRequestBuilder.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShippingLocationResult;

import org.json.JSONException;

/**
 * This class is used for shipping location API.
 */
public class GMShippingLocationRequest extends BaseRequest {

    private static final String TAG = GMShippingLocationRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    /**
     * No status check is made. Malformed JSON makes Gson throw JsonSyntaxException, and unknown
     * fields are ignored.
     */
    private static GMShippingLocationResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // create gson object and parse json
        GMShippingLocationResult shopResultObject = new Gson().fromJson(responseString, GMShippingLocationResult.class);

        return shopResultObject;

    }

    /**
     * Builder class for shipping location search
     */
    public static class Builder extends GMRequestBuilder<Builder> {
    }

    /**
     * Passes GET and null for the other arguments to BaseRequest; URL and listeners come from the
     * Builder setup.
     */
    protected GMShippingLocationRequest() {
        super(Method.GET, null, null, null);
    }

}
