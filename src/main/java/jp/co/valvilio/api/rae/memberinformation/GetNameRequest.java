/*
 * Retrieves the member's name by GET from the GetName path and converts the JSON reply into a
 * GetNameResult.
 */
package jp.co.valvilio.api.rae.memberinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GetNameResult;

final class GetNameRequest extends MemberInformationBaseRequest<GetNameResult>
        implements TokenableRequest {

    public GetNameRequest(MemberInformationClient client,
            Response.Listener<GetNameResult> listener,
            Response.ErrorListener errorListener) {
        // Constructor work is limited to passing the client and listeners upward and fixing the
        // method and path.
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetName/20110901");
    }

    @Override
    public GetNameResult parseResponse(String response) throws JsonSyntaxException, VolleyError {
        // Both parsing failures surface here: JsonSyntaxException for invalid text,
        // IllegalStateException when the top level is not an object.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // Gson is rebuilt per response with only the AutoParcelGson factory registered.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(result, GetNameResult.class);
    }
}
