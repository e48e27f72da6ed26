/*
 * Request that removes items from the browsing history, sending one itemHistory value per item;
 * like the add request, the listener receives null on success.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;

import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryDeleteParam;
import jp.co.valvilio.api.app.ichiba.model.BrowsingHistoryItem;

/**
 * The request to delete items from the Browsing History service.
 */
class BrowsingHistoryDeleteRequest extends RaeBaseTokenableRequest<Void> {

    @Override
    protected Void parseResponse(String response) throws Exception {
        return parseVoidResponse(response);
    }

    public BrowsingHistoryDeleteRequest(IchibaClient ichibaClient
            , BrowsingHistoryDeleteParam param, Response.Listener<Void> listener
            , Response.ErrorListener errorListener) {
        super(ichibaClient, listener, errorListener);
        setUrlPath("engine/api/BrowsingHistory/Delete/20140807");
        setBodyParam("sid", param.sid());
        setBodyParam("historyType", param.historyType().getValue());
        for (BrowsingHistoryItem item : param.deleteItems()) {
            // Each item goes to appendBodyParam formatted as "1:itemId:shopId:shopCode", so item
            // 10 of shop 20 with code abc gives "1:10:20:abc"; an empty list makes no such call.
            appendBodyParam("itemHistory", "1:" + item.getItemId() + ":" + item.getShopId()
                    + ":" + item.getShopCode());
        }
    }

    protected Void parseVoidResponse(String response) {
        return null;
    }
}
