/*
 * Supplies preference objects, constructing a fresh instance from the given Context on every call
 * with no caching. Every provider returns its concrete class except the super sale one, which
 * hands back SuperSalePreferencesImpl typed as the SuperSalePreferences interface.
 */
package jp.co.valvilio.ichiba.framework.environment

import android.content.Context
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABDiscoveryPreferences
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABHomePreferences
import jp.co.valvilio.ichiba.framework.environment.abtesting.ABSearchPreferences
import jp.co.valvilio.ichiba.framework.environment.search.SearchPreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferences
import jp.co.valvilio.ichiba.framework.environment.supersale.SuperSalePreferencesImpl

object PreferencesModule {

    fun provideABDiscoveryPreferences(context: Context): ABDiscoveryPreferences {
        return ABDiscoveryPreferences(context)
    }

    fun provideABHomePreferences(context: Context): ABHomePreferences {
        return ABHomePreferences(context)
    }

    fun provideABSearchPreferences(context: Context): ABSearchPreferences {
        return ABSearchPreferences(context)
    }

    /**
     * Separate instances still share state, since each opens the same app_environment
     * SharedPreferences, so an apiServer set through one is read by the others.
     */
    fun provideAppEnvironmentPreferences(context: Context): AppEnvironmentPreferences {
        return AppEnvironmentPreferences(context)
    }

    fun provideSearchPreferences(context: Context): SearchPreferences {
        return SearchPreferences(context)
    }

    fun provideSuperSalePreferences(context: Context): SuperSalePreferences {
        return SuperSalePreferencesImpl(context)
    }
}
