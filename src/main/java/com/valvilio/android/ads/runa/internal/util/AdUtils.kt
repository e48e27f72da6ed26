/*
 * Turns banner clients and bundles into spot data, scales sizes by aspect ratio, and tracks views
 * in lists of weak references. It also converts org.json trees to plain collections, and sizes or
 * searches views. The weak-reference helpers match entries by equality or hash code and treat
 * cleared references specially. The locking variants hold the list's own monitor, so callers that
 * share a list lock on the same object.
 */
@file:JvmName("AdUtils")

package com.valvilio.android.ads.runa.internal.util

import android.app.Activity
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.valvilio.android.ads.core.util.Bound
import com.valvilio.android.ads.core.util.putAny
import com.valvilio.android.ads.runa.AdLoaderStateListener
import com.valvilio.android.ads.runa.AdSize
import com.valvilio.android.ads.runa.AdSpotData
import com.valvilio.android.ads.runa.AdView
import com.valvilio.android.ads.runa.InterstitialAdSpotData
import com.valvilio.android.ads.runa.internal.domain.model.AdSizeType
import com.valvilio.android.ads.runa.internal.domain.model.Fsize
import com.valvilio.android.ads.runa.internal.domain.usecase.io.Serializer
import com.valvilio.android.ads.runa.internal.presentation.view.BannerAdClient
import com.valvilio.android.ads.runa.internal.presentation.view.BaseAdView
import com.valvilio.android.ads.runa.internal.presentation.view.MappedKey
import com.valvilio.android.ads.runa.key.Ad
import com.valvilio.android.ads.runa.key.Extension
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The session id is written into the bundle read from property, under the impression id key,
 * before that bundle goes into the spot data.
 */
fun BannerAdClient.toSpotData(): AdSpotData {
    val adSpotId: String = this.adSpotId
    val adSpotCode: String = this.adSpotCode
    val branchId: Int = adSpotBranchId.id
    val props: Bundle = property
    props.putString(Ad.Ad_IMP_ID.key, sessionId)
    return AdSpotData(adSpotId, adSpotCode, branchId, props = props)
}

/**
 * Returns factor scaled by the height/width ratio, which is the height that matches a width of
 * factor; heightToWidth is the inverse.
 */
fun Fsize.widthToHeight(factor: Float): Float {
    return factor * height / width
}

fun Fsize.heightToWidth(factor: Float): Float {
    return factor * width / height
}

fun Size.widthToHeight(factor: Float): Float {
    return factor * height.toFloat() / width.toFloat()
}

fun Size.heightToWidth(factor: Float): Float {
    return factor * width.toFloat() / height.toFloat()
}

/**
 * Integer arithmetic truncates: Size(320, 50) with factor 300 gives 15000/320 = 46. A zero width
 * throws ArithmeticException, while the float versions give infinity or NaN.
 */
fun Size.widthToHeight(factor: Int): Int {
    return factor * height / width
}

fun Size.heightToWidth(factor: Int): Int {
    return factor * width / height
}

/**
 * Missing spot id or code become empty strings and missing ints become 0; the branch id is always
 * 0.
 */
fun Bundle.toInterstitialSpotData(): InterstitialAdSpotData {
    val spotId = getString("ad_spot_id", "")
    val spotCode = getString("ad_spot_code", "")
    val adSize = AdSize.fromValue(getInt("ad_size"))
    if (adSize == AdSize.CUSTOM) {
        adSize.setWidth(getInt("ad_size_width"))
        adSize.setHeight(getInt("ad_size_height"))
    }
    val properties = getBundle("ad_properties")
    val bkgColor = getInt("ad_background_color")
    val closeIcon = getInt("ad_close_btn_res")
    return InterstitialAdSpotData(spotId, spotCode, 0, adSize, properties, bkgColor, closeIcon)
}

fun Array<BannerAdClient>.toSpotDataArray(): Array<AdSpotData> {
    val spotData = ArrayList<AdSpotData>()
    map { spotData.add(it.toSpotData()) }
    return spotData.toTypedArray()
}

