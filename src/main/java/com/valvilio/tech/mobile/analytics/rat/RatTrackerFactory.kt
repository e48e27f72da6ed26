package com.valvilio.tech.mobile.analytics.rat

/** Makes the RAT tracker; its accounts are the ones the tracker sends each event to. */
class RatTrackerFactory {

    /** A RAT account; events named in [nonDuplicatedEvents] are not copied to it as a duplicate. */
    data class RatAccount(
        val accountId: Int,
        val applicationId: Int,
        val nonDuplicatedEvents: Set<String> = emptySet()
    )
}
