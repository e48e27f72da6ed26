/*
 * Loads the prefecture list from a bundled JSON asset and sets each entry's Japanese name from its
 * string resource, resolved under the Japan locale. No errors are caught, so read, parse or lookup
 * failures reach the caller.
 */
package jp.co.valvilio.ichiba.framework.api.service.prefecture

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.Locale

import jp.co.valvilio.ichiba.framework.api.local.prefecture.Prefecture
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureParam
import jp.co.valvilio.ichiba.framework.api.local.prefecture.PrefectureResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.extensions.getStringWithLocale
import jp.co.valvilio.lib.util.FileUtil

/**
 * Reads prefectures from the bundled assets.
 */
class PrefectureServiceLocal(
    private val context: Context
) : PrefectureService {

    override suspend fun getPrefectures(param: PrefectureParam): PrefectureResponse = inIO {
        // TypeToken keeps the List<Prefecture> element type at runtime, so Gson builds Prefecture
        // objects rather than maps.
        val type: Type = object : TypeToken<List<Prefecture>>() {}.type
        val prefectures: List<Prefecture> = Gson().fromJson(
            FileUtil.readAssetAsString(
                context,
                "prefecture.json"
            ), type
        )

        PrefectureResponse(prefectures.map {
            // Every prefectureNameResName must resolve, because the !! makes the whole call throw
            // if any lookup returns null.
            it.copy(
                prefectureNameJp = context.getStringWithLocale(
                    it.prefectureNameResName,
                    Locale.JAPAN
                )!!
            )
        })
    }
}
