/*
 * Fetches a campaign list with client-credential authentication and turns the response's contents
 * array into CampaignListResult objects. The constructor fixes the endpoint path and copies four
 * values from the param into query parameters. parseResponse validates the status first. It then
 * runs a Gson instance whose custom list deserializer rewrites each target content's banner URL
 * through toAbsoluteUrl before the list is returned.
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
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.app.ichiba.model.CampaignListParam;
import jp.co.valvilio.api.app.ichiba.model.CampaignListResult;
import jp.co.valvilio.api.app.ichiba.model.IchibaCampaignListTargetContents;
import jp.co.valvilio.api.app.ichiba.util.IchibaException;
import jp.co.valvilio.api.app.ichiba.util.IchibaJsonUtils;

class CampaignListRequest extends RaeBaseClientCredentialRequest {

        public CampaignListRequest(IchibaClient client, CampaignListParam param,
                        Response.Listener<List<CampaignListResult>> listener,
                        Response.ErrorListener errorListener) {
                super(client, listener, errorListener);
                setUrlPath("engine/api/Race/GetCampaignList/20150318");
                setQueryParam("source_id", param.sourceId());
                setQueryParam("device_type", param.deviceType());
                setQueryParam("channel_type", param.channelType());
                setQueryParam("template_name", param.templateName());
        }

        @Override
        protected List<CampaignListResult> parseResponse(String jsonString)
                        throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                // The body is parsed once into a tree, so the same object serves both the status
                // check and the extraction of contents.
                JsonObject jsonRoot = (new JsonParser()).parse(jsonString).getAsJsonObject();
                // Runs before any mapping, so an error or unexpected status throws and no list is
                // built.
                checkStatus(jsonRoot);

                // If the response has no contents member this is null, and Gson's fromJson returns
                // null for a null element, so the listener would get null rather than an empty
                // list.
                JsonElement jsonContents = jsonRoot.getAsJsonArray("contents");

                Type resultListType = new TypeToken<List<CampaignListResult>>() {
                }.getType();

                final GsonBuilder gsonBuilder = new GsonBuilder();
                JsonDeserializer<List<CampaignListResult>> deserializer = createDeserializer();
                // Registering the adapter for the exact List<CampaignListResult> type makes Gson
                // use the custom deserializer for the top-level array instead of its default
                // collection handling.
                gsonBuilder.registerTypeAdapter(resultListType, deserializer);
                return gsonBuilder.create().fromJson(jsonContents, resultListType);
        }

        private JsonDeserializer<List<CampaignListResult>> createDeserializer() {
                return new JsonDeserializer<List<CampaignListResult>>() {

                        @Override
                        public List<CampaignListResult> deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
                                List<CampaignListResult> resultArray = new ArrayList<>();
                                JsonArray array = json.getAsJsonArray();
                                for (int i = 0; i < array.size(); i++) {
                                        // Each element goes through the context, so
                                        // CampaignListResult is mapped by Gson's default
                                        // reflection and this loop only adds the URL rewrite.
                                        CampaignListResult campaignListResult = context.deserialize(array.get(i),
                                                CampaignListResult.class);
                                        for (IchibaCampaignListTargetContents targetContents : campaignListResult
                                                .getTargetContent()) {
                                                // Rewrites in place on the deserialized object, so
                                                // the caller sees the absolute URL.
                                                targetContents.setBannerUrl(
                                                        toAbsoluteUrl(targetContents.getBannerUrl()));
                                        }
                                        resultArray.add(campaignListResult);
                                }

                                return resultArray;
                        }
                };

        }

        private void checkStatus(JsonObject root)
                        throws com.google.gson.JsonSyntaxException, org.json.JSONException, VolleyError {
                IchibaJsonUtils.throwIfError(root);
                // get returns null when status is absent, which makes getAsInt fail with a
                // NullPointerException.
                int statusCode = root.get("status").getAsInt();
                // Only 91 and 92 pass; any other code, for example 200, throws IchibaException
                // carrying the code as a string.
                if (statusCode != 91 && statusCode != 92) {
                        throw new IchibaException(String.valueOf(statusCode), "Server under Maintenance or error occurs");
                }
        }

        static String toAbsoluteUrl(String src) {
                if (!TextUtils.isEmpty(src) && src.startsWith("//")) {
                        return "http:" + src;
                } else {
                        return src;
                }
        }

}
