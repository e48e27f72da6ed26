package jp.co.valvilio.ichiba.ads

/**
 * Which ad SDK fills the maker-recommended ad slot; RemoteConfig leaves the choice to the app
 * config's ad settings. [value] is the setting string the config carries.
 */
enum class AdsSDK(val value: String) {
    Off("off"),
    Runa("runa"),
    GoogleDFP("google dfp"),
    RemoteConfig("remote config");

    companion object {
        /**
         * The constant whose value is [value]; Off for an unknown or missing value.
         */
        @JvmStatic
        fun fromValue(value: String?): AdsSDK = values().firstOrNull { it.value == value } ?: Off
    }
}
