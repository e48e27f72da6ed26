/*
 * Declares the MEDIA_PERFORMANCE_CLASS API feature at version 1 and lists it as the only entry in
 * FEATURES.
 */
package unnamed;

import com.google.android.gms.common.Feature;

/**
 * List of available API Features.
 */
public final class MediaPerformanceFeatures {
    public static final Feature MEDIA_PERFORMANCE_CLASS =
            new Feature("MEDIA_PERFORMANCE_CLASS", 1L);

    public static final Feature[] FEATURES = {
            MEDIA_PERFORMANCE_CLASS
    };
}
