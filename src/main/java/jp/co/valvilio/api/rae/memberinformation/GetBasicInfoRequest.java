package jp.co.valvilio.api.rae.memberinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.memberinformation.model.GenderType;
import jp.co.valvilio.api.rae.memberinformation.model.GetBasicInfoResult;

import org.threeten.bp.LocalDate;

/**
 * GET request for the member's basic information: gender code, birthday (yyyy/MM/dd), nickname
 * and prefecture.
 *
 * @see MemberInformationClient#getBasicInfo(Response.Listener, Response.ErrorListener)
 */
final class GetBasicInfoRequest extends MemberInformationBaseRequest<GetBasicInfoResult>
        implements TokenableRequest {

    public GetBasicInfoRequest(MemberInformationClient client,
            Response.Listener<GetBasicInfoResult> listener,
            Response.ErrorListener errorListener) {
        super(client, listener, errorListener);
        setMethod(Request.Method.GET);
        setUrlPath(MemberInformationClient.PATH_MEMBERINFORMATION_GET_BASIC_INFO);
    }

    @Override
    public GetBasicInfoResult parseResponse(String response) throws JsonSyntaxException, VolleyError {
        JsonObject json = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(json);
        return new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, new RequestUtils.LocalDateDeserializer("yyyy/MM/dd"))
                .registerTypeAdapter(GenderType.class, new RequestUtils.GenderTypeDeserializer())
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create().fromJson(json, GetBasicInfoResult.class);
    }
}
