package jp.co.valvilio.sdtd.analytics.util;

import java.util.ArrayList;
import java.util.Map;

import jp.co.valvilio.sdtd.analytics.util.util.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This is a Data Model helper class, which puts key and value pairs into a
 * JSON Object.
 *
 */
public class JSONHelperUtil {
    /* DATA MEMBERS */
    // ////////////////////////////////
    private final static String TAG = JSONHelperUtil.class.getSimpleName();
    /**
     * JSONObject initialization
     */
    public JSONObject json = new JSONObject();

    /* CONSTRUCTOR */
    // //////////////////////////
    public JSONHelperUtil() {

    }

    /* SETTERS METHODS */
    // ////////////////////////////

    /**
     * Appends each name and value pair if it has both a name and a value
     *
     * @param params
     *            The map of names and values to append
     */
    public final void putParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();

            try {
                // Pairs with an empty name or value are skipped. A JSONException on one pair is
                // logged and the remaining pairs are still added.
                if (name.length() > 0 && value.length() > 0) {
                    this.json.put(name, value);
                }
            } catch (JSONException e) {
                LogUtil.logError(this.getClass());
            }
        }
    } // putParams()

    /* HELPER METHODS */
    // ////////////////////////////

    /**
     * Converts an ArrayList to a JSONArray, skipping null and empty entries
     *
     * @param array ArrayList
     * @return JSONArray, or null if the list is null or empty
     */
    public static JSONArray toJsonArray(ArrayList array) {
        JSONArray argsArray = null;
        if (array != null) {
            if (array.size() > 0) {
                argsArray = new JSONArray();
                for (int index = 0; index < array.size(); index++) {
                    // A list holding only null or "" entries gives an empty JSONArray, not null,
                    // and ["a", null, ""] gives ["a"].
                    if (array.get(index) != null && !array.get(index).equals("")) {
                        argsArray.put(array.get(index));
                    }
                } // for()
            }
        }
        return argsArray;
    } // toJsonArray(ArrayList array)

    /**
     * JSON Object wrapper class which converts the target key and values to
     * JSON Object
     *
     * @param target Name Value pair to be placed in JSON
     * @return JSON, or null if the map is null or empty
     */
    public static JSONObject toJsonObject(Map<String, String> target) {
        JSONHelperUtil json = null;

        // A non-empty map whose pairs are all skipped returns an empty JSONObject, not null.
        if (target != null && target.size() > 0) {
            json = new JSONHelperUtil();
            json.putParams(target);
            return json.json;
        }
        return null;
    } // toJsonObject(Map<String, String> target)

    /**
     * Sets the target key and value into JSON Object
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putString(JSONObject target, String key, String value) {
        if (value != null && value.length() > 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putString()

    /**
     * Sets the integer value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putInt(JSONObject target, String key, int value) {
        // Negative values are never written, so -1 leaves the key absent while 0 is written.
        if (value >= 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putInt()

    /**
     * Sets the long value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putLong(JSONObject target, String key, long value) {
        // Follows the same rule as putInt, where a negative value leaves the key absent.
        if (value >= 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putLong()

    /**
     * Sets the float value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putFloat(JSONObject target, String key, float value) {
        // NaN fails this check and is not written.
        if (value >= 0) {
            try {
                // Widened to double before the put, keeping the float's binary value, so 0.1f is
                // written as 0.10000000149011612.
                double doubleValue = value;
                target.put(key, doubleValue);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putFloat()

    /**
     * Sets the Double value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putDouble(JSONObject target, String key, double value) {
        // NaN fails this check. Positive infinity passes, but JSONObject rejects it with a
        // JSONException, so the key is left out.
        if (value >= 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putDouble()

    /**
     * Sets the Boolean value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putBoolean(JSONObject target, String key, boolean value) {
        // Unlike the other setters there is no skip rule, so false is written as well.
        try {
            target.put(key, value);
        } catch (JSONException e) {
            // ignored
        }
    } // putBoolean()

    /**
     * Sets the JSON value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putJsonObject(JSONObject target, String key, JSONObject value) {
        // An empty object is not written, so the key is left out rather than set to {}.
        if (value != null && value.length() > 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putJsonObject()

    /**
     * Sets the Array value into JSON
     *
     * @param target target to set the value
     * @param key    key to be set
     * @param value  value to be set
     */
    public static void putJsonArray(JSONObject target, String key, JSONArray value) {
        // An empty array is not written, so the key is left out rather than set to [].
        if (value != null && value.length() > 0) {
            try {
                target.put(key, value);
            } catch (JSONException e) {
                // ignored
            }
        }
    } // putJsonArray()

} // class JSONHelperUtil
