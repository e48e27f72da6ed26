/*
 * Builds product search GET requests and parses the reply into a paginated result of product
 * items, each carrying its own list of details. The Builder setters keep a keyword or genre search
 * apart from a product code lookup, and they recompute hasCriteria after each change. build
 * refuses to run without criteria. It then emits either the full set of search parameters or a
 * single lookup parameter. Parsing uses org.json to navigate the reply and run the error check,
 * and Gson to map each product and detail object.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.ichiba.model.IchibaProductDetail;
import jp.co.valvilio.api.ichiba.model.IchibaProductItem;
import jp.co.valvilio.api.ichiba.model.IchibaProductSearchResult;
import jp.co.valvilio.api.ichiba.model.type.ProductSortType;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Endpoint for searching products.
 */
public class IchibaProductSearchRequest extends BaseRequest {
    /**
     * Private, so instances come only from Builder.build after its criteria check.
     */
    private IchibaProductSearchRequest(Settings settings,
                               Response.Listener<IchibaProductSearchResult> listener,
                               Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response) throws JsonSyntaxException, JSONException, VolleyError {
        return parseSearchResult(response);
    }

    /**
     * List of parameters needed to perform a search. At least one of
     * {@link #setKeyword(String)}, {@link #setGenreId(long)} or {@link #setProductCode(String)}
     * must be set in order for the request to be built.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {
        /**
         * Sent whenever it is non-null, in both search and lookup mode.
         */
        public  String         affiliateId;
        /**
         * These defaults go into every search-mode request: page 1, 30 hits, orFlag as 0, STANDARD
         * sort and genreInformationFlag as 0.
         */
        private Integer        page             = 1;
        private Integer        hits             = 30;
        private Boolean        orFlag           = false;
        private String         keyword;
        /**
         * -1 means no genre; updateHasCriteria, setProductCode and build all test for that value.
         */
        private Long           genreId          = -1L;
        private ProductSortType sortType         = ProductSortType.STANDARD;
        private Boolean        genreInformationFlag = false;
        /**
         * Boxed so that null can mean no price filter, which keeps a bound of 0 distinct from an
         * unset one.
         */
        private Long           minPrice;
        private Long           maxPrice;

        // The product id has no setter.
        private String         productId;
        private String         productCode;
        /**
         * Cached result of updateHasCriteria; only the keyword, genre and product code setters
         * refresh it, so hits and price filters never count as criteria.
         */
        private boolean        hasCriteria;

        /**
         * Set the number of items in each page. Default is "30".
         *
         * @param hits Number of items in each page.
         */
        public final Builder setHits(int hits) {
            // No range check here; the value is sent as given, and only in search mode.
            this.hits = hits;
            return this;
        }

        /**
         * Item search keyword. A non-empty keyword clears the product id and code.
         */
        public final Builder setKeyword(String keyword) {
            this.keyword = keyword;
            // A null or empty keyword leaves a product code in place, so after setProductCode("x")
            // a call to setKeyword("") keeps lookup mode and hasCriteria true.
            if (!TextUtils.isEmpty(keyword)) {
                productId = null;
                productCode = null;
            }
            updateHasCriteria();
            return this;
        }

        /**
         * Genre to search in, -1 for none. A set genre clears the product id and code.
         */
        public final Builder setGenreId(long genreId) {
            this.genreId = genreId;
            // setGenreId(-1) counts as no genre and does not clear a product code.
            if (genreId != -1) {
                productId = null;
                productCode = null;
            }
            updateHasCriteria();
            return this;
        }

        /** Cleared by {@link #setKeyword(String)} and {@link #setGenreId(long)}. */
        public final Builder setProductCode(String productCode) {
            this.productCode = productCode;
            // A non-empty code resets keyword and genre, so the builder holds only one kind of
            // criterion; an empty code clears nothing.
            if (!TextUtils.isEmpty(productCode)) {
                productId = null;
                keyword = null;
                genreId = -1L;
            }
            updateHasCriteria();
            return this;
        }

        /**
         * Lower price limit filter.
         */
        public final Builder setMinPrice(long minPrice) {
            // No check is made that minPrice does not exceed maxPrice; both are forwarded as set.
            this.minPrice = minPrice;
            return this;
        }

