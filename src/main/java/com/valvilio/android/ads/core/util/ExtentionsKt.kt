/*
 * Small helpers used across the package. The URL helpers form a chain: appendParams picks the
 * separator, the map overload joins the pairs, and urlEncode escapes each key and value. Other
 * helpers read streams and bytes into strings, compare file extensions, read superclass type
 * arguments and round floats. divide and divideAndSeparate both build on the string pair from
 * divideAndSeparateStr. The rest send work to the main thread or to ThreadPool, and classify the
 * current network connection.
 */
package com.valvilio.android.ads.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager

import com.valvilio.android.ads.core.concurrent.ThreadPool

import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLEncoder

fun String.appendParams(params: Map<String, String>): String {
    val builder = StringBuilder(this)
    val paramsStr = params.toUrlQueryParams(this)
    builder.append(paramsStr)
    return builder.toString()
}

fun Map<String, String>.toUrlQueryParams(url: String): String {
    val builder = StringBuilder()
    if (isNotEmpty()) {
        // A "?" anywhere in url counts as an existing query, so the new pairs are joined with "&"
        // instead.
        if (url.indexOf("?") == -1) {
            builder.append("?")
        } else {
            builder.append("&")
        }
        builder.append(this.toUrlQueryParams())
    } else {
        builder.append("")
    }
    return builder.toString()
}

fun Map<String, String>.toUrlQueryParams(): String {
    val builder = StringBuilder()
    if (isNotEmpty()) {
        // Starts at -1 so the first pre-increment yields 0 and adds no separator; every later pair
        // gets a leading "&". Pairs follow the map's iteration order.
        var paramsCount = -1
        for (query in entries) {
            // Key and value are encoded separately, so an "=" or "&" inside them is escaped and
            // cannot split the pair.
            val key = query.key.urlEncode()
            val value = query.value.urlEncode()
            if (++paramsCount > 0) {
                builder.append("&")
            }
            builder.append(key).append("=").append(value)
        }
    } else {
        builder.append("")
    }
    return builder.toString()
}

/**
 * Form-encodes as UTF-8, so a space becomes "+". An empty string is returned as is, and an
 * UnsupportedEncodingException yields an empty string.
 */
fun String.urlEncode() : String {
    var encodedStr = ""
    if (length > 0) {
        try {
            encodedStr = URLEncoder.encode(this, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            encodedStr = ""
        }
    } else {
        encodedStr = this
    }
    return encodedStr
}

/**
 * readLine strips line terminators, so "a\nb" becomes "ab". Any exception while reading returns
 * "", and only an IOException from close in finally reaches the caller. Closing the reader also
 * closes this stream.
 */
@Throws(IOException::class)
fun InputStream.convertString(): String {
    val builder = StringBuilder()
    var br: BufferedReader? = null
    var str: String?
    return try {
        val bis = BufferedInputStream(this)
        br = BufferedReader(InputStreamReader(bis, "UTF-8"))
        str = br.readLine()
        while (str != null) {
            builder.append(str)
            str = br.readLine()
        }
        builder.toString()
    } catch (e: Exception) {
        ""
    } finally {
        br?.close()
    }
}

/**
 * Compares ext, given without the dot, against the text after the last dot, ignoring case.
 * "photo.JPG" with "jpg" is true, but with ".jpg" it is false; either side empty gives false.
 */
fun String.isSameExtension(ext: String): Boolean {
    return if (ext.isEmpty() || this.isEmpty()) {
        false
    } else ext.toLowerCase() == this.getExtension().toLowerCase()
}

/**
 * Uses the last dot, so "a.tar.gz" gives "gz", "name." gives "" and text with no dot gives "".
 */
fun String.getExtension(): String {
    val i = lastIndexOf(".")
    return if (i >= 0) {
        substring(i + 1)
    } else ""
}

/**
 * For class Child : Base<String, Int>() this returns [String, Int]. A non-generic superclass comes
 * back alone in a one-element array, and a null genericSuperclass (interfaces, Object, primitives)
 * gives an empty array.
 */
fun Class<*>.getTypes(): Array<Type> {
    var types: Array<Type>
    val superType = genericSuperclass
    if (superType == null) {
        types = arrayOf()
    } else if (superType is ParameterizedType) {
        types = superType.actualTypeArguments
    } else if (superType is Class<*>) {
        types = arrayOf<Type>(superType)
    } else {
        types = arrayOf()
    }
    return types
}

fun Float.ceil(): Float {
    return Math.ceil(this.toDouble()).toFloat()
}

fun Float.ceilToDouble(): Double {
    return Math.ceil(this.toDouble())
}

/**
 * Rounds half away from zero: 2.3 gives 2, 2.5 gives 3, -2.5 gives -3, because toInt truncates
 * toward zero after the 0.5 shift.
 */
fun Float.ceilToInt(): Int {
    return if (0 <= this) (this + 0.5f).toInt() else (this - 0.5f).toInt()
}

fun Any.isUIThread(): Boolean {
    val mainLooper = Looper.getMainLooper()
    return mainLooper.thread == Thread.currentThread()
}

/**
 * Off the main thread, the block is posted through a new main-looper Handler and this call returns
 * before it runs. On the main thread it runs synchronously.
 */
fun Any.runOnUIThread(run: () -> Unit) {
    if (!isUIThread()) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { run() }
    } else {
        run()
    }
}

