/*
 * Marker annotation with no elements, retained at runtime for reflection and allowed only on
 * methods.
 */
package jp.co.valvilio.sdtd.mock.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MockImpl {
}
