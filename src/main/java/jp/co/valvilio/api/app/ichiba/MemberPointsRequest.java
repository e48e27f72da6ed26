/*
 * Requests the member's points from the GetPoint endpoint and maps the reply onto MemberPoints
 * with a default Gson, after the same error check the other member requests use.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.app.ichiba.model.MemberPoints;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;

class MemberPointsRequest extends RaeBaseTokenableRequest {

    public MemberPointsRequest(IchibaClient client,
                               Response.Listener listener,
                               Response.ErrorListener errorListener) {
        super(client, listener, errorListener);

        setUrlPath("engine/api/MemberInformation/GetPoint/20160519");

        // The only body parameter, always sent with the value 1.
        appendBodyParam("nameofapi", 1);
    }

    @Override
    protected Object parseResponse(String response) throws Exception {
        return parseMemberPoints(response);
    }

    protected MemberPoints parseMemberPoints(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        JsonParser parser = new JsonParser();
        JsonObject root = parser.parse(response).getAsJsonObject();
        // A VolleyError here ends parsing before Gson runs; the top level must be a JSON object or
        // getAsJsonObject throws.
        IchibaJsonUtils.throwIfError(root);
        Gson gson = new Gson();

        return gson.fromJson(root, MemberPoints.class);
    }

}
