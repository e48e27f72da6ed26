/*
 * Declares a blocking fetch of the smart coupon ad report for one ad id, which may throw when
 * called on the main thread.
 */
package jp.co.valvilio.android.smartcoupon.service;

import jp.co.valvilio.android.common.async.BlockingOperationOnMainThreadException;
import jp.co.valvilio.api.app.ichiba.model.SmartCouponAdReportResponse;

public interface SmartCouponAdReportService {

    SmartCouponAdReportResponse fetchAdReport(final String adId) throws Exception, BlockingOperationOnMainThreadException;
}
