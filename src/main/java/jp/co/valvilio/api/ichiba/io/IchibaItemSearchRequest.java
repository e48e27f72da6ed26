/*
 * Builds a GET item search from the builder's filters and parses the JSON reply into an
 * IchibaItemSearchResult. Scalar filters go into the request settings. Tag-id groups are held by
 * the request itself and are appended to the URL in getUrl as repeated tagId parameters. Parsing
 * reads the paging fields, then maps each entry as either an item or a product into one list. It
 * adds tag or genre information only when the request asked for it.
 */
package jp.co.valvilio.api.ichiba.io;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.IchibaConfig;
import jp.co.valvilio.api.ichiba.model.IchibaItemSearchResult;
import jp.co.valvilio.api.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.ichiba.model.IchibaSearchItem;
import jp.co.valvilio.api.ichiba.model.IchibaSearchProduct;
import jp.co.valvilio.api.ichiba.model.type.ItemSortType;
import jp.co.valvilio.api.ichiba.model.type.PurchaseType;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IchibaItemSearchRequest extends BaseRequest {

    /**
     * Each inner list is one comma-joined tagId value. Several groups become several tagId
     * parameters instead of one settings entry. A null value means no tagId is sent.
     */
    private List<List<Integer>> tagIds = null;

    @Override
    protected Object parseResponse(String responseString) throws JsonSyntaxException, JSONException, VolleyError {
        return parseSearchResult(responseString);
    }

    private IchibaItemSearchRequest(Settings settings,
            Response.Listener<IchibaItemSearchResult> listener, Response.ErrorListener errorListener, List<List<Integer>> tagIds) {
        super(settings, listener, errorListener);
        this.tagIds = tagIds;
    }

    /**
     * Recomputed on each call. For example, tagIds [[1,2],[3]] appends tagId=1,2 and then tagId=3
     * (with URL encoding applied by Uri.Builder) after the parameters from settings.
     */
    @Override
    public String getUrl() {
        String url = super.getUrl();
        if (tagIds != null) {
            final Uri.Builder builder = Uri.parse(url).buildUpon();
            for (List<Integer> e : tagIds) {
                builder.appendQueryParameter("tagId", Builder.joinCsv(e));
            }
            url = builder.toString();
        }
        return url;
    }

    /**
     * Gson uses IchibaJsonUtils.DoubleNanDeserializer for Double-typed fields. The paging fields
     * are read with getInt, so a reply missing any of them throws JSONException.
     */
    private IchibaItemSearchResult parseSearchResult(String itemListStr) throws JsonSyntaxException, JSONException, VolleyError {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());
        Gson g = builder.create();

        IchibaPaginatedResult<IchibaSearchItem> result = null;
        IchibaSearchProduct product;
        IchibaSearchItem item;
        List<IchibaSearchItem> list = new ArrayList<IchibaSearchItem>();
        JSONObject obj = new JSONObject(itemListStr);

        IchibaJsonUtils.checkErrorResponse(obj);

        IchibaItemSearchResult itemSearchResult = new IchibaItemSearchResult();

        result = new IchibaPaginatedResult<IchibaSearchItem>();
        result.setTotalItems(obj.getInt("count"));
        result.setPage(obj.getInt("page"));
        result.setItemsPerPage(obj.getInt("hits"));
        result.setTotalPages(obj.getInt("pageCount"));
        result.setHybrid(obj.getInt("hybrid"));
        JSONArray items = obj.getJSONArray("Items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject jo = items.getJSONObject(i);
            // An entry without "Item" is assumed to hold "Product". Products go into the same
            // list, since IchibaSearchProduct must be an IchibaSearchItem to be added there.
            if (jo.has("Item")) {
                item = g.fromJson(jo.getJSONObject("Item").toString(),
                        IchibaSearchItem.class);


                // for getting full mediumImageUrls:
                final JSONArray smallImageUrls = jo.getJSONObject("Item").getJSONArray("mediumImageUrls");
                // Each image arrives as an object {"imageUrl":...} and is flattened into a
                // String[]. An empty array keeps Gson's value, and a missing array throws.
                if (smallImageUrls.length() > 0) {
                    String[] imageUrls = new String[smallImageUrls.length()];
                    for (int ii = 0; ii < smallImageUrls.length(); ii++) {
                        imageUrls[ii] = smallImageUrls.getJSONObject(ii).getString("imageUrl");
                    }
                    item.setMediumImageUrls(imageUrls);
                }
                list.add(item);

            } else {
                product = g.fromJson(jo.getJSONObject("Product").toString(),
                        IchibaSearchProduct.class);
                list.add(product);
            }
        }
        result.setItems(list);
        itemSearchResult.setItemResult(result);
        // Reads back the request's own query parameters, so tag and genre sections are parsed only
        // when build sent their flags. build only sets those keys when the flag is true.
        if (mSettings.getQueryParams().get("tagInformationFlag") != null) {
            itemSearchResult.setTagInformation(IchibaTagSearchRequest.toTagInformation(obj.getJSONArray("TagInformation")));
        }
        if (mSettings.getQueryParams().get("genreInformationFlag") != null) {
            JSONArray genreInformationArray = obj.getJSONArray("GenreInformation");
            // Only the first GenreInformation entry is used. An empty array leaves the genre
            // information unset.
            if (genreInformationArray.length() > 0) {
                JSONObject genreObj = genreInformationArray.getJSONObject(0);
                itemSearchResult.setGenreInformation(
                        IchibaGenreSearchRequest.parseGenreInformation(genreObj));
            }
        }
        return itemSearchResult;
    }

    /**
     * setItemCodes, setKeyword, setGenreId and setShopCode each set hasRequiredParams. If none of
     * them has been called, build throws AssertionError.
     */
    public static class Builder extends RaeRequestBuilder<Builder> {

        private List<String> itemCodes = null;
        private List<String> itemUrls = null;
        public String affiliateId;
        /**
         * Keyword search
         */
        private String keyword;
        /**
         * Product exclusion search
         */
        public String ngKeyword;
        public int page = 1;
        public int hits = 30;
        public ItemSortType sort = ItemSortType.STANDARD;
        /**
         * Genre search
         */
        private Long genreId;
        private String shopCode;
        private String shopId;
        private Long minPrice;
        private Long maxPrice;
        private Integer asurakuArea = null;
        private Boolean availability = Boolean.FALSE;
        private Boolean postageFlag = Boolean.FALSE;
        private Boolean pointRateFlag = Boolean.FALSE;
        private Boolean asurakuFlag = Boolean.FALSE;
        private Boolean giftFlag = Boolean.FALSE;
        private Boolean hasReviewFlag = Boolean.FALSE;
        private Boolean imageFlag = Boolean.FALSE;
        private Boolean creditCardFlag = Boolean.FALSE;
        private List<List<Integer>> tagIds = null;
        private List<PurchaseType> purchaseTypes = null;
        private List<Integer> eventStatuses = null;
        public boolean hybridEnabled = false;
        private Boolean tagInformationFlag = Boolean.FALSE;
        private Boolean genreInformationFlag = Boolean.FALSE;
        private Boolean hasRequiredParams = Boolean.FALSE;
        private Boolean fieldFlag = Boolean.FALSE;

        public Builder() {
        }

        /**
         * Codes are later joined into one comma-separated itemCode value, so a code such as "a,b"
         * would read as two codes and is rejected. A null element throws NullPointerException at
         * contains.
         */
        public final Builder setItemCodes(String... itemCodes) {
            for (int i = 0; i < itemCodes.length; i++) {
                if (itemCodes[i].contains(",")) {
                    throw new AssertionError("Invalid character in request parameter");
                }
            }
            this.itemCodes = Arrays.asList(itemCodes);
            hasRequiredParams = Boolean.TRUE;
            return this;
        }

        /**
         * Each inner list is copied, so the caller's later changes do not reach the request.
         * Passing null or no arguments clears the groups.
         */
        public final Builder setTagIds(List<Integer>... tagIds) {
            if (tagIds == null || tagIds.length == 0) {
                this.tagIds = null;
            } else {
                this.tagIds = new ArrayList<List<Integer>>(tagIds.length);
                for (List<Integer> e : tagIds) {
                    this.tagIds.add(new ArrayList<Integer>(e));
                }
            }
            return this;
        }

        public final Builder setFieldFlag() {
            fieldFlag = true;
            return this;
        }

        public final Builder setKeyword(String keyword) {
            this.keyword = keyword;
            hasRequiredParams = Boolean.TRUE;
            return this;
        }

        public final Builder setGenreId(long genreId) {
            this.genreId = genreId;
            hasRequiredParams = Boolean.TRUE;
            return this;
        }

        public final Builder setShopCode(String shopCode) {
            this.shopCode = shopCode;
            hasRequiredParams = Boolean.TRUE;
            return this;
        }

        public final Builder setMinPrice(long minPrice) {
            this.minPrice = minPrice;
            return this;
        }

        public final Builder setMaxPrice(long maxPrice) {
            this.maxPrice = maxPrice;
            return this;
        }

        public final Builder setAvailability(boolean availability) {
            this.availability = availability;
            return this;
        }

        public final Builder setCreditCardFlag(boolean creditCardFlag) {
            this.creditCardFlag = creditCardFlag;
            return this;
        }

        public final Builder setPostageFlag(boolean postageFlag) {
            this.postageFlag = postageFlag;
            return this;
        }

        public final Builder setAsurakuFlag(boolean asurakuFlag) {
            this.asurakuFlag = asurakuFlag;
            return this;
        }

        /**
         * Takes effect only together with setAsurakuFlag(true); build ignores the area otherwise.
         */
        public final Builder setAsurakuArea(int asurakuArea) {
            this.asurakuArea = asurakuArea;
            return this;
        }

        public final Builder setTagInformationFlag(boolean flag) {
            this.tagInformationFlag = flag;
            return this;
        }

        public final Builder setGenreInformationFlag(boolean flag) {
            this.genreInformationFlag = flag;
            return this;
        }

        /**
         * The set is copied into a list in its iteration order, which becomes the order of the
         * comma-separated purchaseType value.
         */
        public final Builder setPurchaseTypes(Set<PurchaseType> purchaseTypes) {
            this.purchaseTypes = new ArrayList<PurchaseType>(purchaseTypes);
            return this;
        }

        public final Builder setEventStatuses(Set<Integer> eventStatuses) {
            this.eventStatuses = new ArrayList<Integer>(eventStatuses);
            return this;
        }

        /**
         * Calls toString on each element and puts commas only between them, so [1,2,3] gives
         * "1,2,3", an empty list gives "" and null gives null. The outer class also calls this
         * from getUrl.
         */
        private static <T> String joinCsv(List<T> items) {
            if (items == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (T v : items) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(v.toString());
            }
            return sb.toString();
        }

        /**
         * client_id, format, page, hits, sort, carrier and hybridForceOff are always sent. Other
         * parameters depend on the builder's state.
         */
        public final IchibaItemSearchRequest build(Response.Listener<IchibaItemSearchResult> listener, Response.ErrorListener errorListener) {
            if (!hasRequiredParams) {
                throw new AssertionError("Failed to set required parameters");
            }
            Settings settings = new Settings(Request.Method.GET, buildUrl("engine/api/IchibaItem/Search/20160112"));
            settings.setQueryParam("client_id", IchibaConfig.getAppKey());
            settings.setQueryParam("format", "json");

            settings.setQueryParam("page", String.valueOf(page));
            settings.setQueryParam("hits", String.valueOf(hits));
            settings.setQueryParam("sort", sort.getValue());
            settings.setQueryParam("carrier", "2");

            if (!TextUtils.isEmpty(affiliateId)) {
                settings.setQueryParam("affiliateId", affiliateId);
            }
            // fieldFlag starts as FALSE and is only ever set to true, so field is always sent:
            // true sends 0 and false sends 1.
            if (fieldFlag != null) {
                settings.setQueryParam("field", String.valueOf(fieldFlag ? 0 : 1));
            }
            if (!TextUtils.isEmpty(keyword)) {
                settings.setQueryParam("keyword", keyword);
            }
            if (!TextUtils.isEmpty(ngKeyword)) {
                settings.setQueryParam("NGKeyword", String.valueOf(ngKeyword));
            }
            if (!TextUtils.isEmpty(shopCode)) {
                settings.setQueryParam("shopCode", String.valueOf(shopCode));
            }
            if (!TextUtils.isEmpty(shopId)) {
                settings.setQueryParam("shopId", String.valueOf(shopId));
            }
            if (genreId != null) {
                settings.setQueryParam("genreId", String.valueOf(genreId));
            }
            if (itemCodes != null) {
                settings.setQueryParam("itemCode", joinCsv(itemCodes));
            }
            if (itemUrls != null) {
                settings.setQueryParam("itemUrl", joinCsv(itemUrls));
            }
            if (minPrice != null) {
                settings.setQueryParam("minPrice", String.valueOf(minPrice));
            }
            if (maxPrice != null) {
                settings.setQueryParam("maxPrice", String.valueOf(maxPrice));
            }
            // These three fields start as FALSE and are never null, so each is always sent as 1 or
            // 0. The flags after them are sent only when true.
            if (availability != null) {
                settings.setQueryParam("availability", String.valueOf(availability ? 1 : 0));
            }
            if (creditCardFlag != null) {
                settings.setQueryParam("creditCardFlag", String.valueOf(creditCardFlag ? 1 : 0));
            }
            if (postageFlag != null) {
                settings.setQueryParam("postageFlag", String.valueOf(postageFlag ? 1 : 0));
            }
            if (giftFlag) {
                settings.setQueryParam("giftFlag", String.valueOf(giftFlag ? 1 : 0));
            }
            if (pointRateFlag) {
                settings.setQueryParam("pointRateFlag", String.valueOf(pointRateFlag ? 1 : 0));
            }
            if (asurakuFlag) {
                settings.setQueryParam("asurakuFlag", String.valueOf(asurakuFlag ? 1 : 0));
            }
            // The area is sent only when asurakuFlag is also set.
            if (asurakuFlag && asurakuArea != null) {
                settings.setQueryParam("asurakuArea", String.valueOf(asurakuArea));
            }
            if (hasReviewFlag) {
                settings.setQueryParam("hasReviewFlag", String.valueOf(hasReviewFlag ? 1 : 0));
            }
            if (imageFlag) {
                settings.setQueryParam("imageFlag", String.valueOf(imageFlag ? 1 : 0));
            }
            if (purchaseTypes != null && !purchaseTypes.isEmpty()) {
                settings.setQueryParam("purchaseType", joinCsv(purchaseTypes));
            }
            if (eventStatuses != null && !eventStatuses.isEmpty()) {
                settings.setQueryParam("eventStatus", joinCsv(eventStatuses));
            }
            if (genreInformationFlag) {
                settings.setQueryParam("genreInformationFlag", String.valueOf(genreInformationFlag ? 1 : 0));
            }
            if (tagInformationFlag) {
                settings.setQueryParam("tagInformationFlag", String.valueOf(tagInformationFlag ? 1 : 0));
            }
            // Inverse of hybridEnabled: the default false sends "1", and true sends "0".
            settings.setQueryParam("hybridForceOff", String.valueOf(hybridEnabled ? 0 : 1));

            // tagIds goes to the request rather than into settings, so that getUrl can add one
            // tagId parameter per group.
            return new IchibaItemSearchRequest(settings, listener, errorListener, tagIds);
        }
    }
}
