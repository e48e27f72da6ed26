/*
 * Fetches maintenance information for one device type with client-credential authentication. It
 * maps the entire response object into EmergencyInfoResponse once its status field equals 200.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoParam;
import jp.co.valvilio.api.app.ichiba.model.EmergencyInfoResponse;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;

class EmergencyInfoRequest extends RaeBaseClientCredentialRequest {

        public EmergencyInfoRequest(IchibaClient client, EmergencyInfoParam param,
                        Response.Listener<EmergencyInfoResponse> listener,
                        Response.ErrorListener errorListener) {
                super(client, listener, errorListener);
                setUrlPath("engine/api/IchibaShopping/MaintenanceInfo/20150929");
                setQueryParam("device_type", param.deviceType());
        }

        @Override
        protected EmergencyInfoResponse parseResponse(String jsonString)
                        throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                // Parsed to a tree first so the status can be read without a model; Gson then maps
                // from that tree rather than reparsing the string.
                JsonObject jsonRoot = (new JsonParser()).parse(jsonString).getAsJsonObject();
                checkStatus(jsonRoot);
                return new Gson().fromJson(jsonRoot, EmergencyInfoResponse.class);
        }

        private void checkStatus(JsonObject root)
                        throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                // No IchibaJsonUtils.throwIfError call comes first here; only the numeric status
                // decides. A missing status makes get return null, and this line then throws
                // NullPointerException.
                int statusCode = root.get("status").getAsInt();
                // Any value but 200, e.g. 503, throws IchibaException with that code as text.
                if (statusCode != 200) {
                        throw new IchibaException(String.valueOf(statusCode), "Error status code");
                }
        }

}
