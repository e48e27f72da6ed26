/*
 * App-scope state exposing the main app bar offset as nullable Float LiveData.
 */
package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData

interface MainAppBarOffsetState : AppScopeState {
    val offset: LiveData<Float?>
}
