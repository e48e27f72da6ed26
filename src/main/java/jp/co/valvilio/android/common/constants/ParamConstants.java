/*
 * Declares a final class with no members; its private constructor blocks instantiation from
 * outside.
 */
package jp.co.valvilio.android.common.constants;

public final class ParamConstants {

    private ParamConstants() {
    }
}
