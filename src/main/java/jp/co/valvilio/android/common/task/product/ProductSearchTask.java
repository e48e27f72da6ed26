/*
 * Runs one product search off the main thread. The caller passes a map of string search criteria,
 * and doInBackground turns it into a ProductSearchParam, queues the request on the shared Volley
 * queue and blocks on a RequestFuture until a response or an error arrives. The returned
 * ProductSearchResult carries the hit count, status and item list, and onPostExecute hands it to
 * the ProductSearch listener on the UI thread. The cancelled field is shared between the worker
 * and the UI callbacks: doInBackground sets it on failure, and it makes onPostExecute and
 * onProgressUpdate report onError instead of a result.
 */
package jp.co.valvilio.android.common.task.product;

import android.os.Parcelable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.Map;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.FunctionUtils;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.bean.product.ProductSearchResult;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchRequestResponse;

@AutoFactory
public class ProductSearchTask extends AsyncLogTask<Map<String, String>, Integer, ProductSearchResult> {
    /**
     * May be null; every callback checks it, so a task with no listener still runs the search but
     * reports nothing.
     */
    private ProductSearch listener;
    /**
     * Set on a failed request, not by onCancelled; written only in doInBackground and read by the
     * callbacks to choose onError.
     */
    private boolean cancelled = false;
    private IchibaClient ichibaClient;

    public ProductSearchTask(@Provided IchibaClient ichibaClient, ProductSearch listener) {
        this.ichibaClient = ichibaClient;
        this.listener = listener;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    public void onPostExecute(ProductSearchResult productSearchResult) {
        super.onPostExecute(productSearchResult);
        if (listener != null) {
            // A 503 clears this flag again, so maintenance reaches the listener through onResult
            // with status "Maintenance", not through onError.
            if (cancelled) {
                listener.onError();
            } else {
                listener.onResult(productSearchResult);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (listener != null) {
            listener.onSearchStart();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (listener != null) {
            if (cancelled) {
                listener.onError();
            } else {
                // Only the first published value is forwarded, so at least one value must be
                // passed when progress is published.
                listener.onProgress(progress[0]);
            }
        }
    }

    @Override
    protected ProductSearchResult doInBackground(Map<String, String>... params) {
        ProductSearchResult result = new ProductSearchResult();
        RequestFuture<ProductSearchRequestResponse> future = RequestFuture.newFuture();
        ProductSearchParam.Builder builder = ProductSearchParam.builder();
        // Setting the AffiliateId here
        builder.affiliateId("YOUR_AFFILIATE_ID");
        // Only params[0] is read, and unknown keys are ignored. The numeric values are parsed
        // here, outside the try below, so a non-numeric genreId, maxProductHits, minPrice or
        // maxPrice throws NumberFormatException out of doInBackground before any request is
        // queued.
        for (String key : params[0].keySet()) {
            if (key.equals("keyword")) {
                builder.keyword(params[0].get(key));
            } else if (key.equals("genreId")) {
                builder.genreId(Long.valueOf(params[0].get(key)));
            } else if (key.equals("maxProductHits")) {
                builder.hits(Integer.parseInt(params[0].get(key)));
            } else if (key.equals("minPrice")) {
                builder.minPrice(Long.valueOf(params[0].get(key)));
            } else if (key.equals("maxPrice")) {
                builder.maxPrice(Long.valueOf(params[0].get(key)));
            }
        }
        // The same future serves as both the success listener and the error listener, so
        // future.get() either returns the parsed response or throws with the VolleyError as its
        // cause.
        ichibaClient.createProductSearchRequest(builder.build(), future, future).queue(Services.getRequestQueue());
        try {
            // Blocks this background thread with no timeout until Volley delivers a response or an
            // error.
            ProductSearchRequestResponse response = future.get();
            result.setHits(response.getProductResult().getTotalItems());
            result.setStatus("Success");
            result.setItemList(StreamSupport.stream(response.getProductResult().getItems())
                    .map(FunctionUtils.PRODUCT_TO_ITEM)
                    .collect(Collectors.<Parcelable>toList()));
        } catch (Exception e) {
            // Any failure marks the task failed, including a missing product result in the
            // response; fields set before the failure stay on the result.
            cancelled = true;
            if (e.getCause() instanceof VolleyError) {
                NetworkResponse networkResponse = ((VolleyError) e.getCause()).networkResponse;
                // Example: a 503 from the server gives status "Maintenance" with cancelled reset
                // to false, so the listener gets onResult. A 500, or an error with no
                // networkResponse such as a timeout, leaves cancelled true and yields onError.
                if (networkResponse != null && networkResponse.statusCode == 503) {
                    result.setStatus("Maintenance");
                    cancelled = false;
                }
            }
        }
        return result;
    }

    /**
     * onSearchStart comes before the request. After it, exactly one of onResult or onError is called.
     */
    public interface ProductSearch {
        public void onSearchStart();
        /**
         * Called from onProgressUpdate with the first published value, unless the task has already
         * failed, in which case onError is called instead.
         */
        public void onProgress(int value);
        public void onResult(ProductSearchResult result);
        public void onError();
    }
}
