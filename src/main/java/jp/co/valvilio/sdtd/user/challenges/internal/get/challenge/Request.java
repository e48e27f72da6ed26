package jp.co.valvilio.sdtd.user.challenges.internal.get.challenge;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.valvilio.sdtd.user.challenges.internal.annotations.Required;

import lombok.AccessLevel;
import lombok.Builder;
import lombok.Value;
import lombok.experimental.Accessors;
import lombok.experimental.FieldDefaults;

import com.squareup.moshi.Json;

/**
 * Request for a challenge to solve. pageId is required, but trackingParams stays null if builder()
 * is used directly instead of with().
 */
@Builder(
    builderClassName = "Builder"
)
@Accessors(
    fluent = true
)
@Value
@FieldDefaults(
    makeFinal = true,
    level = AccessLevel.PRIVATE
)
public class Request {
    /**
     * Given a page ID and some context, creates a pre-initialized builder with a basic tracking
     * params instance and the given page ID.
     */
    static public Builder with(
            @NonNull final Context context,
            @NonNull final String pageId
    ) {
        // Tracking params are built eagerly, so any failure inside TrackingParams.with propagates
        // from here unchecked.
        return builder()
            .trackingParams(TrackingParams.with(context).build())
            .pageId(pageId);
    }

    /**
     * The page ID of the page authenticating the user.
     */
    @Json(name = "pid")
    @Required
    @NonNull
    String pageId;

    /**
     * An optional set of raw tracking params sent along with the request.
     */
    @Json(name = "rat")
    @Nullable
    TrackingParams trackingParams;
}
