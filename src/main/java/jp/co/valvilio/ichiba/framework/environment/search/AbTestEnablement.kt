/*
 * Three enablement modes for an A/B test, each tied to a text value. parse compares exactly, so
 * "ENABLE" also yields RemoteConfig.
 */
package jp.co.valvilio.ichiba.framework.environment.search

enum class AbTestEnablement(val value: String) {
    RemoteConfig("remote-config"),
    Enable("enable"),
    Disable("disable");

    companion object {
        /**
         * Unknown or missing values fall back to [RemoteConfig].
         */
        fun parse(value: String?): AbTestEnablement {
            return when (value) {
                Enable.value -> Enable
                Disable.value -> Disable
                else -> RemoteConfig
            }
        }
    }
}
