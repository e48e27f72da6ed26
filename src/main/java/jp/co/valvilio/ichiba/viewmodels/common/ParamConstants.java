/*
 * Has no members, and its private constructor prevents creating instances.
 */
package jp.co.valvilio.ichiba.viewmodels.common;

@Deprecated
@SuppressWarnings({"WeakerAccess", "unused"})
public final class ParamConstants {

    private ParamConstants() {

    }
}
