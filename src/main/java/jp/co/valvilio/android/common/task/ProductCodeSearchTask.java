/*
 * Searches products by product code on a background thread and hands the outcome to a
 * ProductCodeSearch listener. searchProduct queues a product search on the shared Volley queue,
 * blocks on a RequestFuture, and fills a ProductSearchResult with the total hit count, a Success
 * status and the items converted to Parcelable by FunctionUtils.PRODUCT_TO_ITEM. A 503 response
 * becomes a result with status Maintenance. Any other failure sets the failed flag, which makes
 * the UI-thread delivery methods call onMaintenance.
 */
package jp.co.valvilio.android.common.task;

import android.os.Parcelable;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.FunctionUtils;
import jp.co.valvilio.android.common.async.AsyncLogTask;
import jp.co.valvilio.android.common.bean.product.ProductSearchResult;
import jp.co.valvilio.api.app.ichiba.IchibaClient;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchParam;
import jp.co.valvilio.api.app.ichiba.model.ProductSearchRequestResponse;

import org.apache.http.HttpStatus;

@AutoFactory
public class ProductCodeSearchTask extends AsyncLogTask<String, Integer, ProductSearchResult> {

    private IchibaClient ichibaClient;

    private ProductCodeSearch listener;
    /**
     * Written on the background thread by searchProduct, then read on the UI thread by
     * deliverResult and deliverProgress.
     */
    private boolean failed = false;
    private int initialProgress = 0;

    public ProductCodeSearchTask(@Provided IchibaClient ichibaClient,
                                 ProductCodeSearch listener) {
        this.ichibaClient = ichibaClient;
        this.listener = listener;
    }

    @Override
    protected ProductSearchResult doInBackground(String... params){
        return searchProduct(params);
    }

    @Override
    public void onPostExecute(ProductSearchResult result) {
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

    protected void deliverResult(ProductSearchResult itemSearchResult){
        super.onPostExecute(itemSearchResult);
        if(listener != null){
            // A 503 never reaches this branch, because searchProduct clears failed for it, so the
            // listener gets onSuccess with status Maintenance. Other failures call onMaintenance
            // without passing the result.
            if(failed){
                listener.onMaintenance();
            } else {
                listener.onSuccess(itemSearchResult);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if(listener != null){
            listener.onStart(initialProgress);
        }
    }

    protected void deliverProgress(Integer... progress){
        super.onProgressUpdate(progress);
        if(listener != null){
            if(failed){
                listener.onMaintenance();
            } else {
                // Only the first progress value is forwarded.
                listener.onProgress(progress[0]);
            }
        }
    }

    /**
     * 商品(ProductSearch)
     */
    protected ProductSearchResult searchProduct(String... paramsParam){
        ProductSearchResult productSearchResult = new ProductSearchResult();
        RequestFuture<ProductSearchRequestResponse> future = RequestFuture.newFuture();
        ProductSearchParam params = ProductSearchParam.builder()
                                                      .affiliateId("YOUR_AFFILIATE_ID")
                                                      .productCode(paramsParam[0])
                                                      .build();
        // The future is both the success and the error listener, so get below either returns the
        // response or throws with the VolleyError as its cause.
        ichibaClient.searchProducts(params, future, future).queue(Services.getRequestQueue());
        try {
            ProductSearchRequestResponse response = future.get();

            // The hit count comes from the reported total, separately from the converted item list
            // below.
            productSearchResult.setHits(response.getProductResult().getTotalItems());
            productSearchResult.setStatus("Success");
            productSearchResult.setItemList(StreamSupport.stream(response.getProductResult().getItems()).map(FunctionUtils.PRODUCT_TO_ITEM).collect(Collectors.<Parcelable>toList()));

        } catch (Exception e) {
            // Set first so that any exception counts as a failure unless the 503 check below
            // clears it. A VolleyError without a network response stays a failure.
            failed = true;
            if (e.getCause() instanceof VolleyError) {
                NetworkResponse response =
                        ((VolleyError)e.getCause()).networkResponse;
                if(response != null) {
                    // Maintenance is delivered as a result, not as a failure
                    if (response.statusCode == HttpStatus.SC_SERVICE_UNAVAILABLE) {
                        productSearchResult.setStatus("Maintenance");
                        failed = false;
                    }
                }
            }
        }

        return productSearchResult;
    }

    /**
     * Listener interface for delivering results to the calling entity.
     */
    public interface ProductCodeSearch {
        void onStart(int initialProgress);
        void onSuccess(ProductSearchResult result);
        void onProgress(int progress);
        void onMaintenance();
    }

}
