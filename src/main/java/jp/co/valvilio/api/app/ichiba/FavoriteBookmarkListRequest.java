/*
 * Fetches one page of favorite bookmarks with token authentication and returns them as
 * IchibaPaginatedResult. The constructor turns the param into query parameters and remembers the
 * requested page. parseResponse builds a Gson instance with a NaN-aware Double deserializer, a
 * fixed date format and a custom deserializer for the whole paginated type. That deserializer
 * checks the status, reads totals from summary, takes the page from the request, and unwraps each
 * items entry's item object.
 */
package jp.co.valvilio.api.app.ichiba;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkItem;
import jp.co.valvilio.api.app.ichiba.model.FavoriteBookmarkListParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaPaginatedResult;
import jp.co.valvilio.api.app.ichiba.model.type.BookmarkItemType;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

class FavoriteBookmarkListRequest extends RaeBaseTokenableRequest {

        /**
         * Holds the requested page because the response summary carries total and limit but no
         * page; the constructor always overwrites the default of 1.
         */
        private int page = 1;

        public FavoriteBookmarkListRequest(IchibaClient client, FavoriteBookmarkListParam param,
                        Response.Listener<IchibaPaginatedResult<FavoriteBookmarkItem>> listener,
                        Response.ErrorListener errorListener) {
                super(client, listener, errorListener);
                page = param.page();
                setUrlPath("engine/api/FavoriteBookmark/List/20140420");
                setQueryParam("svid", param.svid());
                setQueryParam("count", param.count());
                setQueryParam("page", param.page());
                setQueryParam("sort", param.sort().getValue());
                // itemType is sent only when ALL is absent; otherwise the filter is left off
                // entirely. Types are joined by their string forms with commas, so two types give
                // one comma-separated value.
                if (!param.types().contains(BookmarkItemType.ALL)) {
                        setQueryParam("itemType", TextUtils.join(",", param.types()));
                }
        }

        @Override
        protected IchibaPaginatedResult<FavoriteBookmarkItem> parseResponse(String jsonString)
                        throws JsonSyntaxException, VolleyError {
                Type type = new TypeToken<IchibaPaginatedResult<FavoriteBookmarkItem>>() {
                }.getType();

                final GsonBuilder gsonBuilder = new GsonBuilder();
                // Applies to every Double read through this Gson, including fields inside each
                // item deserialized through the context.
                gsonBuilder.registerTypeAdapter(Double.class, new IchibaJsonUtils.DoubleNanDeserializer());
                JsonDeserializer<IchibaPaginatedResult<FavoriteBookmarkItem>> deserializer = new JsonDeserializer<IchibaPaginatedResult<FavoriteBookmarkItem>>() {

                        @Override
                        public IchibaPaginatedResult<FavoriteBookmarkItem> deserialize(JsonElement json, Type type,
                                                                               JsonDeserializationContext context) throws JsonParseException {
                                JsonObject root = json.getAsJsonObject();
                                try {
                                        checkStatus(root);
                                } catch (VolleyError e) {
                                        // deserialize may only throw JsonParseException, so a
                                        // status failure reaches the caller of parseResponse as a
                                        // JsonParseException with the VolleyError as its cause.
                                        throw new JsonParseException(e);
                                }
                                // Both members are required; a response missing either one throws
                                // even when the status passed.
                                if (root.has("summary") && root.has("items")) {
                                        JsonObject summaryObj = root.get("summary").getAsJsonObject();
                                        IchibaPaginatedResult<FavoriteBookmarkItem> result = new IchibaPaginatedResult<>();
                                        result.setTotalItems(summaryObj.get("total").getAsInt());
                                        result.setItemsPerPage(summaryObj.get("limit").getAsInt());
                                        // For example, page 3 requested with summary total 45 and
                                        // limit 20 gives page 3, totalItems 45 and itemsPerPage
                                        // 20.
                                        result.setPage(page);
                                        List<FavoriteBookmarkItem> items = new ArrayList<>();
                                        JsonArray itemsArray = root.get("items").getAsJsonArray();
                                        for (int i = 0; i < itemsArray.size(); i++) {
                                                JsonObject objI = itemsArray.get(i).getAsJsonObject();
                                                // Entries without an item member are skipped, so the
                                                // list can be shorter than the array:
                                                // [{"item":{…}},{}] yields one item.
                                                if (objI.has("item")) {
                                                        FavoriteBookmarkItem item = context.deserialize(objI.get("item"), FavoriteBookmarkItem.class);
                                                        items.add(item);
                                                }
                                        }
                                        result.setItems(items);

                                        return result;
                                } else {
                                        throw new JsonParseException("ERROR: Response doesn't contain data!");
                                }
                        }
                };

                gsonBuilder.registerTypeAdapter(type, deserializer);
                // The date format governs Date fields mapped through the context. Because the
                // custom deserializer is registered for the root type, Gson starts with it on the
                // whole string.
                return gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(jsonString, type);
        }

        private void checkStatus(JsonObject root) throws VolleyError {
                IchibaJsonUtils.throwIfError(root);
                // Unlike the add and delete requests, the error text comes from a top-level
                // message member rather than from the status object.
                int code = root.getAsJsonObject("status").get("code").getAsInt();
                if (code != 91 && code != 92) {
                        throw new IchibaException(String.valueOf(code), root.get("message").getAsString());
                }
        }

}
