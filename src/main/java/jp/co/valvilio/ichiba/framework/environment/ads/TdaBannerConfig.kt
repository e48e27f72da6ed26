/*
 * Switches TDA banners on or off, or leaves the choice to remote config, and parses a stored
 * string back to the enum.
 */
package jp.co.valvilio.ichiba.framework.environment.ads

enum class TdaBannerConfig(val value: String) {
    Off("off"),
    On("on"),
    RemoteConfig("remote config");

    override fun toString(): String {
        return "Tda is set as ${value}"
    }

    companion object {
        /**
         * Only exact "on" or "off" pick those states; null, any other text, and "remote config"
         * itself reach RemoteConfig through the final branch.
         */
        fun parse(value: String?): TdaBannerConfig {
            return if (
                value == On.value
            ) {
                On
            } else if (
                value == Off.value
            ) {
                Off
            } else {
                RemoteConfig
            }
        }
    }
}
