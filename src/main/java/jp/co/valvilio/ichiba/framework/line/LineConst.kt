/*
 * Constants for sharing items through LINE: the app's package name, the message link prefix and a
 * share identifier.
 */
package jp.co.valvilio.ichiba.framework.line

internal object LineConst {
    const val PACKAGE_NAME = "jp.naver.line.android"
    const val DEEPLINK_PREFIX = "https://line.me/R/msg/text/?"
    const val SHARE_ITEM_SCID = "wi_ich_androidapp_item_share_line"
}
