/*
 * Persists a Barcode in an encrypted data store named "rpc_barcode_cache", keyed by barcode id.
 * Each entry is a JSON array of four strings in a fixed order: number, renewal time, points flag
 * and appId. saveBarcode writes that order, and loadBarcode reads it back.
 */
package jp.co.valvilio.pointpartner.barcode;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import jp.co.valvilio.pointpartner.barcode.utility.EncryptedDataStore;

public final class EncryptedBarcodeStore {

    public static final Type listType = new TypeToken<List<String>>() {}.getType();
    public final EncryptedDataStore dataStore;

    public EncryptedBarcodeStore(Context context) {
        this.dataStore = new EncryptedDataStore(context, "rpc_barcode_cache");
    }

    public void clear() {
        dataStore.clear();
    }

    public Barcode loadBarcode(String barcodeId) {

        // A missing key returns null, which the caller treats as no cached barcode.
        final String rawValue = dataStore.getString(barcodeId, null);
        if (rawValue != null) {
            try {
                ListIterator<String> it = new Gson()
                        .<List<String>>fromJson(rawValue, listType)
                        .listIterator();

                // Reads the four values in the order saveBarcode wrote them. A short list, a
                // non-numeric time or malformed JSON throws, and the catch below turns that into
                // null.
                final String barcodeNumber = it.next();
                final long renewAfter = Long.valueOf(it.next());
                final boolean pointsUsable = Boolean.valueOf(it.next());
                final String appId = it.next();

                return new Barcode(barcodeNumber, renewAfter, pointsUsable, appId);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public void saveBarcode(String barcodeId, Barcode barcode) {
        // Turns the values into strings, e.g. a renewal time of 5000 and a flag of true are stored
        // as "5000" and "true".
        String value = new Gson().toJson(Arrays.asList(
                barcode.getBarcodeNumber(),
                Long.toString(barcode.getRenewAfter()),
                Boolean.toString(barcode.isPointsUsable()),
                barcode.getAppId()));

        dataStore.putString(barcodeId, value);
    }
}
