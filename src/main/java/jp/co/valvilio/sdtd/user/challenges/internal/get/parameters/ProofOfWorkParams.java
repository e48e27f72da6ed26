/*
 * Holds the three required values of a proof-of-work challenge, which Moshi maps from the JSON
 * keys mask, key and seed. Lombok generates the all-args constructor, the fluent accessors such as
 * mask(), equals, hashCode, toString and a builder.
 */
package jp.co.valvilio.sdtd.user.challenges.internal.get.parameters;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.experimental.Accessors;

import com.squareup.moshi.Json;

/**
 * Parameters for the Proof-of-Work challenge.
 */
@Keep
@AllArgsConstructor
@lombok.Builder(builderClassName = "Builder")
@Accessors(fluent = true)
@Data
public final class ProofOfWorkParams
{
    @Json(name = "mask")
    @Required
    @NonNull
    private final String mask;

    @Json(name = "key")
    @Required
    @NonNull
    private final String key;

    @Json(name = "seed")
    @Required
    @NonNull
    private final Long seed;

    /**
     * Lombok adds the builder methods to this declared class, and declaring it here keeps a public
     * no-argument constructor.
     */
    public static class Builder
    {
        public Builder()
        {
        }
    }
}
