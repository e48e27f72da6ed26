/*
 * Attaches the build's git commit to crash reports. onCreate launches a coroutine on a scope using
 * Dispatchers.Main that fetches git information. When both the information and its commit are
 * non-null, it sets the commit as the Crashlytics custom key "hash".
 */
package jp.co.valvilio.ichiba.application.lifecycle

import androidx.lifecycle.LifecycleOwner
import jp.co.valvilio.ichiba.framework.api.repository.git.GitRepository
import jp.co.valvilio.lib.application.ApplicationLifecycleObserver
import jp.co.valvilio.lib.coroutine.Dispatchers
import jp.co.valvilio.lib.crashlytics.Crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CrashlyticsApplicationLifecycleObserver(
    private val gitRepository: GitRepository
) : ApplicationLifecycleObserver {

    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun onCreate(owner: LifecycleOwner) {
        scope.launch {
            gitRepository.getGitInformation()?.commit?.let {
                Crashlytics.setCustomKey("hash", it)
            }
        }
    }
}
