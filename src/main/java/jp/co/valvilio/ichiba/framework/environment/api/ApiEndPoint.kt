/*
 * Holds the production base URLs and full endpoint URLs as compile-time string constants, grouped
 * by the backend each one reaches. The config entries are built by appending fixed paths to the
 * website base through string templates, so changing that base moves all five config URLs at once.
 */
package jp.co.valvilio.ichiba.framework.environment.api

object ApiEndPoint {
    // Website Endpoint
    const val WEBSITE_PROD = "https://www.shop.example"

    // RAE Endpoint
    const val RAE_PROD = "https://android-api.app.shop.example"

    /**
     * Search suggestion (autocomplete) endpoint, which sits on its own host rather than on the
     * website base.
     */
    const val SEARCH_SUGGEST_PROD = "https://catalog-gateway-api.shop.example/SUI/autocomplete/app"
    // Search Endpoint
    const val RISP_IMAGE_SEARCH_PROD = "https://img-search.marketplace.shop.example/search/image/multipart"

    // Mobile BFF2
    const val BFF2_PROD = "https://mobileapp-gateway.shop.example/mobile-bff/"

    // Config Endpoint
    const val APP_CONFIG_PROD = "$WEBSITE_PROD/com/inc/dist/smart/app/android/info/android_ichiba_appinfo_2x.xml"
    const val APP_UPDATE_CONFIG_PROD = "$WEBSITE_PROD/com/inc/dist/smart/app/common/force_update_android.json"
    const val SOKUHAI_CONFIG_PROD = "$WEBSITE_PROD/com/inc/dist/smart/app/home/miniapp_config.json"
    const val AB_TEST_CONFIG_PROD = "$WEBSITE_PROD/com/inc/dist/smart/app/common/android_abtest_group_conf.json"
    const val SUPER_SALE_PROD = "$WEBSITE_PROD/com/inc/dist/smart/app/common/search_strategy_tab.json"

    // Tracking Endpoint
    const val RAT_TRACKING_PROD = "https://rat.shop.example/"
}
