/*
 * Adds an item to favorite bookmarks with token authentication. It sends the svid, item category
 * tag, shop id, item id and a fixed deviceType of 3 as query parameters. The response's nested
 * status object decides the outcome: code 91 or 92 is returned to the listener, and anything else
 * throws.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkAddParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

import org.json.JSONObject;

class FavoriteBookmarkAddRequest extends RaeBaseTokenableRequest {

        public FavoriteBookmarkAddRequest(IchibaClient client, FavoriteBookmarkAddParam param,
                        Response.Listener<Integer> listener, Response.ErrorListener errorListener) {
                super(client, listener, errorListener);
                setUrlPath("engine/api/FavoriteBookmark/Add/20130909");
                setQueryParam("svid", param.svid());
                setQueryParam("deviceType", 3);
                setQueryParam("itemCategory", param.itemCategory().getTag());
                setQueryParam("shopId", param.shopId());
                setQueryParam("itemId", param.itemId());
        }

        @Override
        protected Integer parseResponse(String jsonString) throws com.google.gson.JsonSyntaxException,
                        org.json.JSONException, VolleyError {
                JSONObject jsonRoot = JSONObjectInstrumentation.init(jsonString);
                // The accepted status code itself is the result, so the listener can tell 91 from
                // 92.
                return checkStatus(jsonRoot);
        }

        private Integer checkStatus(JSONObject root) throws com.google.gson.JsonSyntaxException, org.json.JSONException,
                        VolleyError {
                // status is a nested object holding code and message; getJSONObject throws
                // JSONException if it is missing.
                JSONObject status = root.getJSONObject("status");
                Integer code = status.getInt("code");
                if (code != 91 && code != 92) {
                        // The message is read only on failure and becomes the IchibaException text
                        // alongside the code.
                        String errMsg = status.getString("message");
                        throw new IchibaException(String.valueOf(code), errMsg);
                }
                return code;
        }

}
