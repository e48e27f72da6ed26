/*
 * Forwards each activity lifecycle callback to RewardSDKActivityModule and ties a coroutine Job to
 * the start-to-destroy span. onStart reuses or creates that job and sets a Main-dispatcher scope
 * built on it into CoroutineScopeProvider. onDestroy cancels the job and clears it, so the next
 * onStart builds a fresh one. The internal overloads set a caller-supplied scope before forwarding
 * and leave lifecycleJob alone.
 */
package com.valvilio.gap.ads.mission_core

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object RakutenRewardLifecycle {

  private var lifecycleJob: CompletableJob? = null

  @JvmStatic
  fun onCreate(activity: Activity) {
    RewardSDKActivityModule.onActivityCreate(activity)
  }

  @JvmStatic
  fun onStart(activity: Activity) {
    RewardSDKActivityModule.onActivityStart(activity)

    // Launch the job and save the reference
    val job = lifecycleJob ?: Job()
    lifecycleJob = job

    AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java).setScope(
      CoroutineScope(Dispatchers.Main + job),
    )
  }

  @JvmStatic
  fun onResume(activity: Activity) {
    RewardSDKActivityModule.onActivityResume(activity)
  }

  @JvmStatic
  fun onDestroy() {
    RewardSDKActivityModule.onActivityDestroy()

    // Cancelling stops all coroutines launched in scopes built on this job, and a cancelled Job
    // cannot run new children, so it is cleared.
    lifecycleJob?.cancel()
    lifecycleJob = null
  }

  @VisibleForTesting
  internal fun onCreate(activity: Activity, coroutineScope: CoroutineScope) {
    AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java).setScope(
      coroutineScope,
    )
    RewardSDKActivityModule.onActivityCreate(activity)
  }

  /**
   * Since lifecycleJob is not set here, onDestroy does not cancel the supplied scope.
   */
  @VisibleForTesting
  internal fun onStart(activity: Activity, coroutineScope: CoroutineScope) {
    AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java).setScope(
      coroutineScope,
    )
    RewardSDKActivityModule.onActivityStart(activity)
  }
}
