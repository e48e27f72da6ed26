/*
 * Keeps the barcode number, renewal time and points flag for one barcode id, seeded from the
 * encrypted cache when it is constructed. requestBarcode stores the caller's callback and asks
 * BarcodeManager.instance for an OTB number, which throws IllegalStateException until the manager
 * has been applied. A successful response updates the fields, saves them under storageKey and
 * calls onSuccess. A response that is not a success calls onFailure, and a network error calls
 * onError.
 */
package jp.co.valvilio.pointpartner.barcode;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import jp.co.valvilio.pointpartner.barcode.utility.BarcodePreferenceUtils;
import jp.co.valvilio.sdtd.pointcard.sdk.api.model.OTBNumberInfo;

public class BarcodeService {
    /**
     * Parses ISO-8601 timestamps with a colon offset such as "+09:00"; renewal times are kept as
     * epoch milliseconds.
     */
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.JAPAN);
    public final EncryptedBarcodeStore store;
    public final String storageKey;
    public final String appId;
    public boolean pointsUsable;
    public String barcodeNumber;
    public long renewAfter;
    public boolean appIdChanged;
    public BarcodeCallback callback;

    public BarcodeService(Context context, String appId, String defaultAppId) {
        this.store = new EncryptedBarcodeStore(context);
        // The id written with saved barcodes: the passed appId, or defaultAppId when it is null.
        this.appId = appId != null ? appId : defaultAppId;
        this.storageKey = BarcodePreferenceUtils.getBarcodeId(context);
        Barcode cachedValue = this.store.loadBarcode(this.storageKey);

        if (cachedValue != null) {
            // The flag is set only when the passed appId differs from the default and the cached
            // entry was saved under a different resolved appId. The cached values are still loaded
            // either way.
            if (!TextUtils.equals(appId, defaultAppId) && !TextUtils.equals(cachedValue.getAppId(), this.appId)) {
                appIdChanged = true;
            }
            this.barcodeNumber = cachedValue.getBarcodeNumber();
            this.renewAfter = cachedValue.getRenewAfter();
            this.pointsUsable = cachedValue.isPointsUsable();
        }
    }

    /**
     * Returns 0 for null, empty or unparseable input, so 0 means no known renewal time.
     */
    public static long parseRenewAfter(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }

        try {
            return isoDateFormat.parse(value).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * Also empties the encrypted store; appIdChanged and callback are left untouched.
     */
    public void clear() {
        store.clear();
        barcodeNumber = null;
        renewAfter = 0L;
        pointsUsable = false;
    }

    public Request requestBarcode(BarcodeCallback callback) {
        // One callback field serves every request, so when requests overlap, each response reaches
        // the most recently passed callback.
        this.callback = callback;
        return BarcodeManager.instance.requestBarcodeNumber(
                new Response.Listener<OTBNumberInfo>() {
                    @Override
                    public void onResponse(OTBNumberInfo value) {
                        BarcodeService.this.processBarcodeInfo(value);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        BarcodeService.this.callback.onError(error);
                    }
                });
    }

    /**
     * Relies on callback having been set by requestBarcode before the response arrives.
     */
    public final void processBarcodeInfo(OTBNumberInfo value) {
        if (isSuccessResponse(value)) {
            barcodeNumber = value.getBarcodeNumber();
            renewAfter = parseRenewAfter(value.getRenewAfter());
            // Only the value 1 counts as usable; 0 or any other number gives false.
            pointsUsable = value.getPointsUsable() == 1;
            store.saveBarcode(storageKey, new Barcode(
                    value.getBarcodeNumber(),
                    parseRenewAfter(value.getRenewAfter()),
                    value.getPointsUsable() ==1,
                    appId
            ));
            callback.onSuccess();
        } else if (value != null && value.getResultDetail() != null) {
            // Forwards the result detail's value as the failure message, or null when the response
            // or its detail is missing.
            callback.onFailure(value.getResultDetail().getValue());
        } else {
            callback.onFailure(null);
        }

    }

    public final boolean isSuccessResponse(OTBNumberInfo value) {
        // A "SUCCESS" status with a null barcode number is still treated as a failure.
        return value != null
                && value.getResultStatus() != null
                && "SUCCESS".equals(value.getResultStatus().getValue())
                && value.getBarcodeNumber() != null;
    }

    public boolean isPointsUsable() {
        return pointsUsable;
    }

    @Nullable
    public String getBarcodeNumber() {
        return barcodeNumber;
    }

    public long getRenewAfter() {
        return renewAfter;
    }

    public interface BarcodeCallback {
        void onError(VolleyError error);
        void onFailure(String message);
        void onSuccess();
    }
}
