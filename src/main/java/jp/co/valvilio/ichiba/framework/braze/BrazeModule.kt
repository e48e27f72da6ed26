/*
 * Declares a binding that provides BrazeManagerImpl wherever BrazeManager is requested.
 */
package jp.co.valvilio.ichiba.framework.braze

abstract class BrazeModule {
    abstract fun bindBrazeManager(manager: BrazeManagerImpl): BrazeManager
}
