/*
 * Holds the fixed endpoints, deep-link parts, help and shop pages and default values used across
 * the SDK. getTermsAndConditionsUrl is its only logic; it picks the staging or production terms
 * page.
 */
package jp.co.valvilio.sdtd.pointcard.sdk;

public final class RPCConstants {

    public static final String ACCEPT_TERMS_REDIRECT = "https://pointcard.example/sp/inc/app_sdk/tnc/comple";
    /**
     * Base API URLs in four variants: production or staging, each with a regular and a 24x7
     * endpoint.
     */
    public static final String BASE_URL_PRO_24X7 = "https://24x7.api.example/engine/api/";
    public static final String BASE_URL_PRO_REGULAR = "https://api.example/engine/api/";
    public static final String BASE_URL_STG_24X7 = "https://stg.24x7.api.example/engine/api/";
    public static final String BASE_URL_STG_REGULAR = "https://stg.api.example/engine/api/";
    public static final int DEFAULT_BARCODE_DELAY_TIME = 300000;
    public static final int DEFAULT_BARCODE_DELAY_POINTS = 9000;

    /**
     * Query fragment already in key=value form, ready to append as is.
     */
    public static final String MAIL_MAGAZINE_ACCEPTED_PARAM = "mail_maga=1";
    /**
     * RPCBarcodeActivity.newRPayIntent puts this app's package name under this query key.
     */
    public static final String RPAY_DEEP_LINK_REFERRER = "referrerUrl";
    /**
     * Scheme of the deep link built in newRPayIntent.
     */
    public static final String RPAY_DEEP_LINK_SCHEME = "rakutenpay";
    /**
     * newRPayIntent pins the deep link to this package and checks that it resolves there.
     */
    public static final String RPAY_PACKAGE = "jp.co.valvilio.pay";
    /**
     * Fallback opened when nothing in RPAY_PACKAGE handles the deep link.
     */
    public static final String RPAY_SERVICE_PAGE = "https://links.example/pay";
    public static final String URL_BARCODE_BUSINESS_ERROR_DETAILS = "https://pointcard.example/link/help/ask3/?scid=wi_rpc_app_help_ppb_b";
    public static final String URL_POINT_HELP = "https://pointcard.example/link/help/total_points/?scid=wi_rpc_app_help_point_b";
    public static final String URL_REDIRECT_SABUN_TOROKU = "https://links.example/register";
    /**
     * Opened in a web view when the user's additional registration info is
     * not complete yet.
     */
    public static final String URL_REGISTER_ADDITIONAL_INFO = "https://24x7.api.example/engine/authorize" +
            "?response_type=code" +
            "&service_id=YOUR_SERVICE_ID" +
            "&client_id=YOUR_CLIENT_ID" +
            "&redirect_uri=https://links.example/register";
    public static final String SCHEME_HTTPS = "https";
    /**
     * Opened by the shops menu item through RPCManager's URL handler intent.
     */
    public static final String SHOP_LIST_URL = "https://pointcard.example/partner/";
    /**
     * Private, so callers reach the terms pages only through getTermsAndConditionsUrl.
     */
    private static final String TERMS_CONDITIONS_PRO = "https://pointcard.example/sp/inc/app_sdk/tnc2/";
    private static final String TERMS_CONDITIONS_STG = "https://pointcard.example/sp/css/script/campaign/data/RPPSDK/rpoint2.html";

    /**
     * Returns the terms and conditions URL for the staging or the production
     * environment.
     */
    public static String getTermsAndConditionsUrl(boolean isStaging) {
        // RPCInitActivity passes RPCManager.INSTANCE.isStaging() as the argument; true gives
        // TERMS_CONDITIONS_STG and false gives TERMS_CONDITIONS_PRO.
        if (isStaging) {
            return TERMS_CONDITIONS_STG;
        }
        return TERMS_CONDITIONS_PRO;
    }
}
