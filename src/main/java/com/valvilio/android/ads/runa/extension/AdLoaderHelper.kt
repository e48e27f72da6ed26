package com.valvilio.android.ads.runa.extension

import android.content.Context
import android.location.Location
import android.os.Bundle
import com.valvilio.android.ads.runa.AdLoader
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.key.Extension.Easy_Id
import com.valvilio.android.ads.runa.key.Extension.Genre
import com.valvilio.android.ads.runa.key.Extension.Geo
import com.valvilio.android.ads.runa.key.Extension.Rp
import com.valvilio.android.ads.runa.key.Extension.Rz
import com.valvilio.android.ads.runa.key.Extension.Targeting
import org.json.JSONObject

/**
 * Helper class for `AdLoader`
 * @see `AdView` and `AdLoader`
 */
open class AdLoaderHelper(context: Context) {
    /**
     * Every setter forwards to this builder. Unlike AdViewHelper.Builder, the cookie and easy-id
     * setters pass blank strings through unchanged.
     */
    private val adLoaderBuilder = AdLoader.Builder(context)

    /**
     * Include the AdView into AdLoader builder.
     * @param adViewBuilder `AdLoaderHelper.AdViewBuilder`
     */
    fun add(vararg adViewBuilder: AdViewBuilder): AdLoaderHelper {
        // Each AdViewBuilder hands over its own AdView instance, not a copy. Settings made on that
        // builder after add still reach the added view.
        adLoaderBuilder.add(*(adViewBuilder.map {
            it.build()
        }.toTypedArray()))
        return this
    }

    /**
     * Get [AdLoader]
     */
    fun build(): AdLoader = adLoaderBuilder.build()

    /**
     * Put a property into the AdLoader builder
     * @param key [String]
     * @param value [Double]
     */
    fun putProperty(key: String, value: Double) = apply { adLoaderBuilder.putProperty(key, value) }

    /**
     * Put a property into the AdLoader builder
     * @param key [String]
     * @param value [Int]
     */
    fun putProperty(key: String, value: Int) = apply { adLoaderBuilder.putProperty(key, value) }

    /**
     * Put a property into the AdLoader builder
     * @param key [String]
     * @param value [Long]
     */
    fun putProperty(key: String, value: Long) = apply { adLoaderBuilder.putProperty(key, value) }

    /**
     * Put a property into the AdLoader builder
     * @param key [String]
     * @param value [Bundle]
     */
    fun putProperty(key: String, value: Bundle) = apply { adLoaderBuilder.putProperty(key, value) }

    /**
     * Put a property into the AdLoader builder as its string form
     * @param key [String]
     * @param value [JSONObject]
     */
    fun putProperty(key: String, value: JSONObject) = apply {
        // Only the string form is stored. Later changes to the JSONObject are not reflected.
        adLoaderBuilder.putProperty(key, value.toString())
    }

    /**
     * Any string is stored as given, including an empty one.
     */
    fun putProperty(key: String, value: String) =
        apply { adLoaderBuilder.putProperty(key, value) }

    /**
     * Set [AdLoaderStateListener]
     * @param adLoaderStateListener [AdLoaderStateListener]
     */
    fun with(adLoaderStateListener: AdLoaderStateListener) = apply {
        // Loader-level listener. Per-view listeners are set through AdViewBuilder.
        adLoaderBuilder.with(adLoaderStateListener)
    }

    /**
     * Set [Geo]
     * @param location [Location]
     */
    fun with(location: Location) = apply {
        // getLatLon runs now, at call time. Later updates to the Location object are not picked
        // up.
        adLoaderBuilder.putProperty(Geo.key, location.getLatLon())
    }

    /**
     * Set [Rp] cookie into adRequest object
     */
    fun withRpCookie(rpCookie: String) =
        apply { adLoaderBuilder.putProperty(key = Rp.key, value = rpCookie) }

    /**
     * Set [Rz] cookie into adRequest object
     */
    fun withRzCookie(rzCookie: String) =
        apply { adLoaderBuilder.putProperty(key = Rz.key, value = rzCookie) }

    /**
     * Set [Easy_Id] into adRequest object
     */
    fun withEasyId(id: String): AdLoaderHelper =
        apply { adLoaderBuilder.putProperty(key = Easy_Id.key, value = id) }

    /**
     * Helper class for `AdView`
     * @see `AdView`
     */
    open class AdViewBuilder {
        private val adView: AdView

        /**
         * Wraps an existing [AdView].
         */
        constructor(adView: AdView) {
            // Settings are applied directly to the given view, so they also affect anyone else
            // holding it.
            this.adView = adView
        }

        constructor(context: Context) {
            adView = AdView(context)
        }

        /**
         * Set [AdLoaderStateListener]
         * @param adLoaderStateListener [AdLoaderStateListener]
         */
        @Deprecated("Use setAdLoaderStateListener instead", ReplaceWith("setAdLoaderStateListener"))
        fun setAdStateListener(adLoaderStateListener: AdLoaderStateListener): AdViewBuilder {
            // Same effect as setAdLoaderStateListener. Kept only for existing callers.
            adView.setAdStateListener(adLoaderStateListener)
            return this
        }

        /**
         * Set [AdLoaderStateListener]
         * @param adLoaderStateListener [AdLoaderStateListener]
         */
        fun setAdLoaderStateListener(adLoaderStateListener: AdLoaderStateListener): AdViewBuilder {
            adView.setAdStateListener(adLoaderStateListener)
            return this
        }

        /**
         * Set ID distribution for AdSpot.
         *
         * Optional field. By default, null.
         * @param id [String]
         */
        fun setAdSpotId(id: String): AdViewBuilder {
            adView.setAdSpotId(id)
            return this
        }

        /**
         * Set CODE distribution for AdSpot.
         *
         * Optional field. By default, null.
         * @param code [String]
         */
        fun setAdSpotCode(code: String): AdViewBuilder {
            adView.setAdSpotCode(code)
            return this
        }

        /**
         * To use AdView size for mobile site
         *
         * `AdView` set size by `AdSize`.
         * @param adSize [AdSize]
         */
        fun setAdViewSize(adSize: AdSize): AdViewBuilder {
            adView.setAdViewSize(adSize)
            return this
        }

        /**
         * Send ContentGenre setting to adView.
         * @param contents [ContentGenre]
         */
        fun with(contents: ContentGenre): AdViewBuilder {
            // contents.get() is called once, here. The property is not refreshed if the
            // ContentGenre changes later.
            adView.putProperty(key = Genre.key, value = contents.get())
            return this
        }

        /**
         * Send Custom Targeting setting to adView.
         * @param targeting [CustomTargeting]
         */
        fun with(targeting: CustomTargeting): AdViewBuilder {
            // targeting.get() is evaluated at this point and stored under the Targeting key.
            adView.putProperty(key = Targeting.key, value = targeting.get())
            return this
        }

        /**
         * Internal so that only AdLoaderHelper.add turns builders into views. It returns the same
         * instance on every call.
         */
        internal fun build(): AdView {
            return adView
        }
    }
}
