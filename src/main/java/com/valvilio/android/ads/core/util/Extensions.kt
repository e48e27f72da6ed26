/*
 * Top-level helpers with no state of their own: they format throwables into single-line strings,
 * move typed values and JSON through Bundles, read system bar sizes and the connection type,
 * convert between millisecond times and date strings, decode MeasureSpec ints, build URL query
 * strings, split float quotients, and turn strings, bytes and streams into one another. The
 * throwable helpers chain: allStackTraceToString uses getDetails and getCauseDetails, and both of
 * those end in stackTraceToString. The query helpers chain through urlEncode. runOnUIThread posts
 * to the main Looper, and runOnSubThread hands work to Scheduler.
 */
package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Binder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.telephony.TelephonyManager
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.ViewGroup

import com.valvilio.android.ads.core.concurrent.Scheduler
import com.valvilio.android.ads.core.logging.Logger

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.json.JSONObject

fun Throwable.stackTraceToString(): String {
    val sb = StringBuilder()
    // Each frame is prefixed by a space, a literal backslash and "n" (the escaped "\\n" is two
    // characters, not a newline), and indentation. This keeps the whole trace on one line; an
    // empty stack trace gives "".
    stackTrace.forEach { trace -> sb.append(" \\n     at ").append(trace.toString()).let { sb } }
    return sb.toString()
}

/**
 * Only the direct cause is included, because getDetails does not follow causes itself. With no
 * cause the result is "".
 */
fun Throwable.getCauseDetails(): String =
    cause?.getDetails()?.let { "Caused by: $it" } ?: ""

fun Throwable.getDetails(): String {
    // The message is added only when it is non-blank. For example, IllegalStateException("x")
    // starts "java.lang.IllegalStateException: x" and its frames follow.
    val sb = StringBuilder(javaClass.name).apply {
        if (!message.isNullOrBlank()) {
            append(": ").append(message)
        }
        append(stackTraceToString())
    }.toString()
    return sb
}

fun Throwable.allStackTraceToString(): String {
    val sb = StringBuilder(this.getDetails()).apply {
        // The separator is appended even when there is no cause, so the string then ends with it.
        append(" \\n ").append(this@allStackTraceToString.getCauseDetails())
    }.toString()
    return sb
}

/**
 * Scans every frame and keeps overwriting, so the result is the last frame in array order whose
 * class is not excludeClass. For example, frames [A, X, B, X] excluding X give B. If all frames
 * match, the first frame is returned; an empty trace gives null.
 */
fun Throwable.latestStackTraceElement(excludeClass: Class<*>): StackTraceElement? {
    var ste = if (!stackTrace.isNullOrEmpty()) stackTrace[0] else null
    stackTrace.forEach { element ->
        if (element.className != excludeClass.name) {
            ste = element
        }
    }
    return ste
}

fun Bundle.putAny(key: String, value: Any): Bundle {
    // Order decides the storage: JSONObject goes in as its string, String goes in as a
    // CharSequence, and Bundle, Binder and Parcelable win before Serializable. Boxed Int, Long or
    // Boolean values and other ArrayLists reach putSerializable. Anything else throws
    // IllegalArgumentException.
    when {
        value is JSONObject -> putString(key, value.toString())
        value is Byte -> putByte(key, value)
        value is Char -> putChar(key, value)
        value is Short -> putShort(key, value)
        value is CharSequence -> putCharSequence(key, value)
        value is Size -> putSize(key, value)
        value is SizeF -> putSizeF(key, value)
        // Only element 0 is checked, so the cast relies on every element being Parcelable.
        value is ArrayList<*> && value.isNotEmpty() && value[0] is Parcelable -> {
            this.putParcelableArrayList(key, value as ArrayList<Parcelable>)
            return this
        }
        value is ByteArray -> putByteArray(key, value)
        value is ShortArray -> putShortArray(key, value)
        value is CharArray -> putCharArray(key, value)
        value is FloatArray -> putFloatArray(key, value)
        value is Array<*> && value.isNotEmpty() && value[0] is CharSequence -> {
            putCharSequenceArray(key, value as Array<out CharSequence>)
            return this
        }
        value is Bundle -> putBundle(key, value)
        value is Binder -> putBinder(key, value)
        value is Parcelable -> putParcelable(key, value)
        value is Serializable -> putSerializable(key, value)
        else -> throw IllegalArgumentException("Unsupported type " + value.javaClass)
    }
    return this
}

inline fun <reified T> Bundle.safeGet(key: String): T? {
    // Returns null for a missing key, a null value or a value of another type, instead of throwing
    // on the cast.
    return if (containsKey(key) && get(key) != null && get(key) is T) {
        get(key) as T
    } else {
        null
    }
}

