/*
 * Sends a GET to the fixed GetAddressList path and converts the JSON reply into a
 * GetAddressListResult, with dedicated deserializers for LocalDate, ZonedDateTime and GenderType
 * values.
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
import jp.co.valvilio.api.rae.memberinformation.model.GenderType;
import jp.co.valvilio.api.rae.memberinformation.model.GetAddressListResult;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

final class GetAddressListRequest extends MemberInformationBaseRequest<GetAddressListResult>
        implements TokenableRequest {

    public GetAddressListRequest(MemberInformationClient client,
            Response.Listener<GetAddressListResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        // The client and both listeners go to MemberInformationBaseRequest; this class only fixes
        // the HTTP method and URL path.
        setMethod(Request.Method.GET);
        setUrlPath("engine/api/MemberInformation/GetAddressList/20141031");
    }

    @Override
    public GetAddressListResult parseResponse(String response)
            throws JsonSyntaxException, VolleyError {
        // Malformed text throws JsonSyntaxException and a non-object top level throws
        // IllegalStateException, both before checkJsonError sees the object.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);
        // A new Gson is built per response; LocalDate fields use the eight-digit pattern yyyyMMdd,
        // unlike the yyyy/MM/dd pattern in GetSafeBulkRequest.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .registerTypeAdapter(LocalDate.class, new RequestUtils.LocalDateDeserializer("yyyyMMdd"))
                .registerTypeAdapter(ZonedDateTime.class, new RequestUtils.ZonedDateTimeDeserializer())
                .registerTypeAdapter(GenderType.class, new RequestUtils.GenderTypeDeserializer())
                .create();
        return gson.fromJson(result, GetAddressListResult.class);
    }
}
