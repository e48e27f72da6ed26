/*
 * Parses a shop category reply into a list of GMShopCategory. parseCategories checks the top-level
 * "status" and, when it is 200, maps each element of "categories" with Gson. Any other status
 * yields an empty list. The constructor passes GET and nulls to BaseRequest.
 */
package jp.co.valvilio.api.globalmall.io;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.globalmall.io.builder.GMRequestBuilder;
import jp.co.valvilio.api.globalmall.model.GMShopCategory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used for shop category API.
 */
public class GMShopCategoryRequest extends BaseRequest {

    private static final String TAG = GMShopCategoryRequest.class.getSimpleName();

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseCategories(response);
    }

    private static List<GMShopCategory> parseCategories(String responseString)
            throws JsonSyntaxException, JSONException, VolleyError {

        List<GMShopCategory> result = new ArrayList<GMShopCategory>();

        // create gson object and parse json
        JSONObject jsonRes = new JSONObject(responseString);
        // "status" is required; getInt throws JSONException when it is absent or not numeric.
        int status = jsonRes.getInt("status");
        if (status == 200) {
            // getJSONArray throws JSONException when "categories" is missing or not an array, so a
            // 200 reply must carry it.
            JSONArray jsonAary = jsonRes.getJSONArray("categories");
            if (jsonAary != null) {
                for (int i = 0; i < jsonAary.length(); i++) {
                    JSONObject jsonObject = jsonAary.getJSONObject(i);
                    // Each element is mapped on its own and must be a JSON object. Categories are
                    // kept in reply order, e.g. [a, b] gives a list of two.
                    result.add(new Gson().fromJson(jsonObject.toString(), GMShopCategory.class));
                }
            }
        }

        // Returns an empty list, not null, when the status is not 200 or the array is empty.
        return result;

    }

    /**
     * Builder class for shop category search
     */
    @SuppressWarnings("UnusedDeclaration")
    public static class Builder extends GMRequestBuilder<Builder> {
    }

    protected GMShopCategoryRequest() {
        super(Request.Method.GET, null, null, null);
    }

}
