/*
 * Ties an Activity's lifecycle to the reward SDK: bindRakutenRewardIn creates an observer that
 * registers itself on the owner's lifecycle and forwards create, start, resume and destroy events
 * to RewardSDKActivityModule. The observer holds the activity only weakly, so once the activity is
 * collected, create forwards nothing and start and resume pass null. It binds the owner's
 * lifecycleScope to the shared CoroutineScopeProvider when constructed and again on each start, so
 * the most recently started owner's scope is the one bound.
 */
package com.valvilio.gap.ads.mission_core.observers

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.lifecycleScope
import com.valvilio.gap.ads.mission_core.di.AppContainerHolder
import com.valvilio.gap.ads.mission_core.di.provider.CoroutineScopeProvider
import com.valvilio.gap.ads.mission_core.internal.ExcludeJacocoGeneratedReport
import com.valvilio.gap.ads.mission_core.modules.singleton.RewardSDKActivityModule
import java.lang.ref.WeakReference

class RakutenRewardManager {

    companion object {

        fun bindRakutenRewardIn(
            lifecycleOwner: LifecycleOwner,
            activity: Activity
        ) {
            // No reference is kept here; the lifecycle's observer registration keeps the object
            // reachable.
            RakutenRewardObserver(activity, lifecycleOwner)
        }

        @ExcludeJacocoGeneratedReport
        class RakutenRewardObserver(
            activity: Activity,
            private val lifecycleOwner: LifecycleOwner
        ) : LifecycleObserver {
            /**
             * Weak so that the observer, which the lifecycle retains, does not keep the activity
             * alive.
             */
            private val activityRef = WeakReference(activity)

            init {
                this.lifecycleOwner.lifecycle.addObserver(this@RakutenRewardObserver)
                AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java).bindScope(
                    lifecycleOwner.lifecycleScope
                )
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onCreate() {
                activityRef.get()?.also {
                    RewardSDKActivityModule.onActivityCreate(it)
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                RewardSDKActivityModule.onActivityDestroy()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                RewardSDKActivityModule.onActivityResume(activityRef.get())
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun onStart() {
                AppContainerHolder.appContainer.get(CoroutineScopeProvider::class.java).bindScope(
                    lifecycleOwner.lifecycleScope
                )
                RewardSDKActivityModule.onActivityStart(activityRef.get())
            }
        }
    }
}
