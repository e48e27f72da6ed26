package unnamed

/**
 * A price-points view's text styler: told the screen type (normal or overlay) whenever it changes.
 */
interface PointScreenContract {
    fun setScreenType(screenType: DisplayMode)
}
