/*
 * Holds one mutable static cache duration of sixty seconds, readable and writable anywhere.
 */
package jp.co.valvilio.android.common.constants;

public class AdConstants {

    public static int cacheSeconds = 60;
}
