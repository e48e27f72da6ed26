/*
 * Looks up one item by item code on a background thread and reports it to an ItemDetailSearch
 * listener. searchItem builds an item search request, queues it on the shared Volley queue and
 * blocks on a RequestFuture until the answer arrives, then records Success or NotFound in a
 * SearchResult. Any exception sets the failed flag, which the UI-thread delivery methods read to
 * call onMaintenance instead of onSuccess or onProgress.
 */
package jp.co.valvilio.android.common.task;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.Collections;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.bean.SearchResult;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ItemSearchResult;
import jp.co.valvilio.api.app.ichiba.model.type.PurchaseType;

import org.apache.http.HttpStatus;

@AutoFactory
public class ItemDetailSearchTask extends AsyncLogTask<String, Integer, SearchResult> {

    private IchibaClient ichibaClient;

    private ItemDetailSearch listener;
    private boolean failed = false;
    private int initialProgress = 0;
    /**
     * itemCode and shopId are only echoed back to onSuccess. The code that is actually searched is
     * the first argument passed to execute.
     */
    private String itemCode = null;
    private String shopId = null;
    private String sourceTag = null;
    /**
     * Both fields are private and never reassigned in this class, so onSuccess receives 0 for
     * pageIndex and null for sourceTag.
     */
    private int pageIndex = 0;


    public ItemDetailSearchTask(@Provided IchibaClient ichibaClient,
                                ItemDetailSearch listener,
                                String itemCode,
                                String shopId) {
        this.ichibaClient = ichibaClient;
        this.listener = listener;
        this.itemCode = itemCode;
        this.shopId = shopId;
        this.ichibaClient = ichibaClient;
    }

    @Override
    protected SearchResult doInBackground(String... params) {
        return searchItem(params);
    }

    @Override
    public void onPostExecute(SearchResult result) {
        deliverResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        deliverProgress(progress);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    /**
     * Delivers a normal result or an error result to the listener.
     */
    protected void deliverResult(SearchResult itemSearchResult) {
        super.onPostExecute(itemSearchResult);
        if (listener != null) {
            // Any failure, a 503 or any other error, ends in onMaintenance, and the SearchResult
            // is not passed on in that case.
            if (failed) {
                listener.onMaintenance();
            } else {
                listener.onSuccess(itemSearchResult, itemCode, shopId, pageIndex, sourceTag);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onStart(initialProgress);
        }
    }

    /**
     * Delivers progress or an error message to the listener.
     */
    protected void deliverProgress(Integer... progress) {
        super.onProgressUpdate(progress);
        if (listener != null) {
            if (failed) {
                listener.onMaintenance();
            } else {
                // Only the first progress value is forwarded, so an empty array would throw.
                listener.onProgress(progress[0]);
            }
        }
    }

    /**
     * 商品・店舗検索(ItemDetail)
     */
    protected SearchResult searchItem(String... paramsParam) {
        SearchResult searchResult = new SearchResult();
        RequestFuture<ItemSearchResult> future = RequestFuture.newFuture();
        ItemSearchParam params = ItemSearchParam.builder()
                .setAffiliateId("YOUR_AFFILIATE_ID")
                .setPurchaseTypes(Collections.singletonList(PurchaseType.ALL))
                .setItemCodes(Collections.singletonList(paramsParam[0]))
                .setSearchField(true).validate();
        // The future serves as both listener and error listener, so future.get below either
        // returns the parsed result or throws with the Volley error as its cause.
        ichibaClient.searchItems(params, future, future).queue(Services.getRequestQueue());
        try {
            // Blocks the background thread, with no timeout, until Volley delivers the response.
            ItemSearchResult result = future.get();
            // An empty item list gives status NotFound with no item info. Otherwise only the first
            // item is kept, cast to IchibaSearchItem.
            if(result.getItemResult().getItems().size() > 0) {
                searchResult.setStatus("Success");
                searchResult.setItemInfo((IchibaSearchItem) result.getItemResult().getItems().get(0));
            } else {
                searchResult.setStatus("NotFound");
            }
        } catch (Exception e) {
            // Only a VolleyError that carries a network response with status 503 sets the
            // Maintenance status. Errors without a response leave the status unset.
            if (e.getCause() instanceof VolleyError) {
                NetworkResponse response = ((VolleyError) e.getCause()).networkResponse;
                if (response != null) {
                    if (response.statusCode == HttpStatus.SC_SERVICE_UNAVAILABLE) {
                        searchResult.setStatus("Maintenance");
                    }
                }
            }
            failed = true;
        }

        return searchResult;
    }

    /**
     * Listener interface for delivering results to the calling entity.
     */
    public interface ItemDetailSearch {

        void onStart(int initialProgress);

        void onSuccess(SearchResult searchResult, String itemCode, String shopId, int pageIndex, String sourceTag);

        void onProgress(int progress);

        void onMaintenance();
    }

}