fun Context.getStatusBarHeight(): Int {
    // An identifier of 0 means the platform dimension was not found, which gives 0. Otherwise the
    // size is in pixels.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun Context.getNavigationBarHeight(): Int {
    // This reads the platform resource, so it does not tell whether a bar is shown;
    // View.currentNavigationBarHeight measures the laid-out view instead.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun Context.getCarrierName(): String {
    return (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
}

fun Int.isRelativeSize(): Boolean {
    // MATCH_PARENT is -1 and WRAP_CONTENT is -2; any other value, including 0, counts as a fixed
    // size.
    return this == ViewGroup.LayoutParams.MATCH_PARENT || this == ViewGroup.LayoutParams.WRAP_CONTENT
}

fun Class<*>.getTypes(): Array<Type> {
    // For class Foo : Base<String, Int>() this gives [String, Int]. A non-generic superclass gives
    // a one-element array with that class, and a null superclass gives an empty array.
    return genericSuperclass?.let { genericType ->
        when (genericType) {
            is ParameterizedType -> {
                genericType.actualTypeArguments
            }
            is Class<*> -> {
                arrayOf(genericSuperclass)
            }
            else -> {
                arrayOf()
            }
        }
    } ?: arrayOf()
}

fun isUIThread(): Boolean = (Looper.getMainLooper().thread == Thread.currentThread())

@SuppressLint("SimpleDateFormat")
fun toDateString(unixTime: Long): String {
    // The value is taken as milliseconds and formatted in the default time zone. For example, 0 in
    // UTC gives "1970-01-01 00:00:00.000". A new formatter is made per call, so no instance is
    // shared between threads.
    val timestamp = Timestamp(unixTime)
    val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    return sdfDate.format(timestamp)
}

@SuppressLint("SimpleDateFormat")
fun toDate(unixTime: Long): Date {
    val timestamp = Timestamp(unixTime)
    val sdfDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
    // Formats and then parses in the same zone and pattern, so millisecond precision is kept.
    return sdfDate.parse(sdfDate.format(timestamp))
}

@SuppressLint("SimpleDateFormat")
fun toUnixTime(date: String): Long {
    val dateFormat = SimpleDateFormat()
    // The single H accepts one- or two-digit hours, so this reads toDateString output in the
    // default zone. Text that does not match throws ParseException.
    dateFormat.applyPattern("yyyy-MM-dd H:mm:ss.SSS")
    return dateFormat.parse(date).time
}

val currentUnixTime: Long
    get() = System.currentTimeMillis()

fun Int.toMeasuredFloat(): Float = toMeasuredPixel().toFloat()

/**
 * Strips the mode bits. For example, makeMeasureSpec(300, EXACTLY) gives 300.
 */
fun Int.toMeasuredPixel(): Int {
    return View.MeasureSpec.getSize(this)
}

fun Int.toMeasureSpecMode(): MeasureSpecMode {
    return when (View.MeasureSpec.getMode(this)) {
        View.MeasureSpec.EXACTLY -> MeasureSpecMode.EXACTLY
        View.MeasureSpec.UNSPECIFIED -> MeasureSpecMode.UNSPECIFIED
        View.MeasureSpec.AT_MOST -> MeasureSpecMode.AT_MOST
        else -> MeasureSpecMode.UNSPECIFIED
    }
}

inline fun <reified T> Any.isValidArray(): Boolean =
    (this is Array<*>) && size != 0 && (this[0] is T)

inline fun <reified T> Any.isValidArrayList(): Boolean =
    (this is ArrayList<*>) && isNotEmpty() && (this[0] is T)

fun runOnUIThread(run: () -> Unit) {
    // On the main thread, run executes before this returns. Otherwise it is posted, so it runs
    // later and the caller continues at once.
    if (!isUIThread()) {
        Handler(Looper.getMainLooper()).post {
            run.invoke()
        }
    } else {
        run.invoke()
    }
}

fun runOnSubThread(r: () -> Unit) {
    Scheduler.execute(r)
}

fun Map<String, String>.toUrlQueryParams(): String {
    val sb = StringBuilder()

    // Entries are joined with "&" in the map's iteration order, and an empty map gives "". For
    // example, a to "x y" becomes "a=x+y", because URLEncoder turns a space into "+".
    if (isNotEmpty()) {
        var i = 0
        forEach { entry ->
            val key = entry.key.urlEncode()
            val value = entry.value.urlEncode()
            if (i > 0) {
                sb.append("&")
            }
            sb.append(key)
            sb.append("=")
            sb.append(value)
            i++
        }
    } else {
        sb.append("")
    }
    return sb.toString()
}

fun String.urlEncode(): String {
    // Blank strings come back unchanged, so a value of " " is not encoded. If encoding fails, the
    // error is logged and the input is returned.
    return if (!this.isBlank()) {
        try {
            URLEncoder.encode(this, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            Logger.e("URL encode error", e)
            return this
        }
    } else {
        this
    }
}

fun Map<String, String>.toUrlQueryParams(url: String): String {
    val sb = StringBuilder()

    if (isNotEmpty()) {
        // Returns only the suffix, not url: "?" starts it when url has no "?", and "&" otherwise.
        // For example, a url containing "?a=1" with b=2 gives "&b=2".
        val index = url.indexOf("?")
        sb.append(if (index == -1) "?" else "&").append(toUrlQueryParams())
    } else {
        sb.append("")
    }
    return sb.toString()
}

fun JSONObject.checkExist(): JSONObject? {
    // An empty object maps to null, so callers can use ?: for a fallback.
    return if (length() > 0) this else null
}

fun Bundle.putJSONObject(key: String, value: JSONObject) {
    this.putString(key, value.toString())
}

fun Bundle.getJSONObject(key: String): JSONObject? {
    val json = getString(key)
    return if (json != null) {
        // Throws JSONException when the stored string is not valid JSON. Values stored by putAny
        // or putJSONObject read back here.
        JSONObject(json)
    } else {
        null
    }
}

/**
 * findViewById returns null when the id is absent from the view tree, and the height helpers below
 * then give 0. A view that is not yet laid out also reports height 0.
 */
fun View.getStatusBar(): View? = rootView.findViewById(android.R.id.statusBarBackground)
fun View.getNavigationBar(): View? = rootView.findViewById(android.R.id.navigationBarBackground)

fun View.getStatusBarHeight(): Int {
    val statusBar = getStatusBar()
    return statusBar?.height ?: 0
}

val View.currentNavigationBarHeight: Int get() {
    val navigationBar = getNavigationBar()
    return navigationBar?.height ?: 0
}

fun Context.isWifiUsingFromConnectivityManager(): Boolean {
    return whichConnectionMethod() == ConnectionMethod.WIFI
}

@SuppressLint("MissingPermission")
fun Context.whichConnectionMethod(): ConnectionMethod {
    return try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // Ethernet is tested before Wi-Fi, so a network with both transports reports ETHERNET. A
        // null capabilities value means there is no active network.
        when {
            capabilities == null -> ConnectionMethod.UNKNOWN
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionMethod.ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionMethod.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionMethod.CELLULAR_UNKNOWN
            else -> ConnectionMethod.UNKNOWN
        }
    } catch (ex: Exception) {
        // Any failure, such as a SecurityException without network-state permission, reports
        // CELLULAR_UNKNOWN rather than UNKNOWN.
        ConnectionMethod.CELLULAR_UNKNOWN
    }
}

fun View.removeSelfFromParent(): Unit? {
    // Returns null when there is no parent. It returns Unit otherwise, even if the parent is not a
    // ViewGroup and nothing was removed.
    return parent?.let {
        (it as? ViewGroup)?.removeView(this)
        Unit
    }
}

fun Float.ceil(): Float = kotlin.math.ceil(toDouble()).toFloat()
fun Float.ceilToDouble(): Double = kotlin.math.ceil(toDouble())
/**
 * Rounding happens before the conversion, so -1.5F gives -1 and 1.2F gives 2.
 */
fun Float.ceilToInt(): Int = ceil().toInt()

// Splits the quotient into its integer part and its fractional part ("0.xxx").
private fun Float.divideAndSeparateStr(divide: Float): Pair<String, String> {
    val result = this / divide
    // An exact quotient keeps its float text: 9F by 3F gives "3.0" and "0". Dividing by zero makes
    // the remainder NaN, so the result goes to the other branch.
    return if (this % divide == 0F) {
        result.toString() to "0"
    } else {
        (if (result.isFinite()) result.toBigDecimal().toPlainString() else result.toString()).run {
            val index = indexOf(".")
            if (index >= 0) {
                // The fraction carries no sign: (-10F) by 3F gives "-3" and "0.3333333".
                substring(0, index) to "0" + substring(index)
            } else {
                result.toString() to "0"
            }
        }
    }
}

/**
 * Splits this / divide into whole and fractional parts as floats. Example:
 * 10F.divideAndSeparate(3F, 1) gives "3" and "0.3333333", and keeps 1 digit to return 3.0 to 0.3.
 * With truncateIndex <= 0, or above the fraction's digit count, the fraction is kept
 * whole.
 */
@JvmOverloads
fun Float.divideAndSeparate(divide: Float, truncateIndex: Int = 0): Pair<Float, Float> {
    return this.divideAndSeparateStr(divide).let {
        val first = it.first.toFloat()
        // The +2 counts the leading "0.", so truncateIndex 1 keeps "0.3".
        val second = if (
            truncateIndex <= 0 ||
            truncateIndex + 2 > it.second.length ||
            it.second == "0"
        ) {
            it.second.toFloat()
        } else {
            it.second.substring(0, truncateIndex + 2).toFloat()
        }
        first to second
    }
}

/**
 * Like divideAndSeparate, but sums the parts. Because && binds before ||, the truncating branch
 * runs for an exact quotient or a nonzero truncateIndex no more than the fraction's digits. Example:
 * 10F.divide(3F, 1) = 3.0 + 0.3.
 */
fun Float.divide(divide: Float, truncateIndex: Int): Float {
    return this.divideAndSeparateStr(divide).let {
        if (
            (truncateIndex != 0) && (it.second.length > truncateIndex + 1) || (it.second == "0")
        ) {
            val first = it.first.toFloat()
            val second = if (
                truncateIndex <= 0 ||
                truncateIndex >= it.second.length ||
                it.second == "0"
            ) {
                // An exact quotient returns only the whole part, so 9F.divide(3F, 0) gives 3.0.
                return first
            } else {
                it.second.substring(0, truncateIndex + 2).toFloat()
            }
            // The sign is taken from the text, not from first < 0. For (-1F).divide(2F, 1), "-0"
            // parses to -0.0, and the result is -0.0 - 0.5 = -0.5.
            return if (it.first.startsWith("-")) first - second else first + second
        }
        // With truncateIndex 0 and an inexact quotient, the parts are recombined untruncated, so
        // 10F.divide(3F, 0) is 3.0 + 0.3333333.
        if (it.first.startsWith("-")) it.first.toFloat() - it.second.toFloat()
        else it.first.toFloat() + it.second.toFloat()
    }
}

fun Int.getOptimizedWidth(): Int {
    // Clamps to the display width, so 2000 with a width of 1080 gives 1080.
    return if (Env.data.displayWidth < this) Env.data.displayWidth.toInt() else this
}

fun String.getExtension(): String {
    // Takes the text after the last dot, so "a.tar.gz" gives "gz"; with no dot the result is "".
    val index = lastIndexOf(".")
    return if (index >= 0) {
        substring(index + 1)
    } else {
        ""
    }
}

fun String.isSameExtension(ext: String): Boolean {
    return if (ext.isNotEmpty() && this.isNotEmpty()) {
        // The comparison ignores case, and ext must have no dot: "PNG" matches "img.png", but
        // ".png" does not.
        ext.lowercase(Locale.getDefault()) == getExtension().lowercase(Locale.getDefault())
    } else {
        false
    }
}

fun <T> JSONObject.safePut(key: String, value: T?) = this.apply {
    // A null value adds no key, and the same object is returned for chaining.
    if (value != null) {
        put(key, value)
    }
}

fun Size.isRelative(): Boolean = width.isRelativeSize() || height.isRelativeSize()

fun Size.calcPixelWidth(): Int {
    // The result is truncated, so width 100 at density 2.75 gives 275. Relative widths such as -1
    // become negative.
    return (width.toFloat() * Env.data.density).toInt()
}

fun String.toInputStream(): InputStream {
    return toByteArray(Charsets.UTF_8).toInputStream()
}

fun ByteArray.convertString(): String {
    return this.toString(Charsets.UTF_8)
}

fun ByteArray.toInputStream(): InputStream {
    return ByteArrayInputStream(this)
}

fun InputStream.convertString(): String {
    var line: String?
    val resultStringBuilder = StringBuilder()
    var bufferedReader: BufferedReader? = null

    return try {
        // Lines are joined without separators, so "a\nb" becomes "ab". Any exception discards what
        // was read and gives "". Closing the reader also closes this stream.
        bufferedReader = BufferedReader(InputStreamReader(BufferedInputStream(this), "UTF-8"))
        line = bufferedReader.readLine()
        while (line != null) {
            resultStringBuilder.append(line)
            line = bufferedReader.readLine()
        }
        resultStringBuilder.toString()
    } catch (ex: Exception) {
        ""
    } finally {
        bufferedReader?.close()
    }
}
