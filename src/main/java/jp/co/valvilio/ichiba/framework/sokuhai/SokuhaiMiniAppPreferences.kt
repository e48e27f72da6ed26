/*
 * Declares two Boolean flags for the Sokuhai mini app that implementations must let callers both
 * read and write.
 */
package jp.co.valvilio.ichiba.framework.sokuhai

interface SokuhaiMiniAppPreferences {
    var isSkipCloseDialog: Boolean
    var isTutorialShown: Boolean
}
