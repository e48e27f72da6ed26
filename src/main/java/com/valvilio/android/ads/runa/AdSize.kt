package com.valvilio.android.ads.runa

/**
 * How an ad view sizes its ad; [get] is the value of the adSpotSize layout attribute.
 */
enum class AdSize(private val value: Int) {
    /** The ad's own size, narrowed to the parent's width. */
    DEFAULT(0),

    /** The ad scaled to the view's width, keeping its aspect ratio. */
    ASPECT_FIT(1),

    /** The view's layout size; the ad fits into it. */
    CUSTOM(2),

    /** The view's layout size, even where the ad's aspect ratio does not fit it. */
    UNSAFE_CUSTOM(3);

    fun get(): Int = value

    /** The custom width and height that an interstitial's saved spot data carries for CUSTOM. */
    var width: Int = 0
        private set

    var height: Int = 0
        private set

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setHeight(height: Int) {
        this.height = height
    }

    companion object {
        /** The size whose value [get] gives, DEFAULT for any other. */
        @JvmStatic
        fun fromValue(value: Int): AdSize = values().firstOrNull { it.value == value } ?: DEFAULT
    }
}
