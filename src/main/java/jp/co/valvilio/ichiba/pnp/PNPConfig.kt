/*
 * Resolves push-notification settings from manifest meta-data through
 * ResourcesUtil.getMetaDataString, passing a string resource or a fixed URL as the fallback; each
 * getter is static so Java callers can use it.
 */
package jp.co.valvilio.ichiba.pnp

import android.content.Context
import jp.co.valvilio.android.R
import jp.co.valvilio.ichiba.common.utils.ResourcesUtil

object PNPConfig {
    /**
     * The !! makes a null lookup result throw NullPointerException instead of returning null.
     */
    @JvmStatic
    fun getPnpClientId(context: Context): String = ResourcesUtil.getMetaDataString(
        context,
        "com.valvilio.tech.mobile.push.PnpClientId",
        context.getString(R.string.pnp_client_id)
    )!!

    @JvmStatic
    fun getPnpClientSecret(context: Context): String = ResourcesUtil.getMetaDataString(
        context,
        "com.valvilio.tech.mobile.push.PnpClientSecret",
        context.getString(R.string.pnp_client_secret)
    )!!

    @JvmStatic
    fun getRaeDomain(context: Context): String = ResourcesUtil.getMetaDataString(
        context,
        "com.valvilio.tech.mobile.push.RaeDomain",
        "https://app.market.example"
    )!!
}
