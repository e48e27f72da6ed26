package jp.co.valvilio.api.globalmall.utils;

import com.android.volley.Request;

import jp.co.valvilio.api.BaseRequest;

/**
 * A utility class that constructs authorization headers for global mall api requests.
 */
public class GMHeaderUtils {

    private static final String tag = GMHeaderUtils.class.getSimpleName();

    /**
     * Create settings with a POST method, api url and authorization header.
     */
    public static BaseRequest.Settings createSettings(String apiUrl, String authHeaderVal) {
        final BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.POST, apiUrl);
        if (authHeaderVal != null) {
            settings.setHeader("Authorization", authHeaderVal);
        }
        return settings;
    }

    /**
     * Create settings with a POST method, api url, authorization header and content type header.
     */
    public static BaseRequest.Settings createSettingsWithContentType(String apiUrl, String authHeaderVal,
            String contentType) {
        final BaseRequest.Settings settings = createSettings(apiUrl, authHeaderVal);
        // Content-Type is added on top of the POST settings from createSettings, so the null rule
        // for Authorization still applies.
        settings.setHeader("Content-Type", contentType);
        return settings;
    }

    /**
     * Unlike createSettings, this sets the header unconditionally and passes a null value straight
     * to setHeader.
     */
    public static void setAuthorization(BaseRequest.Settings settings, String authHeaderVal) {
        settings.setHeader("Authorization", authHeaderVal);
    }

}
