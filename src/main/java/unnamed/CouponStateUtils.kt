/*
 * Turns an item response's smart coupon acquisition result into a coupon message. It also formats
 * a Long timestamp with a given pattern and locale through the framework date formatter.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.feature.item.store.state.ItemState
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.type.CouponAcquisitionResult
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter

fun ItemState.toCouponState(): CouponMessage {
    // A response without a smart coupon acquisition yields Empty, and so does an Unknown result;
    // every other result maps one to one.
    val smartCouponAcquisition = itemResponse.smartCouponAcquisition
        ?: return CouponMessage.Empty

    return when (smartCouponAcquisition.couponAcquisitionResult) {
        CouponAcquisitionResult.Success -> CouponMessage.AcquisitionSuccess
        CouponAcquisitionResult.AlreadyHave -> CouponMessage.AlreadyHave
        CouponAcquisitionResult.Expired -> CouponMessage.Expired
        CouponAcquisitionResult.Error -> CouponMessage.AcquisitionFailure
        CouponAcquisitionResult.Unknown -> CouponMessage.Empty
    }
}

fun Long.formatDate(format: String, locale: Locale): String {
    // A new SimpleDateFormat is built on every call from the pattern and locale passed in.
    val formatter = DateTimeFormatter(
        dateTimeStamp = this,
        dateFormat = SimpleDateFormat(format, locale)
    )
    return formatter.format()
}