        /**
         * Upper price limit filter.
         */
        public final Builder setMaxPrice(long maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        /**
         * @param listener Listener used to receive data.
         * @param errorListener Error listener used.
         * @return Fully built request
         */
        public final IchibaProductSearchRequest build(
                final Response.Listener<IchibaProductSearchResult> listener,
                final Response.ErrorListener errorListener) {
            // The explicit throw fails build whether or not JVM assertions are enabled.
            if (!hasCriteria) {
                throw new AssertionError("Failed to set required parameter");
            }
            final IchibaProductSearchRequest.Settings settings =
                    new IchibaProductSearchRequest.Settings(Method.GET,
                            buildUrl("engine/api/Product/Search/20140226"));
            // The application key and JSON format are added in both modes.
            settings.setQueryParam("applicationId", IchibaConfig.getAppKey());
            settings.setQueryParam("format", "json");

            if (affiliateId != null) {
                settings.setQueryParam("affiliateId", affiliateId);
            }

            // Search mode applies only when both the product id and the product code are empty;
            // otherwise only the lookup parameter is added below.
            if (TextUtils.isEmpty(productId) && TextUtils.isEmpty(productCode)) {
                settings.setQueryParam("page", String.valueOf(page));
                settings.setQueryParam("hits", String.valueOf(hits));

                if (keyword != null) {
                    settings.setQueryParam("keyword", keyword);
                }

                // Booleans are sent as 1 or 0, so the default false becomes orFlag=0.
                if (orFlag != null) {
                    settings.setQueryParam("orFlag", String.valueOf(orFlag ? 1 : 0));
                }

                if (genreId != -1) {
                    settings.setQueryParam("genreId", String.valueOf(genreId));
                }

                // UNKNOWN leaves out the sort parameter, so the server's own ordering applies.
                if (sortType != ProductSortType.UNKNOWN) {
                    settings.setQueryParam("sort", sortType.getValue());
                }

                if (genreInformationFlag != null) {
                    settings.setQueryParam("genreInformationFlag",
                                           String.valueOf(genreInformationFlag ? 1 : 0));
                }

                if (minPrice != null) {
                    settings.setQueryParam("minPrice", String.valueOf(minPrice));
                }

                if (maxPrice != null) {
                    settings.setQueryParam("maxPrice", String.valueOf(maxPrice));
                }

                return new IchibaProductSearchRequest(settings, listener, errorListener);
            } else {
                // When both are non-empty, productId wins and productCode is not sent.
                if (!TextUtils.isEmpty(productId)) {
                    settings.setQueryParam("productId", productId);
                } else {
                    settings.setQueryParam("productCode", String.valueOf(productCode));
                }

                return new IchibaProductSearchRequest(settings, listener, errorListener);
            }
        }

        private void updateHasCriteria() {
            // True when any one of keyword, genre, product id or product code is set; a keyword of
            // "" with genre -1 and no codes gives false.
            hasCriteria = !TextUtils.isEmpty(keyword)
                          || genreId != -1
                          || !TextUtils.isEmpty(productId)
                          || !TextUtils.isEmpty(productCode);
        }
    }

    /**
     * getInt, getJSONArray and getJSONObject throw JSONException on a missing or mistyped key, so
     * any malformed part fails the whole parse.
     */
    private static IchibaProductSearchResult parseSearchResult(
            String response) throws JsonSyntaxException, JSONException, VolleyError {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.a(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());
        final Gson gson = gsonBuilder.create();

        final List<IchibaProductItem> items = new ArrayList<IchibaProductItem>();
        // Check the response for an error before parsing it.
        final JSONObject dataObject = new JSONObject(response);
        // Runs before any field is read, so the error check sees the reply before the pagination
        // keys are required.
        IchibaJsonUtils.checkErrorResponse(dataObject);

        // Start parsing
        final IchibaProductSearchResult searchResult = new IchibaProductSearchResult();
        final IchibaPaginatedResult<IchibaProductItem> result =
                new IchibaPaginatedResult<IchibaProductItem>();
        // Pagination comes from the top-level count, page, hits and pageCount keys.
        result.setTotalItems(dataObject.getInt("count"));
        result.setPage(dataObject.getInt("page"));
        result.setItemsPerPage(dataObject.getInt("hits"));
        result.setTotalPages(dataObject.getInt("pageCount"));

        // Each entry of the "Products" array wraps the actual product under a "Product" key.
        final JSONArray productsArray = dataObject.getJSONArray("Products");
        for (int i = 0; i < productsArray.length(); i++) {
            JSONObject productObject =
                    productsArray.getJSONObject(i).getJSONObject("Product");
            // First parse the common fields of the product, then parse each individual
            // product detail object and attach that to the item.
            final IchibaProductItem item = gson.fromJson(
                    productObject.toString(), IchibaProductItem.class);

            final JSONArray productDetailsArray =
                    productObject.getJSONArray("ProductDetails");
            final List<IchibaProductDetail> details =
                    new ArrayList<IchibaProductDetail>();
            for (int j=0; j< productDetailsArray.length(); j++) {
                // The actual details of the product are wrapped around one more object...
                JSONObject details2 =
                        productDetailsArray.getJSONObject(j).getJSONObject("detail");
                // Parse one detail of the product.
                IchibaProductDetail productDetail = gson.fromJson(
                        details2.toString(), IchibaProductDetail.class);
                // Join it with the rest.
                details.add(productDetail);
            }
            // Replaces whatever Gson assigned for details with the list built from the unwrapped
            // "detail" objects.
            item.setProductDetails(details);
            items.add(item);
        }

        result.setItems(items);
        // The paginated items are the only part of the search result filled in here.
        searchResult.setProductResult(result);
        return searchResult;
    }
}
