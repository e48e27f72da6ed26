/*
 * Deletes favorite bookmarks with token authentication, sending the svid and one sbmItemId query
 * parameter per id. parseResponse validates the nested status object and then returns its
 * affectedCount integer.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkDeleteParam;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

import org.json.JSONObject;

class FavoriteBookmarkDeleteRequest extends RaeBaseTokenableRequest {

        public FavoriteBookmarkDeleteRequest(final IchibaClient client,
                        FavoriteBookmarkDeleteParam param, Response.Listener<Integer> listener,
                        Response.ErrorListener errorListener) {
                super(client, listener, errorListener);
                setUrlPath("engine/api/FavoriteBookmark/Delete/20130909");
                setQueryParam("svid", param.svid());
                for (long sbmItemId : param.sbmItemIds()) {
                        // appendQueryParam is called once per id, so the same key repeats for each
                        // id. An empty id list sends no sbmItemId at all.
                        appendQueryParam("sbmItemId", sbmItemId);
                }
        }

        @Override
        protected Integer parseResponse(String jsonString) throws com.google.gson.JsonSyntaxException,
                        org.json.JSONException, VolleyError {
                JSONObject jsonRoot = JSONObjectInstrumentation.init(jsonString);
                // Must run first: on failure it throws, so affectedCount is only read from a
                // response whose code passed.
                checkStatus(jsonRoot);
                JSONObject status = jsonRoot.getJSONObject("status");
                // Read from the same status object that checkStatus examined; getInt throws
                // JSONException if affectedCount is absent.
                return status.getInt("affectedCount");
        }

        private void checkStatus(JSONObject root) throws com.google.gson.JsonSyntaxException, org.json.JSONException,
                        VolleyError {
                JSONObject status = root.getJSONObject("status");
                int code = status.getInt("code");
                // Only 91 passes here, unlike the add request, so a 92 response throws
                // IchibaException with the status message.
                if (code != 91) {
                        String errMsg = status.getString("message");
                        throw new IchibaException(String.valueOf(code), errMsg);
                }
        }

}
