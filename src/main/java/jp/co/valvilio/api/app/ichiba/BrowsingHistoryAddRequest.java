/*
 * Request that records one item in the browsing history, sending the parameter's fields as body
 * values; the response text is ignored and the listener receives null.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryAddParam;

/**
 * Request to add an item to the browsing history.
 *
 */
class BrowsingHistoryAddRequest extends RaeBaseTokenableRequest<Void> {

    @Override
    protected Void parseResponse(String response) throws Exception {
        return parseVoidResponse(response);
    }

    public BrowsingHistoryAddRequest(IchibaClient ichibaClient, BrowsingHistoryAddParam param
            , Response.Listener<Void> responseListener, Response.ErrorListener errorListener) {
        super(ichibaClient, responseListener, errorListener);
        setUrlPath("engine/api/BrowsingHistory/Add/20140807");

        setBodyParam("sid", param.sid());
        setBodyParam("shopId", param.shopId());
        setBodyParam("itemId", param.itemId());
        // The item type is sent as its getValue result, not as the object itself.
        setBodyParam("itemType", param.itemType().getValue());
        setBodyParam("genreId", param.genreId());
    }

    protected Void parseVoidResponse(String response) {
        return null;
    }

}
