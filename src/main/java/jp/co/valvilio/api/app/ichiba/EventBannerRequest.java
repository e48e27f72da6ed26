/*
 * Loads a banner list from the client's base URL plus a path chosen by the banner type.
 * parseResponse checks the response with IchibaJsonUtils.throwIfError and walks to
 * payload.banners. It then runs Gson with a list deserializer that drops JSON null entries.
 */
package jp.co.valvilio.api.app.ichiba;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.EventBannerParam;
import jp.co.valvilio.api.app.ichiba.model.IchibaBanner;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;
import jp.co.valvilio.api.core.BaseRequest;

import org.json.JSONException;

class EventBannerRequest extends BaseRequest {

        public EventBannerRequest(final IchibaClient client, EventBannerParam param,
                        Response.Listener<List<IchibaBanner>> listener, Response.ErrorListener errorListener) {
                super(listener, errorListener);
                // The banner type's getUrlPath is applied after the base URL is set; no query
                // parameters are added.
                setUrl(client.getBaseUrl());
                setUrlPath(param.bannerType().getUrlPath());
                setMethod(Method.GET);
        }

        @Override
        protected List<IchibaBanner> parseResponse(String jsonString)
                        throws JsonSyntaxException, JSONException, VolleyError {
                JsonObject jsonRoot = (new JsonParser()).parse(jsonString).getAsJsonObject();
                IchibaJsonUtils.throwIfError(jsonRoot);

                // get returns null if payload is absent, so getAsJsonObject would then throw
                // NullPointerException; a non-object payload throws IllegalStateException.
                JsonObject jsonPayload = jsonRoot.get("payload").getAsJsonObject();
                // A missing banners member yields null here, and fromJson then returns null to the
                // listener instead of an empty list.
                JsonElement jsonBanners = jsonPayload.getAsJsonArray("banners");

                Type bannerListType = new TypeToken<List<IchibaBanner>>() {
                }.getType();

                final GsonBuilder gsonBuilder = new GsonBuilder();
                JsonDeserializer<List<IchibaBanner>> deserializer = createDeserializer();
                // Bound to the exact List<IchibaBanner> type, so only the top-level array uses the
                // custom deserializer; each banner is still mapped by Gson's reflection through
                // the context.
                gsonBuilder.registerTypeAdapter(bannerListType, deserializer);
                return gsonBuilder.create().fromJson(jsonBanners, bannerListType);
        }

        private JsonDeserializer<List<IchibaBanner>> createDeserializer() {
                return new JsonDeserializer<List<IchibaBanner>>() {

                        @Override
                        public List<IchibaBanner> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                                        throws JsonParseException {
                                JsonArray array = json.getAsJsonArray();
                                List<IchibaBanner> banners = new ArrayList<>();
                                for (int i = 0; i < array.size(); i++) {
                                        // Null slots are skipped, so [{…}, null, {…}] yields two
                                        // banners; a non-object element such as a number still
                                        // throws from getAsJsonObject.
                                        if (!array.get(i).isJsonNull()) {
                                                banners.add(context.deserialize(array.get(i).getAsJsonObject(), IchibaBanner.class));
                                        }
                                }
                                return banners;


                        }
                };
        }


}
