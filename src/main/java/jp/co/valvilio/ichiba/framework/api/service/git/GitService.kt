package jp.co.valvilio.ichiba.framework.api.service.git

import jp.co.valvilio.ichiba.framework.api.local.git.GitInformation

/**
 * Returns null when the information cannot be read or parsed.
 */
interface GitService {
    /**
     * Gets git information.
     * *May wait to read resource file*
     */
    suspend fun getGitInformation(): GitInformation?
}
