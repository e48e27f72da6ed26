/*
 * Performs coupon acquisition through the BFF API: the parameter is wrapped in a
 * CouponAcquisitionRequest, turned into the BFF request, and handed to BffApi, whose Single is
 * returned unchanged.
 */
package jp.co.valvilio.ichiba.coupon.services

import com.android.volley.RequestQueue
import com.valvilio.ecma.openapi.ichiba.models.CouponAcquisitionResponse

import io.reactivex.Single

import jp.co.valvilio.ichiba.api.volley.IchibaClient
import jp.co.valvilio.ichiba.bff.BffApi
import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionParam
import jp.co.valvilio.ichiba.bff.coupon.acquisition.CouponAcquisitionRequest

class CouponServiceNetwork(
    private val client: IchibaClient,
    private val requestQueue: RequestQueue,
    private val bffApi: BffApi
) : CouponService {

    override fun acquireCoupon(param: CouponAcquisitionParam): Single<CouponAcquisitionResponse> {
        val request = CouponAcquisitionRequest(param)
        val bffRequest = request.createRequest()

        // Errors from the API arrive through the returned Single and are not handled here.
        return bffApi.couponAcquisition(bffRequest)
    }
}
