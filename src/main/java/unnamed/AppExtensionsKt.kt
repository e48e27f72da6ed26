/*
 * Gives any AppAware receiver the App returned by App.getInstance().
 */
package unnamed

fun AppAware.app(): App = App.getInstance()
