/*
 * Marker supertype for every navigation contract, which lets the factory key providers by class;
 * it also holds two shared string keys.
 */
package jp.co.valvilio.ichiba.framework.navigation

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * MarkerInterface for type-safe Navigator
 */
interface Navigator {
    /**
     * Companion constants can be referenced as Navigator.EXTRA_PARAM without any instance.
     */
    companion object {
        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        const val EXTRA_PARAM = "EXTRA_PARAM"

        @IgnoreTestReportGenerated(reason = "There is nothing to test")
        const val EXTRA_RESULT = "EXTRA_RESULT"
    }
}
