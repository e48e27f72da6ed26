/*
 * Implements BookmarkMainService by parsing a bundled JSON asset into TabsResponse with Gson.
 */
package jp.co.valvilio.ichiba.bookmark.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.tab.TabsResponse

class BookmarkMainServiceLocal(private val context: Context) : BookmarkMainService {
    override fun getTabs(): Single<TabsResponse> {
        // fromCallable defers the read to each subscription, and a read or parse exception reaches
        // subscribers as onError.
        return Single.fromCallable<TabsResponse> {
            Gson().fromJson(
                FileUtil.readAssetAsString(context, "response_bookmark_tabs.json"),
                TabsResponse::class.java
            )
        }
    }
}
