package jp.co.valvilio.ichiba.framework.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object PlayStoreUtil {

    /**
     * Opens the store page of [packageName]: the store app's market link first, the store's web
     * page when no app takes that link.
     */
    fun openGooglePlayStore(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent.setData(Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(intent.setData(Uri.parse("http://market.android.com/details?id=$packageName")))
        }
    }
}
