/*
 * Maps a coupon acquisition result code string to one of five singleton outcomes, with parse
 * comparing the raw code against each object's own code.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type

sealed class CouponAcquisitionResult(val acqResult: String) {
    object Success : CouponAcquisitionResult("0")
    object AlreadyHave : CouponAcquisitionResult("1")
    object Expired : CouponAcquisitionResult("2")
    object Error : CouponAcquisitionResult("3")
    object Unknown : CouponAcquisitionResult("-1")

    companion object {
        /**
         * Null or any code not listed here, for example "4", yields Unknown.
         */
        fun parse(acqResult: String?): CouponAcquisitionResult {
            return when (acqResult) {
                Success.acqResult -> Success
                AlreadyHave.acqResult -> AlreadyHave
                Expired.acqResult -> Expired
                Error.acqResult -> Error
                else -> Unknown
            }
        }
    }
}
