/*
 * Creates a GitServiceLocal from an Android Context and wraps it in a GitRepositoryImpl; no
 * network or cache service is involved.
 */
package jp.co.valvilio.ichiba.framework.api

import android.content.Context

import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository
import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepositoryImpl
import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal

public object GitModule {

    public fun provideGitRepository(localService: GitServiceLocal): GitRepository {
        return GitRepositoryImpl(localService)
    }

    public fun provideGitServiceLocal(context: Context): GitServiceLocal {
        return GitServiceLocal(context)
    }

}
