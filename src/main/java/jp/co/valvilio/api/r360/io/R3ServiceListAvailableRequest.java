/*
 * Parses a JSON array of services into R3Service objects and wraps the list with
 * R3ServiceList.ofServices, so callers get an R3ServiceList rather than a bare list. This Gson
 * instance has no date adapter registered.
 */
package jp.co.valvilio.api.r360.io;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.r360.model.R3Service;
import jp.co.valvilio.api.r360.model.R3ServiceList;

import org.json.JSONException;

public class R3ServiceListAvailableRequest extends BaseRequest {

    /**
     * Builder for Available service list request.
     */
    public static class Builder {
        /**
         * The country code defaults to "jp" for each new Builder.
         */
        private String countryCode = "jp";
    }

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseServiceList(response);
    }

    private R3ServiceList parseServiceList(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new GsonBuilder()
                .create();
        Type listType = new TypeToken<List<R3Service>>() { }.getType();
        // The explicit type argument fixes the return of fromJson to List<R3Service>, which
        // ofServices receives. On an empty body that list is null.
        return R3ServiceList.ofServices(gson.<List<R3Service>>fromJson(response, listType));
    }

    protected R3ServiceListAvailableRequest() {
        super(0, null, null, null);
    }
}
