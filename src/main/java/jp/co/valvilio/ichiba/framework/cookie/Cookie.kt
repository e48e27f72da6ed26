/*
 * Models one HTTP cookie: a name, a value, an optional domain, path and expiry, and a secure flag.
 * A cookie can be created directly, parsed from a Set-Cookie header string, read back from a
 * Parcel, or produced by the nested Builder. The header constructor splits on ";" and fills the
 * fields one segment at a time, and toString writes the same attribute syntax back out. Parceling
 * carries every field except expires. Setters are private, so fields change only inside the class.
 */
package jp.co.valvilio.ichiba.framework.cookie

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class Cookie @JvmOverloads constructor(
    name: String,
    value: String,
    domain: String? = null,
    expires: Date? = null,
    path: String? = null,
    secure: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cookie> {
            override fun createFromParcel(parcel: Parcel): Cookie {
                return Cookie(parcel)
            }

            override fun newArray(size: Int): Array<Cookie?> {
                return arrayOfNulls(size)
            }
        }

        const val DATE_FORMAT = "EEEE, dd-MMM-yyyy HH:mm:ss z"
        const val DATE_FORMAT_WITHOUT_HYPHEN = "EEEE, dd MMM yyyy HH:mm:ss z"

        /**
         * A cookie counts as empty when it is null or when both name and value are empty; a cookie
         * with only one of them set is not empty.
         */
        fun isNullOrEmpty(cookie: Cookie?): Boolean {
            return cookie == null || (TextUtils.isEmpty(cookie.name) && TextUtils.isEmpty(cookie.value))
        }

        @VisibleForTesting
        fun parseDate(value: String, defaultValue: Date?): Date? {
            return listOf(
                SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH),
                SimpleDateFormat(DATE_FORMAT_WITHOUT_HYPHEN, Locale.ENGLISH)
            )
                .onEach { it.isLenient = true }
                .firstNotNullOfOrNull { runCatching { it.parse(value) }.getOrNull() }
                ?: defaultValue
        }
    }

    @SerializedName("name")
    var name: String = name
        private set

    @SerializedName("value")
    var value: String = value
        private set

    @SerializedName("path")
    var path: String? = path
        private set

    @SerializedName("domain")
    var domain: String? = domain
        private set

    @SerializedName("secure")
    var secure = secure
        private set

    @SerializedName("expires")
    var expires: Date? = expires
        private set

    /**
     * Reads in the order writeToParcel writes: name, value, domain, path, then the secure byte.
     * Expires always comes back null, and a null name or value becomes "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        null,
        parcel.readString(),
        (parcel.readByte() != 0.toByte())
    )

    /**
     * Path starts as "/" and keeps that value unless a path attribute is present.
     */
    constructor(cookieString: String) : this(
        "",
        "",
        null,
        null,
        "/",
        false
    ) {
        // this is "set-cookie": header in the HTTP response header
        val cookieKVPair = cookieString.split(";")
        var isFirst = true
        for (kvPair in cookieKVPair) {
            // With limit 2, any later "=" stays in the value, so "a=b=c" gives key "a" and value
            // "b=c".
            val ss = kvPair.split("=", limit = 2)
            if (ss.size == 2) {
                val key = ss[0].trim { it <= ' ' }
                val value = ss[1].trim { it <= ' ' }
                // Only the first segment can set name and value. If that segment has no "=",
                // isFirst is still cleared, so name and value stay "".
                if (isFirst) {
                    name = key
                    this.value = value
                } else if (key.equals("domain", ignoreCase = true)) {
                    domain = value
                } else if (key.equals("path", ignoreCase = true)) {
                    path = value
                } else if (key.equals("expires", ignoreCase = true)) {
                    // An expires value that neither format parses leaves expires null.
                    expires = parseDate(value, null)
                }
            } else if (ss.size == 1) {
                // Segments without "=" other than secure, such as HttpOnly, are ignored, as are
                // keyed attributes other than domain, path and expires.
                val key = ss[0].trim { it <= ' ' }
                if (key.equals("secure", ignoreCase = true)) {
                    secure = true
                }
            }
            isFirst = false
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns a Builder pre-filled with every field, so a caller can change one field and build a
     * modified copy.
     */
    fun edit(): Builder {
        return Builder().name(name)
            .value(value)
            .domain(domain)
            .expires(expires)
            .path(path)
            .secure(secure)
    }

    /**
     * Returns only "name=value", with no attributes.
     */
    fun getCookie(): String {
        return "$name=$value"
    }

    fun toMultiLineString(): String {
        // Puts each attribute on its own line, which depends on toString separating them with ";
        // ".
        return this.toString().replace("; ", "\n")
    }

    override fun toString(): String {
        val cookieBuilder = StringBuilder()
        cookieBuilder.append(name).append("=").append(value)
        domain?.let {
            cookieBuilder.append("; domain=").append(it)
        }
        expires?.let { date ->
            val formatter = SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH)
            val formattedDate = formatter.format(date)
            cookieBuilder.append("; expires=").append(formattedDate)
        }
        path?.let {
            cookieBuilder.append("; path=").append(it)
        }
        if (secure) {
            cookieBuilder.append("; secure")
        }
        return cookieBuilder.toString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written in the order the Parcel constructor reads; expires is not written.
        dest.writeString(name)
        dest.writeString(value)
        dest.writeString(domain)
        dest.writeString(path)
        dest.writeByte(if (secure) 1.toByte() else 0.toByte())
    }

    /**
     * Defaults match the header constructor, with path "/", unlike the primary constructor, whose
     * path defaults to null.
     */
    class Builder {
        private var name = ""
        private var value = ""
        private var domain: String? = null
        private var expires: Date? = null
        private var path: String? = "/"
        private var secure: Boolean = false

        fun build(): Cookie {
            return Cookie(name, value, domain, expires, path, secure)
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        fun expires(expires: Date?): Builder {
            this.expires = expires
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        fun path(path: String?): Builder {
            this.path = path
            return this
        }

        fun secure(secure: Boolean): Builder {
            this.secure = secure
            return this
        }

        fun value(value: String): Builder {
            this.value = value
            return this
        }
    }
}
