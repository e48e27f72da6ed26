package jp.co.valvilio.lib.usersdk.v496.authenticator;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Constant collection for {@link AuthenticatorFederated}
 *
 * <ul>
 * <li> {@link Error Error types}
 * </ul>
 *
 */
public final class AuthenticatorConst
{
    /**
     * Authenticator errors.
     *
     * <p>Errors reported by {@link AuthenticatorFederated} are returned as the
     * error message of the result bundle. The included error code depends on
     * the underlying implementation's exception type:
     *
     * <ul>
     * <li> {@link IllegalArgumentException} &rarr; 1304
     * <li> {@link UnsupportedOperationException} &rarr; 1302
     * <li> {@link AccessException} &rarr; 1301
     * <li> other &rarr; 1300
     * </ul>
     *
     * @see AuthenticatorFederated
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Error
    {
    }
}
