/*
 * Pairs a permission string with the request code used when asking for it.
 */
package jp.co.valvilio.ichiba.webview.commands

data class PermissionDialogBuilder(
    val permission: String,
    val requestCode: Int
)
