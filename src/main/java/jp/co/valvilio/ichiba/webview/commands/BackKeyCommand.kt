/*
 * Three possible results of a back-key press: load a URL, finish, or go back.
 */
package jp.co.valvilio.ichiba.webview.commands

sealed class BackKeyCommand {
    class Load(val url: String?) : BackKeyCommand()
    object Finish : BackKeyCommand()
    object GoBack : BackKeyCommand()
}
