/*
 * Builds a click-tracking parameter set for an incoming deep link: the link URL is recorded when
 * present, and for IchibaMail links each query parameter is mapped onto tracking id, version, page
 * name, event type, custom props or plain params. The referrer is then applied with a fallback
 * label, and the resulting ref param is published to RatConstants.value. applyDeepLink returns
 * this so it can be chained after construction.
 */
package jp.co.valvilio.ichiba.deeplink

import android.net.Uri
import android.text.TextUtils

import com.google.gson.JsonObject

import jp.co.valvilio.android.rat.ReferrerDataTrackerParam
import jp.co.valvilio.ichiba.common.rat.utils.RatConstants

class DeepLinkTrackerParam(private val deepLinkType: DeepLinkType) : ReferrerDataTrackerParam() {
    init {
        // Defaults for every link type; for IchibaMail, aid and etype query values overwrite them.
        version = 1L
        eventType = "click"
    }

    fun applyDeepLink(uri: Uri?, referrer: Uri?): DeepLinkTrackerParam {
        if (uri != null) {
            putParam("url", uri.toString())
        }

        if (deepLinkType is DeepLinkType.IchibaMail) {
            // Split acc, aid, pgn, etype, cp, and other keys
            val cp = JsonObject()
            uri?.queryParameterNames?.forEach {
                try {
                    // The try wraps each key separately, so a non-numeric acc or aid throws
                    // NumberFormatException from toLong and only that key is skipped, keeping the
                    // earlier value.
                    when (it) {
                        "acc" -> {
                            // Assign specified account id
                            uri.getQueryParameter(it)?.let { value -> trackingId = value.toLong() }
                        }
                        "aid" -> {
                            // Assign specified event version
                            uri.getQueryParameter(it)?.let { value -> version = value.toLong() }
                        }
                        "pgn" -> {
                            // Assign specified page name
                            val pageName = uri.getQueryParameter(it)
                            if (!TextUtils.isEmpty(pageName)) {
                                // pgn=sale gives page name event_sale; an empty value leaves the
                                // page name untouched here.
                                setPageName("event_$pageName")
                            }
                        }
                        "etype" -> {
                            // Assign specified event type
                            var type = uri.getQueryParameter(it)
                            // A present but empty etype, such as etype=, falls back to pv instead
                            // of keeping click.
                            if (TextUtils.isEmpty(type)) {
                                type = "pv"
                            }
                            eventType = type
                        }
                        else -> {
                            // Keys starting with cp. go into one nested JSON object; other keys
                            // become top-level params unless reserved.
                            if (it.startsWith("cp.")) {
                                // Strip the prefix and add the value to the custom props
                                val key = it.replace(Regex("^cp\\."), "")
                                cp.addProperty(key, uri.getQueryParameter(it))
                            } else if (!reservedKeys.contains(it)) {
                                // Append specified key and its value
                                putParam(it, uri.getQueryParameter(it))
                            }
                        }
                    }
                } catch (e: NumberFormatException) {
                }
            }

            if (!hasKeys("pgn")) {
                // If page name is not specified, use default page name
                setPageName("event_webview")
            }
            // An empty cp object is not added, so links without cp. keys carry no cp param.
            if (cp.size() != 0) {
                // Assign specified custom props
                putParam("cp", cp)
            }

            // Always true on this branch, which is only reached for IchibaMail.
            setClickAction(isWebOrMail())
        }
        // Runs for every link type, after the IchibaMail mapping.
        setReferrerFromUri(referrer, "deeplink_noreferrer")

        RatConstants.value = params["ref"] as String
        return this
    }

    private fun isWebOrMail(): Boolean {
        return deepLinkType is DeepLinkType.Web || deepLinkType is DeepLinkType.IchibaMail
    }

    override fun isPassThrough(): Boolean = true

    companion object {
        /**
         * Query keys that IchibaMail links drop instead of copying into params.
         */
        private val reservedKeys = listOf("R2", "type", "service")
    }
}
