/*
 * Declares one suspending call that yields GitInformation.
 */
package jp.co.valvilio.ichiba.framework.api.repository.git

import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation

interface GitRepository {

    suspend fun getGitInformation(): GitInformation
}
