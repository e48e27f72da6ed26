/*
 * Turns a campaign banner reply into a list of IchibaCampaignBanner objects. It first runs the
 * error check, then Gson maps the data array. Each banner's link and image are URL-decoded and
 * trimmed of surrounding whitespace before the list is returned.
 */
package jp.co.valvilio.api.ichiba.io;

import android.net.Uri;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Pattern;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.model.IchibaCampaignBanner;
import jp.co.valvilio.api.ichiba.util.IchibaJsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class IchibaCampaignBannerRequest extends BaseRequest {

    protected IchibaCampaignBannerRequest() {
        super(0, null, null, null);
    }

    @Override
    protected Object parseResponse(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        return parseBanners(response);
    }

    private List<IchibaCampaignBanner> parseBanners(String response)
            throws JsonSyntaxException, JSONException, VolleyError {
        JSONObject objResult = new JSONObject(response);
        IchibaJsonUtils.checkErrorResponse(objResult);

        final Type listIchibaCampaignBannerType =
                new TypeToken<List<IchibaCampaignBanner>>() { }.getType();
        // A reply with no data array makes getJSONArray throw JSONException.
        List<IchibaCampaignBanner> result = (new Gson())
                .fromJson(objResult.getJSONArray("data").toString(), listIchibaCampaignBannerType);
        for (IchibaCampaignBanner r : result) {
            r.setLink(cleanUrl(r.getLink()));
            r.setImage(cleanUrl(r.getImage()));
        }
        return result;
    }

    // Leading and trailing whitespace, including the ideographic space
    static final Pattern trimPattern = Pattern.compile("(^[\\s　]+)|([\\s　]+$)");

    /**
     * Decoding runs before trimming, so percent-encoded spaces at either end are removed as well.
     * A value wrapped in %20 on both sides comes back without them.
     */
    private static String cleanUrl(String url) {
        url = Uri.decode(url);
        return trimPattern.matcher(url).replaceAll("");
    }

    public static class Builder {
    }

}
