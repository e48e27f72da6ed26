/*
 * Maps each coupon-acquisition outcome to the text shown for it. ACQUISITION_SUCCESS,
 * ALREADY_HAVING and EXPIRED format effectiveTimeMillis with the coupon_expire_date_format
 * resource pattern and the Japanese locale, then insert that date into their own message resource.
 * ACQUISITION_FAILURE returns a fixed message, and DO_NOT_SHOW returns null, so a null result
 * means no message.
 */
package jp.co.valvilio.android.item.type;

import android.content.Context;

import java.util.Locale;

import jp.co.valvilio.android.R;
import jp.co.valvilio.api.app.ichiba.util.IchibaJapanDateUtils;

public enum CouponAcqMessageType {

    ACQUISITION_SUCCESS {
        @Override
        public String getMessage(Context context, long effectiveTimeMillis) {
            // The formatted date fills the message's format argument through
            // Context.getString(int, Object...).
            return context.getString(R.string.coupon_acquisition_success_message,
                    IchibaJapanDateUtils.formatMillis(context.getString(R.string.coupon_expire_date_format), effectiveTimeMillis, Locale.JAPAN));
        }
    },

    ALREADY_HAVING {
        @Override
        public String getMessage(Context context, long effectiveTimeMillis) {
            return context.getString(R.string.coupon_already_having_message,
                    IchibaJapanDateUtils.formatMillis(context.getString(R.string.coupon_expire_date_format), effectiveTimeMillis, Locale.JAPAN));
        }
    },

    EXPIRED {
        @Override
        public String getMessage(Context context, long effectiveTimeMillis) {
            return context.getString(R.string.coupon_expired_message,
                    IchibaJapanDateUtils.formatMillis(context.getString(R.string.coupon_expire_date_format), effectiveTimeMillis, Locale.JAPAN));
        }
    },

    ACQUISITION_FAILURE {
        @Override
        public String getMessage(Context context, long effectiveTimeMillis) {
            // Neither effectiveTimeMillis nor any date pattern is used here.
            return context.getString(R.string.coupon_acquisition_failure_message);
        }
    },

    DO_NOT_SHOW {
        @Override
        public String getMessage(Context context, long effectiveTimeMillis) {
            return null;
        }
    };

    /**
     * Each constant supplies its own body; callers must accept a null result, as DO_NOT_SHOW
     * gives.
     */
    public abstract String getMessage(Context context, long effectiveTimeMillis);

}
