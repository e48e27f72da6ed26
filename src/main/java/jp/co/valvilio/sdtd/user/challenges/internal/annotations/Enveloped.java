package jp.co.valvilio.sdtd.user.challenges.internal.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A response type that the server wraps in {"result": ...} (Challenger.EnvelopeConverter unwraps
 * it).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Enveloped {
}
