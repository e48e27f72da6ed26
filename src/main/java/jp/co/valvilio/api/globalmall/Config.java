package jp.co.valvilio.api.globalmall;

/**
 * Settings of the global mall APIs: the hosts of the configuration and carousel services, the
 * subscription key and the Authorization header values. The app sets them before a request is
 * built; the hosts default to placeholder domains like the other API settings.
 */
public class Config {

    /**
     * Authorization header of the engine token and bulk requests.
     */
    public static String AUTHORIZATION_HEADER = "Basic YOUR_CLIENT_CREDENTIALS";

    /**
     * Authorization header of the member registration request.
     */
    public static String authorizationHeaderAlt = "Basic YOUR_ALT_CLIENT_CREDENTIALS";

    /**
     * Subscription key of the configuration service.
     */
    public static String clientId = "YOUR_CLIENT_ID";

    public static String configurationsUrl = "https://config.global.example";

    public static String carouselUrl = "https://carousel.global.example/banners";
}
