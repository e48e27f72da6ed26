package jp.co.valvilio.android.applinks

/**
 * The environments of the app-link tracking API: its base URL ([value]), to which the tracking
 * request adds its path, and the label the mock settings show.
 */
enum class RMPAPI(val value: String, val label: String) {
    STG("https://stg.rmp.marketplace.example", "Staging"),
    PROD("https://rmp.marketplace.example", "Production")
}
