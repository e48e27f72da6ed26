package jp.co.valvilio.ichiba.common.rat.impl

/**
 * A setup for tracking with section identification.
 * Use this to make an integrate section tracking.
 */
interface RatSectionTrackable {

    /**
     * Section ID for tracking.
     */
    val sectionId: String

    /**
     * Section name for tracking.
     */
    val sectionName: String
}
