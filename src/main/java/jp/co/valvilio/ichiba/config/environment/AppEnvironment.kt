package jp.co.valvilio.ichiba.config.environment

/**
 * The server environment of the Dagger 2 screens: the endpoints of the servers they call and of the
 * configuration files they read. Production is the one environment the app ships with.
 */
enum class AppEnvironment(
    val superSaleEndpoint: String,
    val appUpdateConfigEndpoint: String,
    val suggestEndpoint: String,
    val commonConfigEndpoint: String,
    val appConfigEndPoint: String,
    val bffEndPoint: String,
    val raeEndPoint: String,
    val webEndpoint: String,
    val ratTrackingUrl: String
) {
    Production(
        superSaleEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/search_strategy_tab.json",
        appUpdateConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/force_update_android.json",
        suggestEndpoint = "https://rdc-api-catalog-gateway-api.marketplace.example/SUI/autocomplete/app",
        commonConfigEndpoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/common/common_config.json",
        appConfigEndPoint =
        "https://www.marketplace.example/com/inc/dist/smart/app/android/info/android_shop_appinfo_2x.xml",
        bffEndPoint = "https://mobileapp-gateway.marketplace.example/mobile-bff/",
        raeEndPoint = "https://android-api.app.marketplace.example",
        webEndpoint = "https://www.marketplace.example",
        ratTrackingUrl = "https://tracking.example/"
    );

    companion object {
        /**
         * The environment whose tracking endpoint the given environment reports to.
         */
        @JvmStatic
        fun ratEnvironment(environment: AppEnvironment): AppEnvironment = environment
    }
}
