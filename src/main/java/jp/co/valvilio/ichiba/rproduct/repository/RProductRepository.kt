package jp.co.valvilio.ichiba.rproduct.repository

import io.reactivex.Single
import jp.co.valvilio.ichiba.api.rproduct.RProductResponse

/**
 * Data source that defines all the ways to access RProduct data.
 */
interface RProductRepository {
    /**
     * Each subscription emits exactly one response or an error.
     */
    fun getRProducts(): Single<RProductResponse>
}
