/*
 * Maps the concrete DaggerNavigatorFactory to the NavigatorFactory interface through one function.
 */
package jp.co.valvilio.ichiba.framework.navigation

interface NavigatorFactoryModule {
    fun bindNavigatorFactory(factory: DaggerNavigatorFactory): NavigatorFactory
}
