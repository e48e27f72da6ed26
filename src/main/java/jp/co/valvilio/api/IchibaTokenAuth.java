/*
 * Marks a method with a RequestTokenType; runtime retention lets reflection read that value while
 * the program runs.
 */
package jp.co.valvilio.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface IchibaTokenAuth {
    RequestTokenType value();
}
