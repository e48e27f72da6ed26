/*
 * Reads a bundled JSON asset and parses it with Gson into an OthersItemResponse, wrapped lazily in
 * a Single.
 */
package jp.co.valvilio.ichiba.others.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.others.api.OthersItemResponse
import jp.co.valvilio.ichiba.others.api.OthersParam

class OthersServiceLocal(private val context: Context) : OthersService {

    private fun readOthersItem(param: OthersParam): OthersItemResponse {
        // A logged-in parameter selects a separate asset file, so the two login states can deliver
        // different content.
        val fileName = if(param.isLogin) "response_others_items_login.json" else "response_others_items.json"
        return Gson().fromJson(
            FileUtil.readAssetAsString(
                context,
                fileName
            ),
            OthersItemResponse::class.java
        )
    }

    override fun getOthersItems(param: OthersParam): Single<OthersItemResponse> {
        // fromCallable defers the file read until subscription and delivers any read or parse
        // exception as an error.
        return Single.fromCallable {
            readOthersItem(param)
        }
    }
}
