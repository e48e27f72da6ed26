/*
 * Parses the registered-services response the same way as the available list, as a JSON array of
 * R3Service wrapped in R3ServiceList, and adds token support through TokenableRequest. setToken
 * places the token in the inherited settings under the "accessToken" key, the same key the order
 * history request uses.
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
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.r360.model.R3Service;
import jp.co.valvilio.api.r360.model.R3ServiceList;

import org.json.JSONException;

public class R3ServiceListRegisteredRequest extends BaseRequest implements TokenableRequest {

    /**
     * Builder for Service list registered request.
     */
    public static class Builder {
    }

    @Override
    protected Object parseResponse(final String response) throws JsonSyntaxException, JSONException
            , VolleyError {
        return parseRegisteredServices(response);
    }

    @Override
    public void setToken(String token) {
        // The token is passed unchanged, with no check for null or empty values.
        mSettings.setParam("accessToken", token);
    }

    private R3ServiceList parseRegisteredServices(final String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        Gson gson = new GsonBuilder()
                .create();
        // Gson is built without the UTC date adapter, so any Date fields in R3Service use Gson's
        // default date handling.
        Type listType = new TypeToken<List<R3Service>>() { }.getType();
        return R3ServiceList.ofServices(gson.<List<R3Service>>fromJson(response, listType));
    }

    protected R3ServiceListRegisteredRequest() {
        super(0, null, null, null);
    }
}
