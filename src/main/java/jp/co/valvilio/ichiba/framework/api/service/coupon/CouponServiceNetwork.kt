/*
 * Implements CouponService against BffApi by wrapping the param in CouponAcquisitionRequest and
 * passing its createRequest() result to couponAcquisition, all inside inIO.
 */
package jp.co.valvilio.ichiba.framework.api.service.coupon

import jp.co.valvilio.ichiba.framework.api.bff.BffApi
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionRequest
import jp.co.valvilio.ichiba.framework.api.bff.coupon.acquisition.CouponAcquisitionResponse
import jp.co.valvilio.lib.coroutine.inIO
import jp.co.valvilio.lib.network.retrofit.bodyElseException
import jp.co.valvilio.lib.network.retrofit.executeWithLog

class CouponServiceNetwork(private val bffApi: BffApi) : CouponService {

    override suspend fun acquireCoupon(
        param: CouponAcquisitionParam
    ): CouponAcquisitionResponse {
        // Unlike the config services, this method takes no tag or ttl and sends a built request
        // rather than a URL. Any exception from the call chain propagates to the caller.
        return inIO {
            bffApi
                .couponAcquisition(CouponAcquisitionRequest(param).createRequest())
                .executeWithLog()
                .bodyElseException()
        }
    }
}
