/*
 * Serves the product list from a bundled JSON asset instead of the network, parsing it with Gson
 * into an RProductResponse.
 */
package jp.co.valvilio.ichiba.rproduct.services

import android.content.Context
import com.google.gson.Gson
import io.reactivex.Single
import jp.co.valvilio.lib.util.FileUtil
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse

class RProductServiceLocal(private val context: Context) : RProductService {

    override fun loadRProducts(): Single<RProductResponse> {
        // fromCallable delays reading and parsing until subscription, and any read or parse
        // exception reaches the subscriber as the Single's error.
        return Single.fromCallable {
            return@fromCallable Gson().fromJson(
                FileUtil.readAssetAsString(context, "response_r_products.json"),
                RProductResponse::class.java
            )
        }
    }
}
