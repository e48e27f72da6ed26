package jp.co.valvilio.android.common.volley;

import com.android.volley.ResponseDelivery;
import com.crashlytics.android.Crashlytics;

import jp.co.valvilio.android.common.network.AbstractLoggingResponseDelivery;

/**
 * A {@link ResponseDelivery} that reports the API errors it delivers to crash logging.
 */
public class CrashlyticsLoggingResponseDelivery extends AbstractLoggingResponseDelivery {

    public CrashlyticsLoggingResponseDelivery(ResponseDelivery delegate) {
        super(delegate);
    }

    @Override
    public void logException(Exception ex) {
        Crashlytics.logException(ex);
    }
}
