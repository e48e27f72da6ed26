/*
 * Maps a review list reply straight onto GMReviewList using a default Gson from GsonBuilder.
 * ReviewType names the two review kinds, with lower-case text forms. The constructor passes GET
 * and nulls to BaseRequest.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMReviewList;

import org.json.JSONException;

/**
 * This class is used for review API.
 */
public class GMReviewListGetRequest extends BaseRequest {

    private static final String TAG = GMReviewListGetRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMReviewList parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {


        // create gson object and parse json
        GMReviewList shopResultObject;
            // No status check is made. JSON fields that GMReviewList lacks are ignored, and
            // missing fields keep their defaults.
            shopResultObject = new GsonBuilder().create().fromJson(responseString, GMReviewList.class);

        return shopResultObject;

    }

    /**
     * Builder class for review search
     */
    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }

    /**
     * enum for review list
     */
    public enum ReviewType {

        SHOP, ITEM;

        @Override
        // Convert the enum into a lower-cased string.
        public final String toString() {
            // SHOP prints as "shop" and ITEM as "item". name() and valueOf still use the
            // upper-case constants, so valueOf("shop") would throw IllegalArgumentException.
            return name().toLowerCase();
        }
    }

    protected GMReviewListGetRequest() {
        super(Method.GET, null, null, null);
    }
}
