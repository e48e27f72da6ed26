package jp.co.valvilio.api.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers of the models: null-safe equality, typed copies of the Parcelable arrays that a Bundle
 * returns, nested string lists in a Bundle, and lenient number parsing.
 */
public final class ModelUtils {

    private static final String KEY_SIZE = "size";

    private ModelUtils() {
    }

    /**
     * Null-safe equality; arrays are compared element by element.
     */
    public static boolean areEqual(Object lhs, Object rhs) {
        if (lhs == rhs) {
            return true;
        }
        if (lhs == null || rhs == null) {
            return false;
        }
        if (lhs.getClass().isArray() && rhs.getClass().isArray()) {
            return Arrays.deepEquals(new Object[] {lhs}, new Object[] {rhs});
        }
        return lhs.equals(rhs);
    }

    /**
     * Copies the elements of a Parcelable[] (as Bundle.getParcelableArray returns it) into an
     * array of the given type; null stays null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T[] toTypedArray(Class<T> type, Parcelable[] source) {
        if (source == null) {
            return null;
        }
        T[] result = (T[]) Array.newInstance(type, source.length);
        for (int i = 0; i < source.length; i++) {
            result[i] = type.cast(source[i]);
        }
        return result;
    }

    public static <T extends Parcelable> T[] castArray(Class<T> type, Parcelable[] source) {
        return toTypedArray(type, source);
    }

    public static <T extends Parcelable> T[] castParcelableArray(Class<T> type, Parcelable[] source) {
        return toTypedArray(type, source);
    }

    /**
     * Writes each list under its index, and the count under "size"; null gives null.
     */
    public static Bundle stringListsToBundle(List<? extends List<String>> lists) {
        if (lists == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SIZE, lists.size());
        for (int i = 0; i < lists.size(); i++) {
            List<String> list = lists.get(i);
            bundle.putStringArrayList(String.valueOf(i), list == null ? null : new ArrayList<>(list));
        }
        return bundle;
    }

    /**
     * Reads back what {@link #stringListsToBundle} wrote; null gives null.
     */
    public static ArrayList<ArrayList<String>> bundleToStringLists(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        int size = bundle.getInt(KEY_SIZE);
        ArrayList<ArrayList<String>> lists = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            lists.add(bundle.getStringArrayList(String.valueOf(i)));
        }
        return lists;
    }

    /**
     * Null or unparseable text gives defaultInt.
     */
    public static int parseInt(String intStr, int defaultInt) {
        return jp.co.valvilio.api.app.ichiba.util.ModelUtils.parseInt(intStr, defaultInt);
    }

    /**
     * Null or unparseable text gives 0.
     */
    public static long parseLong(String longStr) {
        return jp.co.valvilio.api.app.ichiba.util.ModelUtils.parseLong(longStr, 0L);
    }
}
