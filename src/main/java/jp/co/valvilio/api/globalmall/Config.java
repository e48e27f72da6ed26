package jp.co.valvilio.api.globalmall;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Settings of the global mall APIs: the hosts of the configuration, search-suggest and carousel
 * services, the subscription key and the Authorization header values. The app sets them before a
 * request is built; the hosts default to the placeholder domains the other API settings use.
 */
public class Config {

    /**
     * Authorization header of the engine token and bulk requests.
     */
    public static String AUTHORIZATION_HEADER = "Basic YOUR_CLIENT_CREDENTIALS";

    public static String authorizationHeader = "Basic YOUR_CLIENT_CREDENTIALS";

    public static String authorizationHeaderAlt = "Basic YOUR_ALT_CLIENT_CREDENTIALS";

    /**
     * Subscription key of the configuration service.
     */
    public static String clientId = "YOUR_CLIENT_ID";

    public static String configurationsUrl = "https://config.global.example";

    public static String rmeConfigurationsUrl = "https://rme.config.global.example";

    public static String suggestSearchUrl = "https://suggest.global.example/";

    public static String carouselUrl = "https://carousel.global.example/banners";

    /**
     * ISO 8601 in UTC, the form of the date bounds of a search filter.
     */
    public static final SimpleDateFormat isoDateTimeFormat = createIsoDateTimeFormat();

    private static SimpleDateFormat createIsoDateTimeFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
