/*
 * Selects the long (LARGE) or short (SMALL) label variant in getEventIcon.
 */
package jp.co.valvilio.ichiba.framework.api.www.eventsettings

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated("There is nothing to test")
enum class EventIconType {
    LARGE,
    SMALL
}
