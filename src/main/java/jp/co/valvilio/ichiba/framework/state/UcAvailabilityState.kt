/*
 * App-scope state holding a cached, nullable enabled flag as LiveData.
 */
package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData

interface UcAvailabilityState : AppScopeState {
    val cachedUcEnabled: LiveData<Boolean?>
}
