/*
 * Toolbar updates: either a new cart count or a change to the cart icon's visibility.
 */
package jp.co.valvilio.ichiba.webview.commands

sealed class ToolBarCommand {
    class CartCountUpdate(val count: Int) : ToolBarCommand()
    class CartIconVisibility(val visibility: CartVisibility) : ToolBarCommand()
}
