/*
 * Declares how shipping details are read for a tag and ShippingDetailParam, and how to check
 * whether stored data for them is still usable; both results come back as Flows.
 */
package jp.co.valvilio.ichiba.framework.api.repository.shippingdetail

import com.valvilio.ecma.openapi.ichiba.models.ShippingDetailsV2Response
import jp.co.valvilio.ichiba.framework.api.bff.shippingdetail.ShippingDetailParam
import jp.co.valvilio.lib.cache.CacheState
import kotlinx.coroutines.flow.Flow

public interface ShippingDetailRepository {
  public fun getShippingDetails(
    tag: String,
    param: ShippingDetailParam,
    forceRefresh: Boolean,
  ): Flow<ShippingDetailsV2Response>

  public fun isCacheValid(tag: String, param: ShippingDetailParam): Flow<CacheState>

  public companion object {
    // The interface's simple name, computed once when the companion loads.
    public val TAG: String = ShippingDetailRepository::class.java.simpleName
  }
}
