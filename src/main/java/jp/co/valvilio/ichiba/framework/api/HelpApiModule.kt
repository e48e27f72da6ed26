/*
 * Creates a HelpServiceLocal from an Android Context and hands it to HelpRepositoryImpl, so the
 * local service is provided before the repository; no network or cache service is wired here.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepository
import jp.co.valvilio.ichiba.framework.api.repository.help.HelpRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.help.HelpServiceLocal

public object HelpApiModule {

    public fun provideHelpRepository(localService: HelpServiceLocal): HelpRepository {
        return HelpRepositoryImpl(localService)
    }

    public fun provideHelpServiceLocal(context: Context): HelpServiceLocal {
        return HelpServiceLocal(context)
    }

}
