package jp.co.valvilio.android.common.constants;

/**
 * The fields are not final, so callers read them at run time instead of inlining them.
 */
public class AplConstants {
    public static String outOfApp = "OutOfApp";
    public static String imageUrls = "image_urls";
    /**
     * A boolean intent extra: the app was started from outside (home tabs then send no page view).
     */
    public static String EXTRA_EXTERNAL_LAUNCH = "external_launch";
}
