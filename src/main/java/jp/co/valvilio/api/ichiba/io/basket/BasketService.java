/*
 * Models one basket call as two JSON steps: buildRequest produces an object with "service", an
 * optional "filter" and an optional Gson-serialised "request", and parseResponse checks the reply
 * and records either a result or an error. BasketServiceImpl holds the shared state (done, result,
 * error), and buildRequest resets it, so each round must call buildRequest before parseResponse.
 * Only the first outcome recorded after a reset counts; later setResult or setError calls are
 * ignored until the next buildRequest. Subclasses supply the service name and the result type, and
 * may add a filter.
 */
package jp.co.valvilio.api.ichiba.io.basket;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

public interface BasketService<RQ, RS> {
  boolean isDone();

  boolean hasError();

  VolleyError getError();

  RS getResult();

  String getServiceName();

  JSONObject buildRequest();

  void parseResponse(JSONObject response);

  static abstract class BasketServiceImpl<RQ, RS> implements BasketService<RQ, RS> {
    private RS result;
    private VolleyError error;
    /**
     * Becomes true as soon as a result or error is recorded, and blocks further writes until
     * buildRequest clears it.
     */
    private boolean done = false;
    private RQ request = null;

    BasketServiceImpl() {}

    BasketServiceImpl(RQ request) {
      this.request = request;
    }

    @Override
    public final boolean isDone() {
      return done;
    }

    @Override
    public final boolean hasError() {
      return error != null;
    }

    @Override
    public final VolleyError getError() {
      return error;
    }

    @Override
    public final RS getResult() {
      return result;
    }

    /**
     * Default of null means no "filter" key is written; subclasses override it to add one.
     */
    protected JSONObject getFilter() throws JSONException {
      return null;
    }

    /**
     * The done check keeps the first outcome, so an error recorded during buildRequest is not
     * overwritten by a later parse.
     */
    private void setResult(RS result) {
      if (!done) {
        this.result = result;
        done = true;
      }
    }

    private void setError(VolleyError error) {
      if (!done) {
        this.error = error;
        done = true;
      }
    }

    @Override
    public final JSONObject buildRequest() {
      JSONObject requestJSON = null;
      try {
        // Clearing the state first lets a service object be reused; without it, a finished earlier
        // round would make setError below a no-op.
        done = false;
        result = null;
        error = null;
        requestJSON = new JSONObject();

        requestJSON.put("service", getServiceName());

        JSONObject filter = getFilter();
        if (filter != null) {
          requestJSON.put("filter", filter);
        }
        if (request != null) {
          // The request is serialised by Gson and re-parsed into a JSONObject, so it is nested as
          // an object rather than as a quoted string.
          requestJSON.put("request", toJson(request));
        }
      } catch (JSONException e) {
        getClass().getSimpleName();
        // A failed build marks the service done with a ParseError and returns null; a later
        // parseResponse(null) then keeps this error, because its own setError is ignored.
        setError(new ParseError(e));
        requestJSON = null;
      } catch (JsonSyntaxException e) {
        getClass().getSimpleName();
        setError(new ParseError(e));
        requestJSON = null;
      }

      return requestJSON;
    }

    private static JSONObject toJson(Object rq) throws JSONException, JsonSyntaxException {
      return new JSONObject(new Gson().toJson(rq));
    }

    @Override
    public final void parseResponse(JSONObject response) {
      try {
        if (response == null) {
          throw new VolleyError("No response (likely due previous error)");
        }

        // The reply must echo the same service name; a reply for "getCart" sent to an "addItem"
        // service becomes an error.
        if (!getServiceName().equals(response.getString("service"))) {
          throw new VolleyError(
              String.format("Expected %s, got service %s", getServiceName(), response.get("service")));
        }

        JSONObject responseNode = response.getJSONObject("response");

        // The code is compared as a string, so only "0" counts as success; "1", for example,
        // becomes a BasketException, and a missing key throws JSONException, which becomes a
        // ParseError.
        if (!responseNode.getString("resultCode").equals("0")) {
          // resultCode !=0 : Uh oh. error
          throw new BasketException(responseNode.getString("resultCode"),
              responseNode.getString("resultMessage"));
        }

        setResult(parseResult(responseNode));
      } catch (VolleyError e) {
        setError(e);
      } catch (JSONException e) {
        getClass().getSimpleName();
        setError(new ParseError(e));
      } catch (JsonSyntaxException e) {
        getClass().getSimpleName();
        setError(new ParseError(e));
      }

    }

    private RS parseResult(JSONObject root) throws JSONException, JsonSyntaxException {
      // A null or Void result type yields a null result; otherwise Gson maps the whole "response"
      // node, resultCode included, onto the type.
      return getResultType() == null || getResultType().isAssignableFrom(Void.class) ? null
          : new Gson().fromJson(root.toString(), getResultType());
    }

    protected abstract Class<RS> getResultType();

  }
}
