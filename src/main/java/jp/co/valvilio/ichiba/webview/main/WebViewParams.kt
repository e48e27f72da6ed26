/*
 * Carries the arguments for opening WebViewActivity and converts them to and from an Intent
 * Bundle. The Builder collects values through chained setters. It then starts the activity, builds
 * an Intent or returns a raw Bundle. On the receiving side, readFromBundle or buildFromBundle
 * rebuilds the values from that Bundle. Writing and reading share the private key constants in the
 * companion, so both directions stay in step only while they use the same keys.
 */
package jp.co.valvilio.ichiba.webview.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.webview.main.ui.WebViewActivity

/**
 * The constructor parameter order matters because buildFromBundle passes its arguments by
 * position; reordering or inserting a parameter here must be mirrored there.
 */
data class WebViewParams(
    var url: String?,
    val skipTracking: Boolean,
    val transitionParam: TransitionTrackerParam?,
    val outOfApp: Boolean,
    var scid: String?,
    val postData: ByteArray?,
    val iscartClick: Boolean,
    val isHtmlCondition: Boolean,
    val isFromCartTab: Boolean
) {

    /**
     * Each key is used once by toBundle when writing, and again by both readFromBundle and
     * buildFromBundle when reading.
     */
    companion object {
        private const val KEY_EXTRA_CALLED_URL = "KEY_EXTRA_CALLED_URL"
        private const val KEY_EXTRA_ADD_CART_SCID = "KEY_EXTRA_ADD_CART_SCID"
        private const val KEY_EXTRA_TRANSITION_PARAM = "KEY_EXTRA_TRANSITION_PARAM"
        private const val KEY_EXTRA_SKIP_TRACKING = "KEY_EXTRA_SKIP_TRACKING"
        private const val KEY_EXTRA_OUT_OF_APP_FLG = "KEY_EXTRA_OUT_OF_APP_FLG"
        private const val KEY_EXTRA_POST_DATA = "KEY_EXTRA_POST_DATA"
        private const val KEY_EXTRA_LOAD_HTML_FLG = "KEY_EXTRA_LOAD_HTML_FLG"
        private const val KEY_EXTRA_CART_CLICK_PARAM = "KEY_EXTRA_CART_CLICK_PARAM"
        private const val KEY_EXTRA_IS_FROM_CART_TAB = "KEY_EXTRA_IS_FROM_CART_TAB"
    }

    /**
     * A mutable accumulator whose defaults (null and false) equal what the readers get when a key
     * is absent from the Bundle.
     */
    class Builder {
        private var url: String? = null
        private var skipTracking = false
        private var transitionParam: TransitionTrackerParam? = null
        private var outOfApp = false
        private var scid: String? = null
        private var postData: ByteArray? = null
        private var isHtmlCondition: Boolean = false
        private var isCartClick: Boolean = false
        private var isFromCartTab: Boolean = false

        fun setUrl(url: String?) = apply {
            this.url = url
        }

        fun setScid(scid: String?) = apply {
            this.scid = scid
        }

        fun setSkipTracking(skipTracking: Boolean) = apply {
            this.skipTracking = skipTracking
        }

        fun setTransitionParam(transitionParam: TransitionTrackerParam?) = apply {
            this.transitionParam = transitionParam
        }

        fun setOutOfApp(outOfApp: Boolean) = apply {
            this.outOfApp = outOfApp
        }

        fun setPostData(postData: ByteArray?) = apply {
            this.postData = postData
        }

        fun setCartClick(isCartClick: Boolean) = apply {
            this.isCartClick = isCartClick
        }

        fun setHtmlCondition(isHtmlCondition: Boolean) = apply {
            this.isHtmlCondition = isHtmlCondition
        }

        fun setFromCartTab(isFromCartTab: Boolean) = apply {
            this.isFromCartTab = isFromCartTab
        }

        /**
         * Returns null and starts nothing when context is null; otherwise the Intent carries
         * toBundle() extras.
         */
        fun startActivity(context: Context?) =
            context?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                intent.putExtras(this.toBundle())
                it.startActivity(intent)
            }

        /**
         * Assigning flags replaces any existing ones with FLAG_ACTIVITY_NEW_TASK, which Android
         * requires when the context is not an Activity.
         */
        fun startActivityInNewTask(context: Context?) =
            context?.let {
                val intent = Intent(it, WebViewActivity::class.java)
                intent.putExtras(this.toBundle())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intent)
            }

        /**
         * Unlike the start methods, this accepts a null context and always returns an Intent;
         * clazz lets the same extras target another Activity.
         */
        fun createIntent(
            context: Context?,
            clazz: Class<out Activity> = WebViewActivity::class.java
        ): Intent {
            val intent = Intent(context, clazz)
            intent.putExtras(this.toBundle())
            return intent
        }

        /**
         * Null values and false flags are left out, which is harmless because getBoolean defaults
         * to false. For example, with only outOfApp set to true, the Bundle holds just
         * KEY_EXTRA_OUT_OF_APP_FLG.
         */
        fun toBundle(): Bundle {
            val bundle = Bundle()
            url?.run { bundle.putString(KEY_EXTRA_CALLED_URL, this) }
            scid?.run { bundle.putString(KEY_EXTRA_ADD_CART_SCID, this) }
            transitionParam?.run { bundle.putParcelable(KEY_EXTRA_TRANSITION_PARAM, this) }
            postData?.run { bundle.putByteArray(KEY_EXTRA_POST_DATA, this) }
            skipTracking.let {
                if (it) bundle.putBoolean(KEY_EXTRA_SKIP_TRACKING, it)
            }
            outOfApp.let { if (it) bundle.putBoolean(KEY_EXTRA_OUT_OF_APP_FLG, it) }
            isHtmlCondition.let {
                if (it)
                    bundle.putBoolean(KEY_EXTRA_LOAD_HTML_FLG, it)
            }
            isCartClick.let {
                if (it) bundle.putBoolean(KEY_EXTRA_CART_CLICK_PARAM, it)
            }
            isFromCartTab.let {
                if (it) bundle.putBoolean(KEY_EXTRA_IS_FROM_CART_TAB, it)
            }
            return bundle
        }

        /**
         * A null bundle leaves the builder untouched. A non-null one overwrites every field, so a
         * value set earlier becomes null or false if its key is missing.
         */
        fun readFromBundle(bundle: Bundle?) = apply {
            if (bundle != null) {
                url = bundle.getString(KEY_EXTRA_CALLED_URL)
                scid = bundle.getString(KEY_EXTRA_ADD_CART_SCID)
                transitionParam = bundle.getParcelable(KEY_EXTRA_TRANSITION_PARAM)
                postData = bundle.getByteArray(KEY_EXTRA_POST_DATA)
                skipTracking = bundle.getBoolean(KEY_EXTRA_SKIP_TRACKING)
                outOfApp = bundle.getBoolean(KEY_EXTRA_OUT_OF_APP_FLG)
                isHtmlCondition = bundle.getBoolean(KEY_EXTRA_LOAD_HTML_FLG)
                isCartClick = bundle.getBoolean(KEY_EXTRA_CART_CLICK_PARAM)
                isFromCartTab = bundle.getBoolean(KEY_EXTRA_IS_FROM_CART_TAB)
            }
        }

        /**
         * Same reads as readFromBundle, but this returns a built WebViewParams. With a null
         * bundle, the result uses whatever the builder already held.
         */
        fun buildFromBundle(bundle: Bundle?): WebViewParams {
            bundle?.run {
                url = bundle.getString(KEY_EXTRA_CALLED_URL)
                scid = bundle.getString(KEY_EXTRA_ADD_CART_SCID)
                transitionParam = bundle.getParcelable(KEY_EXTRA_TRANSITION_PARAM)
                postData = bundle.getByteArray(KEY_EXTRA_POST_DATA)
                skipTracking = bundle.getBoolean(KEY_EXTRA_SKIP_TRACKING)
                outOfApp = bundle.getBoolean(KEY_EXTRA_OUT_OF_APP_FLG)
                isHtmlCondition = bundle.getBoolean(KEY_EXTRA_LOAD_HTML_FLG)
                isCartClick = bundle.getBoolean(KEY_EXTRA_CART_CLICK_PARAM)
                isFromCartTab = bundle.getBoolean(KEY_EXTRA_IS_FROM_CART_TAB)
            }
            // isCartClick must precede isHtmlCondition here to match the constructor's
            // iscartClick, isHtmlCondition order.
            return WebViewParams(
                url,
                skipTracking,
                transitionParam,
                outOfApp,
                scid,
                postData,
                isCartClick,
                isHtmlCondition,
                isFromCartTab
            )
        }
    }
}
