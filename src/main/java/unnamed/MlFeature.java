/*
 * Enumerates six machine-learning feature kinds; reordering them changes their ordinal values.
 */
package unnamed;

import androidx.annotation.NonNull;

public enum MlFeature {
    @NonNull
    FACE_DETECTION,
    @NonNull
    SMART_REPLY,
    @NonNull
    TRANSLATE,
    @NonNull
    ENTITY_EXTRACTION,
    @NonNull
    TOXICITY_DETECTION,
    @NonNull
    IMAGE_CAPTIONING
}
