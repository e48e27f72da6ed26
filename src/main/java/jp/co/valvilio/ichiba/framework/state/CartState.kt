/*
 * App-scope state exposing the cart badge count as nullable LiveData.
 */
package jp.co.valvilio.ichiba.framework.state

import androidx.lifecycle.LiveData

interface CartState : AppScopeState {
    val cartBadgeCount: LiveData<Int?>
}
