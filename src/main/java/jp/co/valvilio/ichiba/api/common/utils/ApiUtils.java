/*
 * Holds no members, and its private constructor stops any instance from being created.
 */
package jp.co.valvilio.ichiba.api.common.utils;

@Deprecated
public class ApiUtils {

    private ApiUtils() {
    }

}