/**
 * Matches a live target equal to adView or with the same hash code, and a null adView compares
 * against hash 0. Cleared references are skipped and exceptions from a reference are ignored.
 */
fun <T> List<WeakReference<T>>.containsRef(adView: T): Boolean {
    if (isNotEmpty()) {
        // Locks on the list itself, the same monitor that containsRefSafely, removeRefSafely and
        // removeRefsOf use.
        synchronized(this) {
            for (ref in this) {
                try {
                    val target = ref.get() ?: continue
                    if (target == adView || target.hashCode() == (adView?.hashCode() ?: 0))
                        return true
                } catch (ex: Exception) {
                    continue
                }

            }
        }
        return false
    }
    return false
}

/**
 * Returns the first index whose reference is cleared or whose target shares comp's hash code, so
 * an earlier cleared entry is found before a live match; -1 when neither exists.
 */
fun <T> List<WeakReference<T>>.indexOfRef(comp: T): Int {
    for ((i, ref) in withIndex()) {
        try {
            val ref = ref.get() ?: return i
            if ((ref.hashCode()) == (comp?.hashCode() ?: 0)) return i
        } catch (ex: NullPointerException) {
            return i
        }
    }
    return -1
}

fun <T> ArrayList<WeakReference<T>>.containsRefSafely(adView: T): Boolean {
    synchronized(this) {
        return containsRef(adView)
    }
}

/**
 * Removes every entry whose live target has adView's hash code and leaves cleared references in
 * place. Returns whether anything was removed.
 */
fun <T> ArrayList<WeakReference<T>>.removeRefs(adView: T): Boolean {
    val targetedRef = arrayListOf<Int>()
    for ((i, ref) in withIndex()) {
        try {
            val target = ref.get()
            if (target != null && target.hashCode() == (adView?.hashCode() ?: 0))
                targetedRef.add(i)
        } catch (ex: NullPointerException) {
            targetedRef.add(i)
        }
    }
    if (targetedRef.size > 0) {
        // Highest index first, so earlier removals don't shift the remaining indices
        targetedRef.reversed().map { removeAt(it) }
        return true
    }
    return false
}

/**
 * Each pass removes the first index indexOfRef finds, so cleared references go too, and recurses
 * until nothing matches; n matches make the recursion n+1 deep.
 */
fun <T> MutableList<WeakReference<T>>.removeAllRefs(adView: T) {
    val targetedRef = indexOfRef(adView)
    if (targetedRef != -1) {
        removeAt(targetedRef)
        removeAllRefs(adView)
    }
}

fun <T> MutableList<WeakReference<T>>.removeRefSafely(adView: T) {
    synchronized(this) {
        removeAllRefs(adView)
    }
}

fun AdView.putProperties(properties: Map<String, Any?>) {
    if (properties.isEmpty())
        return
    properties.map { entry -> entry.value?.let { putProperty(entry.key, it) } }
}

fun Activity.isPortrait(): Boolean {
    return getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT
}

internal fun AdSizeType.isFlexibleSize() =
    this == AdSizeType.ASPECT_FIT || (this is AdSizeType.CUSTOM && this.width == -1)

/**
 * Nested objects and arrays are converted recursively through toList and toMap; other values,
 * JSONObject.NULL included, are kept as get returns them.
 */
fun JSONObject.toMap(): Map<String, Any> {
    val map = HashMap<String, Any>()
    keys().forEach {
        var value = get(it)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        map[it] = value
    }
    return map
}

fun JSONArray.toList(): List<Any> {
    val list = arrayListOf<Any>()
    for (i in 0 until length()) {
        var value = get(i)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        list.add(value)
    }
    return list
}

/**
 * A live target removes all entries matching it by hash code, plus any cleared ones on the way. A
 * cleared reference is removed by identity, since WeakReference does not override equals.
 */
fun <T> MutableList<WeakReference<T>>.removeRefsOf(refs: List<WeakReference<T>>) {
    synchronized(this) {
        refs.forEach {
            try {
                val target = it.get()
                if (target != null)
                    removeAllRefs(target)
                else
                    this.remove(it)
            } catch (ex: NullPointerException) {
            }
        }
    }
}

