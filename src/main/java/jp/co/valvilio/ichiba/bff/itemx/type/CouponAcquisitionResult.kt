/*
 * Maps a nullable string result code from coupon acquisition onto a fixed set of singleton
 * outcomes, each keeping its raw code as acqResult.
 */
package jp.co.valvilio.ichiba.bff.itemx.type

sealed class CouponAcquisitionResult(val acqResult: String) {
    object Unknown : CouponAcquisitionResult("-1")
    object Success : CouponAcquisitionResult("0")
    object AlreadyHave : CouponAcquisitionResult("1")
    object Expired : CouponAcquisitionResult("2")
    object Error : CouponAcquisitionResult("3")

    companion object {
        /**
         * Matching is by string equality, so "0" gives Success but "00" does not; null and
         * unmatched codes, including "-1", return Unknown.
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
