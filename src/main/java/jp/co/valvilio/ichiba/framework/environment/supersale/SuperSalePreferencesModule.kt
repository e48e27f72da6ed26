/*
 * Supplies SuperSalePreferences: each call builds a new SuperSalePreferencesImpl from the given
 * Context and caches nothing.
 */
package jp.co.valvilio.ichiba.framework.environment.supersale

import android.content.Context
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

@IgnoreTestReportGenerated
object SuperSalePreferencesModule {

    fun provideSuperSalePreferences(
        context: Context
    ): SuperSalePreferences = SuperSalePreferencesImpl(context)
}