/**
 * If key is absent or not an object, getJSONObject throws, and key is replaced by a new object
 * holding only the child: {"a":1} with ("a","b",2) becomes {"a":{"b":2}}.
 */
fun JSONObject.putNested(key: String, childKey: String, childValue: Any) {
    try {
        put(key, getJSONObject(key).put(childKey, childValue))
    } catch (jsong: JSONException) {
        val child = JSONObject()
        child.put(childKey, childValue)
        put(key, child)
    }
}

fun Bundle.putTyped(key: String, value: Any): Bundle {
    // String and the boxed numbers are Serializable, so they must be matched first. A function
    // that is not Serializable is stored under the Extra key, wrapped with the uppercased key, so
    // a later function replaces an earlier one.
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Double -> putDouble(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Serializable -> putSerializable(key, value)
        is Function1<*, *> -> putSerializable(
            Extension.Extra.key, Serializer(key.uppercase() to value)
        )
        else -> putAny(key, value)
    }
    return this
}

/**
 * Returns the size of the first pair with the greatest height; a tie keeps the earlier entry.
 */
fun List<Pair<AdView, Fsize>>.tallestSize(): Fsize? {
    when {
        isEmpty() -> return null
        size == 1 -> return this[0].second
        else -> {
            var max = this[0].second
            for (i in 1 until size) {
                if (max.height < this[i].second.height) max = this[i].second
            }
            return max
        }
    }
}

/**
 * Compares raw layout heights, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) lose to any fixed
 * height. Every view needs layout params.
 */
fun List<AdView>.maxLayoutHeight(): Int {
    when {
        isEmpty() -> return 0
        size == 1 -> return this[0].layoutParams.height
        else -> {
            var max = this[0].layoutParams.height
            for (i in 1 until size) {
                if (max < this[i].layoutParams.height) max = this[i].layoutParams.height
            }
            return max
        }
    }
}

// True if target is this view or one of its descendants
fun View.containsView(target: View): Boolean {
    // A match needs both equality and the same id; the search then walks the children depth first.
    if (this == target && id == target.id) return true
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            if (getChildAt(i).containsView(target)) return true
        }
    }
    return false
}

fun List<Pair<AdView, Fsize>>.extractViews(): List<AdView> {
    val views = ArrayList<AdView>(size)
    forEach {
        views.add(it.first)
    }
    return views
}

fun List<Pair<AdView, Fsize>>.applySizes() {
    forEach {
        val view = it.first
        val size = it.second
        // Views without params get LinearLayout params, while existing params keep their type and
        // only width and height change. Sizes are truncated by toInt.
        if (view.layoutParams == null)
            view.layoutParams =
                    LinearLayout.LayoutParams(size.width.toInt(), size.height.toInt())
        else {
            // Assigning the params back goes through setLayoutParams, which requests a new layout.
            view.layoutParams =
                    view.layoutParams.apply {
                        this.width = size.width.toInt()
                        this.height = size.height.toInt()
                    }
        }
    }
}

/**
 * True when some value is an enum implementing MappedKey and is stored under the key
 * KeyMapper.keyOf returns for its name, uppercased in the default locale.
 */
fun Bundle.hasMatchingEnumKey(): Boolean {
    keySet().forEach { key ->
        val value = getSerializable(key)
        if (value != null
                && value is Enum<*>
                && value is MappedKey
                && KeyMapper.keyOf(value.toString().uppercase(Locale.getDefault())) == key)
            return true
    }
    return false
}

fun Array<BannerAdClient>.setListeners(listener: AdLoaderStateListener) {
    map {
        // Clients that are not BaseAdView get no listener.
        if (it is BaseAdView)
            it.setExtraAdStateListener(listener)
    }
}

fun <K, V> HashMap<K, V>.putEntry(key: K, value: V): HashMap<K, V> {
    put(key, value)
    return this
}

fun Bound.toFsize(): Fsize {
    return Fsize(width, height)
}
