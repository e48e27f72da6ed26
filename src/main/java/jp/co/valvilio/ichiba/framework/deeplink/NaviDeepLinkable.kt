package jp.co.valvilio.ichiba.framework.deeplink

/**
 * Told when the main screen has handled a deep link; shouldProcessOnResume asks the screen to
 * act on it when it next resumes.
 */
interface NaviDeepLinkable {
    fun onNaviDeepLinkHandled(shouldProcessOnResume: Boolean = false)
}
