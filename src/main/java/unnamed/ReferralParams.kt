package unnamed

import android.net.Uri
import unnamed.Strings.urlEncode

class ReferralParams(
    val applicationId: String,
    val affiliateId: Int,
    val rat: Int,
    val link: String = "",
    val comp: String = "",
    val queryParams: Map<String, Any>? = null
) {

    fun toQueryString(): String {
        // Without an explicit package name, the stored one is used instead
        val storedPackageName = applicationId.ifEmpty {
            LaunchInformationStore.getInstance()?.getAppPackageName("") ?: ""
        }
        val sb = StringBuilder()

        sb.append("ref=" + storedPackageName.urlEncode())
        sb.append("&ref_acc=" + affiliateId.toString().urlEncode())
        sb.append("&ref_aid=" + rat.toString().urlEncode())

        // The optional link and comp parameters are added only when non-empty, after the three
        // fixed parameters.
        if (link.isNotEmpty()) {
            sb.append("&ref_link=" + link.urlEncode())
        }

        if (comp.isNotEmpty()) {
            sb.append("&ref_comp=" + comp.urlEncode())
        }

        queryParams?.forEach {
            if (it.value.toString().isNotEmpty()) {
                // Keys are appended as given, while values are URL-encoded. A value whose string
                // form is empty is skipped, so mapOf("a" to "") adds nothing.
                sb.append("&" + it.key + "=" + "${it.value}".urlEncode())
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

    fun isValid(): Boolean = affiliateId > 0 && rat > 0
}
