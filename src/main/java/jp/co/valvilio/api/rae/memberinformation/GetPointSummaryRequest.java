/*
 * Asks the GetPointSummary endpoint by POST for a summary of the chosen
 * LimitedTimePointSummaryType and maps the reply through custom deserializers for
 * GetPointSummaryResult and PointSummary.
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
import jp.co.valvilio.api.rae.memberinformation.model.GetPointSummaryResult;
import jp.co.valvilio.api.rae.memberinformation.model.LimitedTimePointSummaryType;
import jp.co.valvilio.api.rae.memberinformation.model.PointSummary;

final class GetPointSummaryRequest extends MemberInformationBaseRequest<GetPointSummaryResult>
        implements TokenableRequest {

    public GetPointSummaryRequest(MemberInformationClient client,
            LimitedTimePointSummaryType pointSummaryType,
            Response.Listener<GetPointSummaryResult> listener,
            Response.ErrorListener errorListener) {
        // The summary type is the only input; it is read once here and stored as a body parameter.
        super(client, listener, errorListener);
        setMethod(Request.Method.POST);
        setUrlPath("engine/api/MemberInformation/GetPointSummary/20130110");
        // Calling getValue() here means a null pointSummaryType throws NullPointerException in the
        // constructor, before any request is queued.
        setBodyParam("term_point_summary_type", pointSummaryType.getValue());
    }

    @Override
    public GetPointSummaryResult parseResponse(String response)
            throws JsonSyntaxException, VolleyError {

        // Invalid JSON or a non-object top level fails on this line, and checkJsonError then sees
        // the object before any custom deserializer runs.
        JsonObject result = new JsonParser().parse(response).getAsJsonObject();
        RequestUtils.checkJsonError(result);

        // Custom deserializers for the result and its point summaries
        final Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new AutoParcelGsonTypeAdapterFactory())
                .registerTypeAdapter(GetPointSummaryResult.class,
                        new RequestUtils.GetPointSummaryResultDeserializer())
                .registerTypeAdapter(PointSummary.class, new RequestUtils.PointSummaryDeserializer())
                .create();
        // Both deserializers are new instances per call, so no state carries over between
        // responses.
        return gson.fromJson(result, GetPointSummaryResult.class);
    }
}
