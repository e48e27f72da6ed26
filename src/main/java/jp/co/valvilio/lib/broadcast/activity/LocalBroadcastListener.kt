package jp.co.valvilio.lib.broadcast.activity

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

/**
 * This interface is intended for activities that will have the LocalBroadcast feature
 */
@IgnoreTestReportGenerated
interface LocalBroadcastListener
