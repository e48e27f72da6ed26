/*
 * Interface for reporting whether the app is currently visible.
 */
package jp.co.valvilio.ichiba.framework.app

import jp.co.valvilio.lib.application.ApplicationLifecycleObserver

interface ApplicationStateProvider : ApplicationLifecycleObserver {
    fun isAppVisible(): Boolean
}