/**
 * Always goes through ThreadPool, even when already called off the main thread.
 */
fun Any.runOnSubThread(r: () -> Unit) {
    ThreadPool.execute(r)
}

/**
 * Kotlin's String(ByteArray) decodes as UTF-8; null is returned only if that construction throws.
 */
fun ByteArray.convertString(): String? {
    var content: String? = null
    try {
        content = String(this) // kotlin string
    } catch (e: Exception) {
        content = null
    }
    return content
}

/**
 * Encodes as UTF-8 before wrapping the bytes.
 */
fun String.toInputStream(): InputStream? {
    return this.toByteArray().toInputStream()
}

fun ByteArray.toInputStream(): InputStream? {
    var payload: InputStream? = null
    try {
        payload = ByteArrayInputStream(this)
    } catch (e: Exception) {
        payload = null
    }
    return payload
}

/**
 * Cuts the fraction to truncateIndex digits rather than rounding. For 10f.divide(3f, 2), the split
 * is ("3", "0.3333333") and take(4) keeps "0.33", giving 3.33. An index of 0, or one at least the
 * fraction length, keeps the whole fraction. A negative index or an exact quotient returns only
 * the integer part.
 */
fun Float.divide(divide: Float, truncateIndex: Int): Float {
    val pair = this.divideAndSeparateStr(divide)
    val result: Float
    val f: String

    if ((truncateIndex != 0 && pair.second.length > truncateIndex) || pair.second == "0") {
        if (truncateIndex <= 0 || truncateIndex >= pair.second.length || pair.second == "0") {
            // only the integer part is returned here
            return pair.first.toFloat()
        } else {
            // The +2 covers the leading "0.", so exactly truncateIndex digits remain.
            f = pair.second.take(truncateIndex + 2)
            result = pair.first.toFloat()
        }
    } else {
        f = pair.second
        result = pair.first.toFloat()
    }

    // The sign comes from the text: for -1f by 2f the integer part is "-0", which parses to -0.0,
    // not below zero, yet the fraction must be subtracted to give -0.5.
    return if (pair.first.startsWith("-")) result - f.toFloat() else result + f.toFloat()
}


/**
 * Same split as divide, but returns integer part and fraction separately, with the fraction never
 * negative: -7f by 2f gives (-3.0, 0.5). Only a positive truncateIndex shorter than the fraction
 * text cuts digits, and an exact quotient gives 0.0.
 */
fun Float.divideAndSeparate(divide: Float, truncateIndex: Int = 0): Pair<Float, Float> {
    val pair = this.divideAndSeparateStr(divide)
    val result: Float
    val f: String

    if ((truncateIndex > 0 && truncateIndex < pair.second.length) && pair.second != "0") {
        f = pair.second.take(truncateIndex + 2)
        result = pair.first.toFloat()
    } else {
        f = pair.second
        result = pair.first.toFloat()
    }

    return Pair(result, f.toFloat())
}

