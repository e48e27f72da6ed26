/*
 * Sends an item search as a form-encoded body and reads the reply into GMItemSearchResult with
 * Gson. getParams turns non-empty entries of queryParams into form fields, and getHeaders adds the
 * shared Authorization value from Config. getBody appends those fields first, then one "filter"
 * field per query built by queryFilter, then a fixed set of "facet" fields. The custom body is
 * only produced when getParams yields at least one entry; otherwise the superclass body is used.
 */
package jp.co.valvilio.api.globalmall.io;

import android.os.Bundle;

import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.co.valvilio.api.globalmall.Config;
import jp.co.valvilio.api.globalmall.GMBaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMItemSearchResult;
import jp.co.valvilio.api.globalmall.model.search.SearchFilter;

import org.json.JSONException;

public class GMItemSearchRequest extends GMBaseRequest {

    private static final String TAG = GMItemSearchRequest.class.getSimpleName();

    /**
     * Six facet specs, each sent as its own "facet" field. URLEncoder turns ':' into %3A and
     * spaces into '+', so "field:campaign_type type:value.count ..." is sent as
     * facet=field%3Acampaign_type+type%3Avalue.count+...
     */
    private static final String[] FACET_QUERIES =
            new String[] {
                    "field:rakuten_product_category_id1 type:value.count limit:1000 mincount:1",
                    "field:rakuten_product_category_id2 type:value.count limit:1000 mincount:1",
                    "field:rakuten_product_category_id3 type:value.count limit:1000 mincount:1",
                    "field:campaign_type type:value.count limit:1000 mincount:1",
                    "field:is_free_shipping type:value.count limit:1000 mincount:1",
                    "field:item_point_rate type:value.count limit:1000 mincount:1"
            };

    /**
     * Starts empty, because getParams and getBody read it without a null check.
     */
    private Bundle queryParams = new Bundle();
    /**
     * May be null, in which case encodeParams adds no filter fields.
     */
    private SearchFilter.Builder queryFilter;

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseResult(response);
    }

    private static GMItemSearchResult parseResult(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        // create gson object and parse json
        GMItemSearchResult result = new Gson().fromJson(responseString, GMItemSearchResult.class);
        return result;
    }

    @SuppressWarnings("deprecation")
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> _headers = super.getHeaders();
        // An empty superclass map is swapped for a new HashMap, because an immutable empty map
        // such as Collections.emptyMap() would reject put with UnsupportedOperationException. A
        // non-empty map is written into directly.
        if (_headers == null || _headers.equals(Collections.emptyMap())) {
            _headers = new HashMap<String, String>();
        }
        _headers.put("Authorization", Config.authorizationHeader);

        return _headers;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> _params = super.getParams();
        if (_params == null || _params.equals(Collections.emptyMap())) {
            _params = new HashMap<String, String>();
        }
        // Bundle values of any type are turned into text with String.valueOf. Null values and
        // values that print as empty are skipped. For example, an Integer 20 becomes "20", while
        // "" is dropped.
        Set<String> prmKeys = queryParams.keySet();
        for (String key : prmKeys) {
            Object valObj = queryParams.get(key);
            if (valObj == null) {
                continue;
            }
            String value = String.valueOf(valObj);
            if (value.length() != 0) {
                _params.put(key, value);
            }
        }
        return _params;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> _params = getParams();
        // Filters and facets are only written on this branch, so a request whose params map is
        // empty sends neither.
        if (_params != null && _params.size() > 0) {
            return encodeParams(_params, queryFilter, getParamsEncoding());
        } else {
            return super.getBody();
        }
    }

    /**
     * Converts <code>params</code> into an application/x-www-form-urlencoded encoded string.
     */
    private static byte[] encodeParams(Map<String, String> params,
                                       SearchFilter.Builder queryFilter, String paramsEncoding) {

        // Every pair ends with '&', so the finished body ends with a trailing '&'. For example,
        // {q: "red shoe"} gives "q=red+shoe&" followed by the filter and facet fields, each also
        // ending in '&'.
        StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodedParams.append('&');
            }
            new StringBuilder("EncodedParams:").append(encodedParams.toString());

            if (queryFilter != null) {
                // Each query string becomes a separate field, all named "filter", in the order
                // buildQueries returns them.
                for (String filter : queryFilter.buildQueries()) {
                    encodedParams.append("filter");
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(filter, paramsEncoding));
                    encodedParams.append('&');
                }
                new StringBuilder("EncodedQueryFilter:").append(encodedParams.toString());
            }

            for (int i = 0; i < FACET_QUERIES.length; i++) {
                encodedParams.append("facet");
                encodedParams.append('=');
                encodedParams.append(URLEncoder.encode(FACET_QUERIES[i], paramsEncoding));
                encodedParams.append('&');
            }
            new StringBuilder("EncodedQueryFilterFacet:").append(encodedParams.toString());

            return encodedParams.toString().getBytes(paramsEncoding);
        } catch (UnsupportedEncodingException uee) {
            // The checked encoding exception is rethrown unchecked, because getBody may only
            // declare AuthFailureError.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }

    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }
}
