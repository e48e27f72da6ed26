/*
 * Provides GitInformation from a local service only. A RepositoryHelper registers GitServiceLocal
 * under DataSource.Local and is run with CacheStrategy.Local.
 */
package jp.co.valvilio.ichiba.framework.api.repository.git

import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation
import jp.co.valvilio.ichiba.framework.api.service.git.GitService
import jp.co.valvilio.ichiba.framework.api.service.git.GitServiceLocal
import jp.co.valvilio.lib.architecture.repository.CacheStrategy
import jp.co.valvilio.lib.architecture.repository.DataSource
import jp.co.valvilio.lib.architecture.repository.RepositoryHelper
import jp.co.valvilio.lib.architecture.repository.repositoryHelperOf
import jp.co.valvilio.lib.coroutine.inIO

class GitRepositoryImpl(localService: GitServiceLocal) :
    GitRepository {

    /**
     * The helper is typed by GitService, so the GitServiceLocal passed in is used here only
     * through GitService.
     */
    private val gitServiceRepositoryHelper: RepositoryHelper<GitService> = repositoryHelperOf(
        DataSource.Local to localService
    )

    override suspend fun getGitInformation(): GitInformation {
        return inIO {
            // The second lambda ignores both of its arguments, and !! throws a
            // NullPointerException if execute returns null.
            gitServiceRepositoryHelper.execute(
                CacheStrategy.Local,
                { it.getGitInformation() },
                { _, _ -> }
            )!!
        }
    }
}
