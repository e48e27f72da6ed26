/*
 * Declares, without a body, a binding from PrefectureProviderImpl to the PrefectureProvider
 * interface.
 */
package jp.co.valvilio.ichiba.framework.prefecture

import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
abstract class PrefectureProviderModule {

    abstract fun bindPrefectureProvider(provider: PrefectureProviderImpl):
            PrefectureProvider
}
