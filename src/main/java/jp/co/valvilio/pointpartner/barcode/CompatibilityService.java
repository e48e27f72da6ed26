/*
 * Fetches the device compatibility status and message through BarcodeManager.instance and caches
 * them in preferences for 24 hours. requestCompatibility stores the callback, which handleResponse
 * and reportError both call later. A successful response with a status other than -1 is saved
 * along with the current time and reported through onCompatibility; every other outcome reaches
 * onError. The cached getters return "" or -1 once the saved time is 24 hours old.
 */
package jp.co.valvilio.pointpartner.barcode;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import jp.co.valvilio.pointpartner.barcode.utility.BarcodePreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.CompatibilityResponse;

public class CompatibilityService {

    public final Context context;
    public CompatibilityCallback callback;

    public CompatibilityService(Context context) {
        this.context = context;
    }

    /// Map responseType data to service internal attributes
    public final void handleResponse(CompatibilityResponse value) {
        if (isSuccessResponse(value)) {
            // -1 is the no-status value, also returned by getCachedStatus, so it is neither cached
            // nor reported as a result.
            int status = value.getCompatibilityStatus();
            if (status != -1) {
                String message = value.getCompatibilityMessage();

                // The saved timestamp is what isCacheExpired measures against.
                BarcodePreferenceUtils.setDcStatus(context, status);
                BarcodePreferenceUtils.setDcMessage(context, message);
                BarcodePreferenceUtils.setDcTime(context, System.currentTimeMillis());
                callback.onCompatibility(status, message);
                return;
            }
        }

        // Reached for a failed response or a -1 status; onError then receives null instead of a
        // VolleyError.
        reportError(null);
    }

    /// Check whether the response reports success
    public static boolean isSuccessResponse(CompatibilityResponse value) {
        return value != null && "SUCCESS".equals(value.getResult_status());
    }

    /// Check if current compatibility status data is stored longer than 24hrs (overdue)
    public static boolean isCacheExpired(Context context) {
        long dcTime = BarcodePreferenceUtils.getDcTime(context);
        // 86,400,000 ms is 24 hours; data saved at time t counts as expired from exactly t +
        // 86,400,000 onward because of the <= comparison.
        return dcTime + 86400000L <= System.currentTimeMillis();
    }

    /**
     * Handles the error response from the http request layer.
     * @param error The error response.
     */
    public final void reportError(VolleyError error) {
        callback.onError(error);
    }

    public Request requestCompatibility(final CompatibilityCallback callback) {
        // The callback must be set before the request starts, since both listeners below report
        // through it.
        this.callback = callback;

        return BarcodeManager.instance.requestCompatibility(
                new Response.Listener<CompatibilityResponse>() {
                    @Override
                    public void onResponse(CompatibilityResponse value) {
                        handleResponse(value);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        reportError(error);
                    }
                });
    }

    public String getCachedMessage() {
        return isCacheExpired(context) ? "" : BarcodePreferenceUtils.getDcMessage(context);
    }

    public int getCachedStatus() {
        // An expired cache yields -1, which matches the no-status value used in handleResponse.
        return isCacheExpired(context)
                ? -1 : BarcodePreferenceUtils.getDcStatus(context, -1);
    }

    public interface CompatibilityCallback {
        void onCompatibility(int status, String message);
        void onError(VolleyError error);
    }
}
