package unnamed

import android.net.Uri

class ReferralParams(
    val packageName: String,
    val acc: Int,
    val aid: Int,
    val link: String = "",
    val comp: String = "",
    val customParams: Map<String, Any>? = null
) {

    fun toQueryString(): String {
        // Without an explicit package name, the stored one is used instead
        val storedPackageName = packageName.ifEmpty {
            // Falls back to an empty ref value when no store instance exists.
            LaunchInformationStore.getInstance()?.getAppPackageName("") ?: ""
        }
        val sb = StringBuilder()

        sb.append("ref=" + Strings.urlEncode(storedPackageName))
        sb.append("&ref_acc=" + Strings.urlEncode(acc.toString()))
        sb.append("&ref_aid=" + Strings.urlEncode(aid.toString()))

        if (link.isNotEmpty()) {
            sb.append("&ref_link=" + Strings.urlEncode(link))
        }

        if (comp.isNotEmpty()) {
            sb.append("&ref_comp=" + Strings.urlEncode(comp))
        }

        customParams?.forEach {
            // Values that render as an empty string are skipped.
            if (it.value.toString().isNotEmpty()) {
                // Keys are appended as they are; only values are URL-encoded.
                sb.append("&" + it.key + "=" + Strings.urlEncode("${it.value}"))
            }
        }
        return sb.toString()
    }

    fun buildUri(scheme: String, host: String): Uri? {
        if (!isValid() || scheme.isEmpty() || host.isEmpty()) {
            return null
        }
        return Uri.parse("$scheme://$host?${toQueryString()}")
    }

    /**
     * Both ids must be positive; zero or a negative id makes buildUri return null.
     */
    fun isValid(): Boolean = acc > 0 && aid > 0
}
