package jp.co.valvilio.ichiba.webview.linkintercept

/**
 * Link Intercept Action.
 *
 */
enum class LinkInterceptAction(val action: Int) {
    /**
     * Open in external browser.
     */
    EXT_BROWSER(1),

    /**
     * Invalid action.
     */
    ERROR(2),

    /**
     * Open item detail screen.
     */
    ITEMDETAIL(3),

    /**
     * Home page.
     */
    HOME(4),

    /**
     * Default
     */
    NONE(5),

    /**
     * Shop page.
     */
    SHOP_TOP(7);

    companion object {
        /**
         * Returns local action from given value.
         *
         * @param action action
         * @return local link intercept action
         */
        fun fromAction(action: Int?): LinkInterceptAction {
            // A null action, or a code with no constant here (for example 6), resolves to NONE
            // rather than failing.
            values().forEach {
                if (action != null && it.action == action) {
                    return it
                }
            }

            return NONE
        }
    }
}
