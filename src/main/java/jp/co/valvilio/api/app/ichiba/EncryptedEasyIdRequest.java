/*
 * Requests the encrypted easy id with token authentication and hands the listener the easyId
 * string from the response, after IchibaJsonUtils.throwIfError has checked the body.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONObject;

class EncryptedEasyIdRequest extends RaeBaseTokenableRequest {

        public EncryptedEasyIdRequest(IchibaClient client, Response.Listener stringListener, Response.ErrorListener errorListener) {
                super(client, stringListener, errorListener);
                setUrlPath("engine/api/IdInformation/GetEncryptedEasyId/20140617");
        }

        @Override
        protected String parseResponse(String response) throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                JSONObject jsonRoot = JSONObjectInstrumentation.init(response);
                IchibaJsonUtils.throwIfError(jsonRoot);
                // getString throws JSONException when easyId is absent.
                return jsonRoot.getString("easyId");
        }

}
