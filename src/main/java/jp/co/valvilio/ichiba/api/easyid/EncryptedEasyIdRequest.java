/*
 * Requests the encrypted easy ID from a fixed endpoint path. It reads the "easyId" string from the
 * JSON response only after ResponseErrorChecker has been given the whole response object.
 */
package jp.co.valvilio.ichiba.api.easyid;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.ichiba.api.common.response.ResponseErrorChecker;
import jp.co.valvilio.ichiba.api.volley.IchibaClient;
import jp.co.valvilio.ichiba.api.volley.request.RaeBaseTokenableRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class EncryptedEasyIdRequest extends RaeBaseTokenableRequest<String> {

    public EncryptedEasyIdRequest(IchibaClient service, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(service, listener, errorListener);
        setUrlPath("engine/api/IdInformation/GetEncryptedEasyId/20140617");
    }

    @Override
    public String parseResponse(String resBody) throws JsonSyntaxException, JSONException, VolleyError {
        // A malformed body or a missing "easyId" key throws JSONException instead of returning
        // null.
        JSONObject respObj = new JSONObject(resBody);
        ResponseErrorChecker.checkForError(respObj);
        return respObj.getString("easyId");
    }


}
