/*
 * Batches several basket service actions into one JSON POST and hands the response's results back
 * to those services. getBody asks each service to build its action, keeps the services that return
 * a non-null action in activeServices, and writes those actions as the "actions" array next to the
 * Gson-serialized header fields. distributeResults then matches entries of "actionResults" to
 * activeServices by position, so getBody must have run on the same instance first. isFinished
 * reports true only once every service in services, including any that built no action, says it is
 * done.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.TokenableRequest;
import jp.co.valvilio.api.ichiba.io.basket.BasketService;
import jp.co.valvilio.api.ichiba.model.basket.HeaderModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

abstract class AbstractBasketRequest<S extends BasketService<? extends RQ, ? extends RS>, RQ, RS, RET> extends
    BaseRequest<RET> implements TokenableRequest {

    // === Class Variables ====================================================

    private static final String tag = AbstractBasketRequest.class.getSimpleName();

    /**
     * Serialized by Gson into the top-level request object, so its fields sit beside the "actions"
     * key.
     */
    private HeaderModel header;
    private List<S> services;
    /**
     * Rebuilt on each getBody call; its order is the order of the "actions" array, and
     * distributeResults reads results by that same index, so it stays null until getBody has run.
     */
    private List<S> activeServices;

    // === Class Methods ======================================================

    /**
     * Empty constructor. Don't ever use this for serious business!
     */
    protected AbstractBasketRequest() {
        // Passes method 0 and a null url and listeners; header and services are left null.
        super(0, null, null, null);
    }

    protected AbstractBasketRequest(final Settings settings, final Response.Listener<RET> listener,
        final Response.ErrorListener errorListener, final HeaderModel header, final List<S> services) {
        super(settings, listener, errorListener);

        this.header = header;
        this.services = services;
    }

    @Override
    public String getBodyContentType() {
        // The charset named here is the same encoding getBody uses for its bytes, e.g.
        // "application/json; charset=UTF-8" with Volley's default params encoding.
        return new StringBuilder().append("application/json")
            .append("; charset=").append(getParamsEncoding()).toString();
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        byte[] body = null;

        try {
            // A fresh list on every call keeps a second getBody from adding the same services
            // twice.
            activeServices = new ArrayList<S>();
            final JSONArray actionArray = new JSONArray();
            // index counts only non-null actions, so a skipped service leaves no gap: services A,
            // B (returns null), C give actions[0]=A, actions[1]=C and activeServices [A, C].
            int index = 0;
            for (S s : services) {
                final JSONObject json = s.buildRequest();
                if (json != null) {
                    actionArray.put(index, json);
                    activeServices.add(s);
                    ++index;
                }
            }

            final Gson gson = new Gson();
            // Gson writes the header as a JSON string, which is reparsed into a JSONObject so the
            // "actions" key can be added to the same object.
            final JSONObject requestObject = new JSONObject(gson.toJson(header));
            requestObject.put("actions", actionArray);

            body = requestObject.toString().getBytes(getParamsEncoding());
        } catch (JSONException e) {
            throw new RuntimeException("Could not build the basket request body", e);
        } catch (UnsupportedEncodingException e) {
        }

        return body;
    }

    protected final List<S> distributeResults(final String jsonResponse) throws JsonSyntaxException, JSONException,
        VolleyError {
        final JSONObject responseObject = new JSONObject(jsonResponse);
        final JSONArray resultArray = responseObject.getJSONArray("actionResults");

        // Result i goes to activeServices[i]; when the server returns fewer results than actions,
        // the rest get parseResponse(null), e.g. 3 active services and 2 results leave the third
        // with null.
        for (int i = 0; i < activeServices.size(); ++i) {
            final S service = activeServices.get(i);
            if (i < resultArray.length()) {
                final JSONObject jsonResult = resultArray.getJSONObject(i);
                service.parseResponse(jsonResult);
            } else {
                service.parseResponse(null);
            }
        }
        for (int i = resultArray.length(); i < activeServices.size(); ++i) {
        }

        // Returns the full services list, not only the active ones, so index 0 is the first
        // service passed to the constructor even if it built no action.
        return services;
    }

    /* (non-Javadoc)
     * @see jp.co.valvilio.api.common.io.TokenableRequest#setToken(java.lang.String)
     */
    @Override
    public void setToken(String accessToken) {
        final Settings settings = mSettings;

        // The header value has the form "OAuth2 <token>".
        settings.setHeader("Authorization", "OAuth2 " + accessToken);
    }
    
    @Override
    public boolean isFinished() {
        boolean result = true;
        
        // Stops at the first service that is not done; an empty services list gives true.
        for (S service : services) {
            if (!service.isDone()) {
                result = false;
                break;
            }
        }
        
        return result;
    }
}