/**
 * Splits the quotient into the text before the dot and "0" plus the rest. For example, 7f by 2f
 * gives ("3", "0.5") and -7f by 2f gives ("-3", "0.5").
 */
fun Float.divideAndSeparateStr(divide: Float): Pair<String, String> {
    val divideValue = this / divide
    // An exact division returns the whole quotient text, such as "3.0" for 6f by 2f, with fraction
    // "0".
    if (this % divide == 0.0f) {
        return Pair(divideValue.toString(), "0")
    } else {
        // Plain BigDecimal text keeps tiny or huge quotients out of exponent notation so the dot
        // split works. Infinity and NaN cannot become BigDecimal; their text has no dot and
        // reaches the last branch.
        val str = if (divideValue.isFinite()) divideValue.toBigDecimal().toPlainString() else divideValue.toString()
        val index = str.indexOf(".", 0)
        if (index >= 0) {
            return Pair(str.substring(0, index), "0" + str.substring(index))
        } else {
            return Pair(divideValue.toString(), "0")
        }
    }
}

/**
 * Any exception during the lookups, including the system-service cast, ends as CELLULAR_UNKNOWN
 * rather than UNKNOWN.
 */
@SuppressLint("MissingPermission")
fun Context.whichConnectionMethod(): ConnectionMethod {
    var type = ConnectionMethod.UNKNOWN
    try {
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23, legacy types are probed in the order ethernet, wifi, then the mobile
        // variants, and the first connected one wins. Every mobile variant maps to
        // CELLULAR_UNKNOWN.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val eth = cm.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)
            if (eth != null && eth.isConnected) {
                return ConnectionMethod.ETHERNET
            }
            val wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (wifi != null && wifi.isConnected) {
                return ConnectionMethod.WIFI
            }
            val mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            if (mobile != null && mobile.isConnected) {
                return ConnectionMethod.CELLULAR_UNKNOWN
            }
            val mobile_0 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_DUN)
            if (mobile_0 != null && mobile_0.isConnected) {
                return ConnectionMethod.CELLULAR_UNKNOWN
            }
            val mobile_5 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_HIPRI)
            if (mobile_5 != null && mobile_5.isConnected) {
                return ConnectionMethod.CELLULAR_UNKNOWN
            }
            val mobile_2 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_MMS)
            if (mobile_2 != null && mobile_2.isConnected) {
                return ConnectionMethod.CELLULAR_UNKNOWN
            }
            val mobile_3 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE_SUPL)
            if (mobile_3 != null && mobile_3.isConnected) {
                return ConnectionMethod.CELLULAR_UNKNOWN
            }
            // all of the above clauses did not match, there is no network.
            // Or, network exist but all of the above are not what it supposed to be.
            // Default will be `ConnectionMethod.UNKNOWN`
        } else {
            // From API 23, only the active network is inspected, and null capabilities give
            // UNKNOWN. Transports are checked ethernet, wifi, cellular, so a network reporting
            // several takes the first match.
            val networkCapabilities: NetworkCapabilities =
                cm.getNetworkCapabilities(cm.activeNetwork) ?: return ConnectionMethod.UNKNOWN
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                type = ConnectionMethod.ETHERNET
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                type = ConnectionMethod.WIFI
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                type = ConnectionMethod.CELLULAR_UNKNOWN
            } else {
                type = ConnectionMethod.UNKNOWN
            }
        }
    } catch (e: Exception) {
        type = ConnectionMethod.CELLULAR_UNKNOWN
    }
    return type
}

fun Context.getCarrierName(): String {
    val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    // A null operator name becomes an empty string.
    return telephonyManager.networkOperatorName ?: ""
}

/**
 * Ethernet outranks wifi in whichConnectionMethod, so a device on both, or a failed lookup, gives
 * false.
 */
fun Context.isWifiUsingFromConnectivityManager(): Boolean {
    return whichConnectionMethod() == ConnectionMethod.WIFI
}
