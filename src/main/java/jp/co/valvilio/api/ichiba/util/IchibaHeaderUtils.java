/*
 * Builds the base settings for a GET request to the given URL, asking for JSON and adding the
 * application key from IchibaConfig as the applicationId query parameter.
 */
package jp.co.valvilio.api.ichiba.util;

import com.android.volley.Request;

import jp.co.valvilio.api.BaseRequest;
import jp.co.valvilio.api.ichiba.IchibaConfig;

public class IchibaHeaderUtils {
    
    private static final String TAG = IchibaHeaderUtils.class.getSimpleName();
    
    public static BaseRequest.Settings createSettings(String url) {
        BaseRequest.Settings settings = new BaseRequest.Settings(Request.Method.GET, url);
        settings.setHeader("Accept", "application/json");
        settings.setQueryParam("applicationId", IchibaConfig.getAppKey());

        return settings;
    }
}
