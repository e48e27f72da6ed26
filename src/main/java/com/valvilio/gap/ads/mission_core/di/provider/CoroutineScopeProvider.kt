package com.valvilio.gap.ads.mission_core.di.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scope the SDK launches its work in: the host activity's scope once one is set or bound, a
 * process-wide main scope before that.
 */
class CoroutineScopeProvider {
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun bindScope(scope: CoroutineScope) {
        this.scope = scope
    }

    fun coroutineScope(): CoroutineScope = scope
}
