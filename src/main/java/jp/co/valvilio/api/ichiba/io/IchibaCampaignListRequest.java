/*
 * Fetches the campaign list with a token-bearing GET, validates the response status and maps each
 * entry of contents to an IchibaCampaignListResult with Gson. After mapping, each target content's
 * banner URL is made absolute when it starts with //. The Builder puts its constructor token into
 * the query. setToken may later replace that token, but only with a non-empty value.
 */
package jp.co.valvilio.api.ichiba.io;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.common.io.RaeRequestBuilder;
import jp.co.valvilio.api.ichiba.model.IchibaCampaignListResult;
import jp.co.valvilio.api.ichiba.model.IchibaCampaignListTargetContents;
import jp.co.valvilio.api.ichiba.util.IchibaException;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests the campaign list.
 */
public class IchibaCampaignListRequest extends BaseRequest implements IchibaAppTokenableRequest {

    private IchibaCampaignListRequest(Settings settings,
            Response.Listener<List<IchibaCampaignListResult>> listener,
            Response.ErrorListener errorListener) {
        super(settings, listener, errorListener);
    }

    @Override
    protected Object parseResponse(String response) 
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseCampaignList(response);
    }

    @Override
    public void setToken(String token) {
        // An empty or null token is ignored, so the token given to the Builder stays in place.
        if (!TextUtils.isEmpty(token)) {
            mSettings.setQueryParam("access_token", token);
        }
    }

    /**
     * This method parse the response string and return a list of campaign campaign list result.
     * 
     * @param response response string of the campaign list data.
     * @return the list of campaign list result.
     */
    private static List<IchibaCampaignListResult> parseCampaignList(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        
        JSONObject root = new JSONObject(response);
        // The status is validated before contents is read. A rejected status is therefore reported
        // as IchibaException rather than as a missing-key error.
        checkStatus(root);

        List<IchibaCampaignListResult> results = new ArrayList<>();
        JSONArray campaigns = null;

        Gson gson = new Gson();
        campaigns = root.getJSONArray("contents");

        for (int i = 0; i < campaigns.length(); i++) {

            JSONObject campaign = campaigns.getJSONObject(i);

            IchibaCampaignListResult result =
                    gson.fromJson(campaign.toString(), IchibaCampaignListResult.class);
            // getTargetContent is read without a null check, so each campaign is expected to carry
            // its target content list.
            for (IchibaCampaignListTargetContents targetContent : result.getTargetContent()) {
                targetContent.setBannerUrl(toAbsoluteUrl(targetContent.getBannerUrl()));
            }
            results.add(result);
        }

        return results;
    }

    private static void checkStatus(JSONObject root) 
            throws JsonSyntaxException, JSONException, VolleyError {
        IchibaJsonUtils.checkErrorResponse(root);
        int status = root.getInt("status");
        // Only codes 91 and 92 pass; every other status fails the request. A missing status makes
        // getInt throw JSONException before this comparison.
        if (status != 91 && status != 92) {
            throw new IchibaException(String.valueOf(status), "Server under Maintenance or " +
                    "error occurs");
        }
    }

    private static String toAbsoluteUrl(String originalUrl) {
        if (!TextUtils.isEmpty(originalUrl) && originalUrl.startsWith("//")) {
            return "http:" + originalUrl;
        } else {
            return originalUrl;
        }
    }

    public static class Builder extends RaeRequestBuilder<Builder> {

        private String accessToken;

        public Builder(String accessToken) {
            this.accessToken =  accessToken;
        }

        public final IchibaCampaignListRequest build(
                Response.Listener<List<IchibaCampaignListResult>> listener,
                Response.ErrorListener errorListener) {

            String url = buildUrl("engine/api/Race/GetCampaignList/20150318");

            Settings settings = new Settings(Request.Method.GET, url);

            // The token from the constructor, then fixed values sent with every campaign list
            // request.
            settings.setQueryParam("access_token", accessToken);
            settings.setQueryParam("source_id", "3");
            settings.setQueryParam("device_type", "spaa");
            settings.setQueryParam("channel_type", "web");
            settings.setQueryParam("template_name", "sp_app_and");

            return new IchibaCampaignListRequest(settings, listener, errorListener);

        }

    }

}
