/*
 * Constants for sharing items through an external messaging app: package, identifier, link prefix.
 */
package jp.co.valvilio.ichiba.framework.viber

object ViberConst {
    const val PACKAGE_NAME = "com.viber.voip"
    const val SHARE_ITEM_SCID = "wi_ichi_androidapp_item_share_viber"
    const val DEEPLINK_PREFIX =  "viber://forward?text="
}
