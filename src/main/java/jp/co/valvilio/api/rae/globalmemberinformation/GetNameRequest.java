/*
 * Parses a name lookup reply into a GetNameResult, running the shared error check on the JSON
 * object before binding it.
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
import jp.co.valvilio.api.rae.globalmemberinformation.model.GetNameResult;

public class GetNameRequest extends GlobalMemberInformationBaseRequest<GetNameResult>
        implements TokenableRequest {

    @Override
    public GetNameResult parseResponse(String response) throws JsonSyntaxException, VolleyError {

        JsonObject json = new JsonParser().parse(response).getAsJsonObject();

        // Get error, if present
        RequestUtils.checkForError(json);

        // Unlike GetMemberRequest, no LocalDate or ZonedDateTime adapters are registered here;
        // only the AutoParcelGson factory shapes the binding.
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .create();

        return gson.fromJson(json, GetNameResult.class);
    }
}
