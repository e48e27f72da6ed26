/*
 * Has no members, and its private constructor stops other classes creating it.
 */
package jp.co.valvilio.api.app.ichiba.common;

public final class StatusCode {

    private StatusCode() { }
}
