/*
 * Turns a member lookup reply into a GetMemberResult. The body is parsed to a JSON object and
 * checked for a server error pair, and only then bound field by field through Gson.
 */
package jp.co.valvilio.api.rae.globalmemberinformation;

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import jp.co.valvilio.api.core.TokenableRequest;
import jp.co.valvilio.api.rae.globalmemberinformation.model.GetMemberResult;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class GetMemberRequest extends GlobalMemberInformationBaseRequest<GetMemberResult>
        implements TokenableRequest {

    @Override
    public GetMemberResult parseResponse(String response) throws JsonSyntaxException, VolleyError {

        JsonObject json = new JsonParser().parse(response).getAsJsonObject();

        // Get error, if present
        RequestUtils.checkForError(json);

        // A fresh Gson is built on every call. It gets the RequestUtils adapters for LocalDate and
        // ZonedDateTime plus the AutoParcelGson adapter factory, so a date string that fails its
        // pattern becomes null instead of aborting the whole parse.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(LocalDate.class, new RequestUtils.LocalDateDeserializer())
                .registerTypeAdapter(ZonedDateTime.class, new RequestUtils.ZonedDateTimeDeserializer())
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();

        return gson.fromJson(json, GetMemberResult.class);
    }

}
