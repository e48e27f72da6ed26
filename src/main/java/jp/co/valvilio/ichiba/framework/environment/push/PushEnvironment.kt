/*
 * Reads push-notification settings through ResourcesUtil, looking each one up by its metadata key
 * and passing a fallback. The client ID and secret fall back to string resources, the domain to a
 * fixed URL, the sender ID to null, and the debug flag to false. getConfigInformation calls every
 * other getter in turn and joins the results into one multi-line text.
 */
package jp.co.valvilio.ichiba.framework.environment.push

import android.content.Context
import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.lib.util.ResourcesUtil
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

object PushEnvironment {
    @IgnoreTestReportGenerated(reason = "There is copied from SDK")
    private const val METADATA_PNP_CLIENT_ID = "com.valvilio.tech.mobile.push.PnpClientId"
    @IgnoreTestReportGenerated(reason = "There is copied from SDK")
    private const val METADATA_PNP_CLIENT_SECRET = "com.valvilio.tech.mobile.push.PnpClientSecret"
    @IgnoreTestReportGenerated(reason = "There is copied from SDK")
    private const val METADATA_APIC_DOMAIN = "com.valvilio.tech.mobile.push.ApicDomain"
    @IgnoreTestReportGenerated(reason = "There is copied from SDK")
    private const val METADATA_GCM_SENDER_ID = "com.valvilio.tech.mobile.push.GcmSenderId"
    @IgnoreTestReportGenerated(reason = "There is copied from SDK")
    private const val METADATA_IS_DEBUG = "com.valvilio.tech.mobile.push.Debug"

    /**
     * The !! turns a null from ResourcesUtil into a NullPointerException, so a value this returns
     * is never null.
     */
    fun getClientId(context: Context) = ResourcesUtil.getString(
            context, METADATA_PNP_CLIENT_ID,
            context.getString(R.string.pnp_client_id)
        )!!

    fun getClientSecret(context: Context) = ResourcesUtil.getString(
            context, METADATA_PNP_CLIENT_SECRET,
            context.getString(R.string.pnp_client_secret)
        )!!

    /**
     * There is no !! here, so the result keeps whatever nullability ResourcesUtil.getString
     * declares.
     */
    fun getApicDomain(context: Context) = ResourcesUtil.getString(
            context, METADATA_APIC_DOMAIN, "https://gateway-api.example"
        )

    /**
     * The fallback is null, so unlike the client ID and secret, this getter may return null.
     */
    fun getGCMSenderID(context: Context): String? {
        val senderId = ResourcesUtil.getString(
            context, METADATA_GCM_SENDER_ID, null
        )

        return senderId
    }

    fun isDebug(context: Context): Boolean {
        return ResourcesUtil.getBoolean(
            context, METADATA_IS_DEBUG, false
        )
    }

    /**
     * Each call rereads every setting, and a null sender ID appears as the text null.
     */
    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun getConfigInformation(context: Context) = "GCMSenderID  : ${PushEnvironment.getGCMSenderID(context)}" +
            "\nAPI-C Domain   : ${PushEnvironment.getApicDomain(context)}" +
            "\nClient ID    : ${PushEnvironment.getClientId(context)}" + "\nClient Secret: " +
            "${PushEnvironment.getClientSecret(context)}\nis debug mode: ${PushEnvironment.isDebug(context)}"
}
