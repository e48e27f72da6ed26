/*
 * Sends a GET to the GetSafeBulk path and maps the checked JSON reply onto GetSafeBulkResult,
 * reading LocalDate values with a slash-separated pattern.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetSafeBulkResult;

import org.threeten.bp.LocalDate;

final class GetSafeBulkRequest extends MemberInformationBaseRequest<GetSafeBulkResult>
        implements TokenableRequest {

    public GetSafeBulkRequest(MemberInformationClient client,
            Response.Listener<GetSafeBulkResult> listener,
            Response.ErrorListener errorListener) {
        // Only the method and path are set; no query or body parameters are added.
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetSafeBulk/20150218");
    }

    @Override
    public GetSafeBulkResult parseResponse(String response)
            throws JsonSyntaxException, VolleyError {
        // JsonSyntaxException or IllegalStateException from this line means the reply was not a
        // JSON object, and checkJsonError is never reached.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // The pattern yyyy/MM/dd differs from the yyyyMMdd used by GetAddressListRequest, so each
        // request builds its own LocalDateDeserializer instance.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, new RequestUtils.LocalDateDeserializer("yyyy/MM/dd"))
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();
        return gson.fromJson(result, GetSafeBulkResult.class);
    }
}
