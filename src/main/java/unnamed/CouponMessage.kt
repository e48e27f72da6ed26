/*
 * Turns a coupon acquisition outcome into a localized message. Each variant apart from Empty
 * overrides getMessage from AsyncLoadCallback and looks up its own string resource.
 * AcquisitionSuccess, AlreadyHave and Expired fill the resource's argument with endTime, formatted
 * by CouponStateUtils.formatDate using the smart_coupon_acquisition_date pattern and the app
 * locale. AcquisitionFailure uses no date. Empty declares no getMessage of its own.
 */
package unnamed

import android.content.Context
import jp.co.valvilio.ichiba.framework.util.LocaleUtil

/**
 * An intermediary state to transform into a specific string message
 */
sealed class CouponMessage : AsyncLoadCallback {
    object Empty : CouponMessage()

    data object AcquisitionSuccess : CouponMessage() {
        /**
         * When endTime is null, the let block is skipped and null is passed to getString as the
         * format argument, so no date is formatted.
         */
        override fun getMessage(context: Context, endTime: Long?): String =
            context.getString(
                StringResourceIds.coupon_acquisition_success_message,
                endTime?.let {
                    CouponStateUtils.formatDate(
                        it,
                        context.getString(StringResourceIds.smart_coupon_acquisition_date),
                        LocaleUtil.getAppLocale(context),
                    )
                },
            )
    }

    /**
     * endTime is ignored here, so the failure text never includes a date.
     */
    object AcquisitionFailure : CouponMessage() {
        override fun getMessage(context: Context, endTime: Long?): String =
            context.getString(StringResourceIds.coupon_acquisition_failure_message)
    }

    data object AlreadyHave : CouponMessage() {
        override fun getMessage(context: Context, endTime: Long?): String =
            context.getString(
                StringResourceIds.coupon_already_having_message,
                endTime?.let {
                    CouponStateUtils.formatDate(
                        it,
                        context.getString(StringResourceIds.smart_coupon_acquisition_date),
                        LocaleUtil.getAppLocale(context),
                    )
                },
            )
    }

    /**
     * Formats the date exactly as AcquisitionSuccess does, but with the expired message resource.
     */
    data object Expired : CouponMessage() {
        override fun getMessage(context: Context, endTime: Long?): String =
            context.getString(
                StringResourceIds.coupon_expired_message,
                endTime?.let {
                    CouponStateUtils.formatDate(
                        it,
                        context.getString(StringResourceIds.smart_coupon_acquisition_date),
                        LocaleUtil.getAppLocale(context),
                    )
                },
            )
    }
}
