/*
 * Serves product responses from a JSON file bundled in the app's assets and parsed with Gson. It
 * uses the injected Context to open that file.
 */
package jp.co.valvilio.ichiba.framework.api.service.rproduct

import android.content.Context

import com.google.gson.Gson

import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductParam
import jp.co.valvilio.ichiba.framework.api.local.rproduct.RProductResponse
import jp.co.valvilio.lib.util.FileUtil

class RProductServiceLocal(
    private val context: Context
) : RProductService {
    /**
     * Returns the same parsed asset content whatever the arguments. runCatching turns any read or
     * Gson parse exception into a null result.
     */
    override fun getRProduct(tag: String, ttl: Long, param: RProductParam): RProductResponse? {
        return runCatching {
            Gson().fromJson(
                FileUtil.readAssetAsString(
                    context = context,
                    fileName = "response_r_products.json"
                ),
                RProductResponse::class.java
            )
        }.getOrNull()
    }
}
