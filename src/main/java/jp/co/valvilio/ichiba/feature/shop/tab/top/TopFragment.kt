package jp.co.valvilio.ichiba.feature.shop.tab.top

import jp.co.valvilio.ichiba.framework.deeplink.navigation.Navigable
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Node
import jp.co.valvilio.ichiba.framework.deeplink.navigation.Payload

/**
 * The shop page's top tab (ShopTabNavigator.getTopFragment). Written from its callers: the shop
 * page routes the ShopTop entry to the child that can navigate to it, and hands the media volume
 * of the volume keys to this tab, the one that plays the top sections' videos.
 */
class TopFragment : Hilt_TopFragment(), Navigable {

    /** The media volume the top sections' videos play at; set from the volume keys. */
    var volumeLevel: Int? = null
        private set

    override fun canNavigateTo(destination: Node): Boolean = destination == Node.ShopTop

    override fun navigateTo(destination: Node, payload: Payload?) = Unit

    fun setVolumeLevel(volumeLevel: Int) {
        this.volumeLevel = volumeLevel
    }
}
