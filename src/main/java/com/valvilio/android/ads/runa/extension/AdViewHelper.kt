/*
 * Collects ad request extras in a Builder and freezes them into a key-to-value map when the helper
 * is built. That map is then copied onto any AdView passed to apply. Blank cookie and ID strings
 * are dropped both in the Builder and again in init, so only real values reach the map.
 * RecyclerViewController is separate: it watches touch events reported by an AdView and tells a
 * ScrollableListener whether the surrounding list may scroll, based on the drag direction.
 */
package com.valvilio.android.ads.runa.extension

import android.location.Location
import android.view.MotionEvent
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.key.Config
import com.valvilio.android.ads.runa.key.Extension
import kotlin.math.abs
import org.json.JSONObject

/**
 * Helper class for `AdView`
 * @see `AdView`
 */
open class AdViewHelper private constructor(builder: Builder) {
    /**
     * Filled once in init and never changed afterwards, so editing the Builder later does not
     * affect a helper that was already built.
     */
    private val properties: Map<String, Any>

    init {
        properties = hashMapOf<String, Any>().apply {
            builder.targeting?.let {
                put(Extension.Targeting.key, it.get())
            }
            builder.contents?.let {
                put(Extension.Genre.key, it.get())
            }
            // The blank check repeats the Builder's guard, so the !! below is reached only for
            // non-null text.
            if (!builder.rpCookie.isNullOrBlank()) {
                put(Extension.Rp.key, builder.rpCookie!!)
            }
            if (!builder.rzCookie.isNullOrBlank()) {
                put(Extension.Rz.key, builder.rzCookie!!)
            }
            if (!builder.easyId.isNullOrBlank()) {
                put(Extension.Easy_Id.key, builder.easyId!!)
            }
            builder.rpoint?.let {
                put(Extension.Rpoint.key, it)
            }
            builder.location?.let {
                put(Extension.Geo.key, it.getLatLon())
            }
        }
    }

    /**
     * Each stored entry is written to the view with putProperty under the same key, so applying
     * one helper to several views gives each view the same values.
     */
    fun apply(adView: AdView) {
        if(properties.isEmpty()) return
        properties.map { adView.putProperty(key = it.key, value = it.value) }
    }

    fun getProperties() = JSONObject(properties)

    override fun toString(): String {
        return JSONObject(properties).toString()
    }

    /**
     * Builder for [AdViewHelper]
     * @see `AdView`
     */
    open class Builder {

        /**
         * Readable within the module for AdViewHelper's init, but settable only through the with
         * methods below.
         */
        internal var contents: ContentGenre? = null
            private set
        internal var targeting: CustomTargeting? = null
            private set
        internal var rpCookie: String? = null
            private set
        internal var rzCookie: String? = null
            private set
        internal var easyId: String? = null
            private set
        internal var rpoint: Long? = null
            private set
        internal var location: Location? = null
            private set

        /**
         * Set [ContentGenre]
         * @param contents [ContentGenre]
         */
        fun with(contents: ContentGenre) = apply { this.contents = contents }

        /**
         * Set [CustomTargeting]
         * @param targeting [CustomTargeting]
         */
        fun with(targeting: CustomTargeting) = apply { this.targeting = targeting }

        /**
         * Set [Location]
         * @param location [Location]
         */
        fun with(location: Location) = apply { this.location = location }

        /**
         * Set [Rp] cookie into adRequest object
         */
        fun withRpCookie(cookie: String) = apply {
            // A blank cookie leaves any earlier value in place rather than clearing it, e.g.
            // withRpCookie("a").withRpCookie(" ") keeps "a".
            if (cookie.isNotBlank()) {
                this.rpCookie = cookie
            }
        }

        /**
         * Set [Extension.Rpoint] into adRequest object
         */
        fun withRpoint(point: Long) = apply {
            // No range check: any Long, including zero or a negative number, is stored and later
            // copied into the map.
            this.rpoint = point
        }

        /**
         * Set [Rz] cookie into adRequest object
         */
        fun withRzCookie(cookie: String) = apply {
            if (cookie.isNotBlank()) {
                this.rzCookie = cookie
            }
        }

        /**
         * Set [Easy_Id] into adRequest object
         */
        fun withEasyId(id: String) = apply {
            if (id.isNotBlank()) {
                this.easyId = id
            }
        }
        /**
         * Each call snapshots the current fields into a new helper, so one Builder can produce
         * several helpers.
         */
        fun build() = AdViewHelper(this)
    }

    /**
     * Takes the AdView at construction because init registers the touch callback on it right away.
     */
    open class RecyclerViewController(adView: AdView) {
        /**
         * Touch-down position in screen coordinates, taken from rawX and rawY; the move deltas are
         * measured from this point.
         */
        private var startX = 0f
        var startY = 0f
        var afterX = 0f
        var afterY = 0f
        private var scrollableListener: ScrollableListener? = null
        private var isHorizontalScroll: Boolean = false

        private val adViewTouchListener: (MotionEvent) -> Unit = { m ->
            when (m.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = m.rawX
                    startY = m.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    if (!isHorizontalScroll) {
                        afterX = m.rawX
                        afterY = m.rawY
                        val differenceX = abs(afterX - startX)
                        val differenceY = abs(afterY - startY)
                        // The first move event decides the direction. Ties count as horizontal,
                        // e.g. dx=5, dy=5 disables list scrolling. Further moves are ignored until
                        // ACTION_UP or ACTION_CANCEL.
                        if (differenceX >= differenceY) {
                            isHorizontalScroll = true
                            scrollableListener?.onScrollable(false)
                        }
                    }
                }
                // Releasing or cancelling a touch always re-enables list scrolling, even if the
                // drag was vertical.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isHorizontalScroll = false
                    scrollableListener?.onScrollable(true)
                }
            }
        }

        init {
            adView.putProperty(Config.HardwareAcceleration.key, true)
            adView.setMotionInformer(adViewTouchListener)
        }

        /**
         * Replaces any earlier listener; with none set, the touch handler still tracks direction
         * but reports nothing.
         */
        fun execute(listener: ScrollableListener) {
            scrollableListener = listener
        }
    }

    /**
     * Receives false when a horizontal drag starts and true when the gesture ends.
     */
    interface ScrollableListener {
        fun onScrollable(isScrollEnabled: Boolean)
    }
}
