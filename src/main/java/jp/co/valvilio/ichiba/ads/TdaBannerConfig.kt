/*
 * Lists three TDA banner modes; toString renders each as "Tda is set as <value>".
 */
package jp.co.valvilio.ichiba.ads

enum class TdaBannerConfig(val value: String) {
    Off("off"),
    On("on"),
    RemoteConfig("remote config");

    override fun toString(): String {
        return "Tda is set as $value"
    }

    companion object
}
