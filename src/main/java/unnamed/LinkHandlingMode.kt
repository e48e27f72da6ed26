package unnamed

/**
 * How the item page handles a link that a section opens (ItemScreenEvent.OpenWebView): [Item]
 * routes it through the item link router (item and shop pages natively, the rest in a web view),
 * [Shop] opens shop links natively, [WebView] opens the web view directly.
 */
sealed class LinkHandlingMode {
    object Item : LinkHandlingMode()

    object Shop : LinkHandlingMode()

    object WebView : LinkHandlingMode()
}
