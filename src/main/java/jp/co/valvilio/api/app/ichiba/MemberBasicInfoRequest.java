/*
 * Requests the member's basic information from the GetBasicInfo endpoint with no body parameters,
 * and maps the reply straight onto MemberBasicInfo with a default Gson.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.app.ichiba.model.MemberBasicInfo;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class MemberBasicInfoRequest extends RaeBaseTokenableRequest {

    public MemberBasicInfoRequest(IchibaClient client,
                                  Response.Listener listener,
                                  Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/MemberInformation/GetBasicInfo/20110901");
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return parseMemberBasicInfo(response);
    }

    protected MemberBasicInfo parseMemberBasicInfo(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        JsonParser parser = new JsonParser();
        JsonObject root = parser.parse(response).getAsJsonObject();
        // The error check runs on the parsed tree before mapping, so a VolleyError from it ends
        // parsing with no model built; the top level must be a JSON object or getAsJsonObject
        // throws.
        IchibaJsonUtils.throwIfError(root);
        Gson gson = new Gson();

        return gson.fromJson(root, MemberBasicInfo.class);
    }

}
