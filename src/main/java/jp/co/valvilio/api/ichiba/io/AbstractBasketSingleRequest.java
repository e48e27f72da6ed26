/*
 * Narrows the basket request to a single service whose result is the request's own result.
 * parseResponse distributes the response to the services, then takes the first one, throwing its
 * error if it has one and otherwise returning its result.
 */
package jp.co.valvilio.api.ichiba.io;

import com.android.volley.VolleyError;
import com.google.gson.JsonSyntaxException;

import java.util.List;

import jp.co.valvilio.api.ichiba.io.basket.BasketService;

import org.json.JSONException;

abstract class AbstractBasketSingleRequest<S extends BasketService<RQ, RET>, RQ, RET> extends
        AbstractBasketRequest<S, RQ, RET, RET> {

    /*
     * (non-Javadoc)
     * @see jp.co.valvilio.api.BaseRequest#parseResponse(java.lang.String)
     */
    @SuppressWarnings("unchecked")
    @Override
    protected RET parseResponse(final String jsonResponse) throws JsonSyntaxException, JSONException, VolleyError {
        final List<S> resultList = super.distributeResults(jsonResponse);

        // Uses the first service passed to the constructor; an empty services list makes get(0)
        // throw IndexOutOfBoundsException.
        final BasketService<RQ, RET> service = resultList.get(0);
        if (service.hasError()) {
            throw service.getError();
        }
        return service.getResult();
    }

}
