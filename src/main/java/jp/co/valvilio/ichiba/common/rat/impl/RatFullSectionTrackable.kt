package jp.co.valvilio.ichiba.common.rat.impl

/**
 * A setup for tracking with section identification.
 * Use this interface to integrate section tracking for more specific uses.
 */
interface RatFullSectionTrackable : RatSectionTrackable {

    /**
     * Section ID for tracking.
     */
    val fullSectionId: String

    /**
     * Section name for tracking.
     */
    val fullSectionName: String
}
