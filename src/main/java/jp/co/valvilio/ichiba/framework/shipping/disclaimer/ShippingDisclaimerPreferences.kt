/*
 * Persists the disclaimer state per screen as an int, with Expand as the default. It also keeps
 * one cached state flow per screen. The setter writes the stored value and pushes it to that
 * screen's flow, so collectors see changes without re-reading preferences.
 */
package jp.co.valvilio.ichiba.framework.shipping.disclaimer

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class ShippingDisclaimerPreferences(context: Context) : PreferenceHandler(context, ShippingDisclaimerPreferences::class.java.simpleName) {
    enum class PrefsKey {
        DisclaimerState
    }

    enum class Screen(val value: String) {
        ALL("all"), RANKING("ranking")
    }

    private val _internalFlows: MutableMap<Screen, MutableStateFlow<ShippingDisclaimerState>> = mutableMapOf()

    /**
     * The key joins the enum name and the screen value, for example "DisclaimerStateall" or
     * "DisclaimerStateranking". A missing key reads as Expand.
     */
    fun getDisclaimerState(screen: Screen): ShippingDisclaimerState =
        ShippingDisclaimerState.parse(
            getInt(
                PrefsKey.DisclaimerState.name + screen.value,
                ShippingDisclaimerState.Expand.value
            )
        )

    fun getDisclaimerStateFlow(screen: Screen): Flow<ShippingDisclaimerState> {
        return _internalFlows.getOrPut(screen) {
            MutableStateFlow(getDisclaimerState(screen))
        }
    }

    /**
     * If no flow has been created for the screen yet, only storage is written. A flow created
     * later starts from that stored value.
     */
    fun setDisclaimerState(screen: Screen, state: ShippingDisclaimerState) {
        setInt(PrefsKey.DisclaimerState.name + screen.value, state.value)
        _internalFlows[screen]?.tryEmit(state)
    }
}
