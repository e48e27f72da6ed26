/*
 * Builds a plain-text ACTION_SEND intent for sharing an item. The title is clipped, the URL gets
 * an scid query parameter, and both are formatted into one share string. The result of
 * ShareUtil.applicableIntentCheck is what callers receive.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.extensions.appendOrReplaceQueryParameter
import jp.co.valvilio.ichiba.framework.util.ShareUtil

object ShareHelper {

    private const val MAX_LENGTH_OF_TEXT = 40

    fun buildShareIntent(context: Context, url: String?, title: String?, scid: String?): Intent? {
        // Any null or empty input returns null instead of an intent.
        if (url.isNullOrEmpty() || title.isNullOrEmpty() || scid.isNullOrEmpty()) return null

        // Titles longer than 40 characters are cut to their first 40 plus an ellipsis, so a
        // 45-character title becomes 41 characters.
        val appendedTitle = if (title.length > MAX_LENGTH_OF_TEXT) {
            String.format("%s…", title.substring(0, MAX_LENGTH_OF_TEXT))
        } else {
            title
        }

        val builder = Uri.parse(url).buildUpon()
        val scidUri = builder.appendOrReplaceQueryParameter("scid", scid).build()
        val shareUrl = scidUri.toString()
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = "text/plain"
        sendIntent.putExtra(
            Intent.EXTRA_TEXT,
            String.format(context.getString(R.string.share_format), appendedTitle, shareUrl)
        )

        return ShareUtil.applicableIntentCheck(sendIntent, context)
    }

    fun buildShareIntentFromState(context: Context, state: ItemState): Intent? {
        val itemResponse = state.itemResponse
        // The scid comes from a string resource, not from the item state.
        val scidShare = context.getString(R.string.scid_share)
        return buildShareIntent(
            context = context,
            url = itemResponse.itemUrl,
            title = itemResponse.itemName,
            scid = scidShare
        )
    }
}
