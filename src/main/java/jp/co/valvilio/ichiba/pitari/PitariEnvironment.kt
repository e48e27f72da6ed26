/*
 * Lists two config sources, each with a stored value and a label. parse maps null or any value
 * other than LocalConfig's to AppEnvironment.
 */
package jp.co.valvilio.ichiba.pitari

enum class PitariEnvironment(val value: String, val description: String) {
    AppEnvironment("app", "Get config based on App Environment Settings"),
    LocalConfig("local", "Enter local json config below");

    companion object {
        @JvmStatic
        fun parse(value: String?): PitariEnvironment {
            return if (value == LocalConfig.value) LocalConfig else AppEnvironment
        }
    }
}
