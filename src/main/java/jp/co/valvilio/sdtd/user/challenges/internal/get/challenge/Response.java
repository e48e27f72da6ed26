package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Enveloped;
import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import com.squareup.moshi.Json;

/**
 * The response body for getting a challenge to solve.
 */
@Builder(
    builderClassName = "Builder"
)
@Enveloped
@Accessors(
    fluent = true
)
@Keep
@Value
@FieldDefaults(
    makeFinal = true,
    level = AccessLevel.PRIVATE
)
public class Response {
    /**
     * The type of the challenge.
     */
    @Json(name = "ctype")
    @Required
    @NonNull
    Integer type;

    /**
     * The sealed envelope holding the challenge to solve.
     */
    @Json(name = "cid")
    @Required
    @NonNull
    String sealedEnvelope;
}
