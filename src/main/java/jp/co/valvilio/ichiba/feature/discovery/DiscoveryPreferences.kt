/*
 * Stores whether the image search tutorials have been shown as one boolean in a preference store
 * named after this class; it reads false until set.
 */
package jp.co.valvilio.ichiba.feature.discovery

import android.content.Context

import jp.co.valvilio.lib.sharedpreference.PreferenceHandler

class DiscoveryPreferences(context: Context) :
    PreferenceHandler(context, DiscoveryPreferences::class.java.simpleName) {

    var imageSearchTutorialsShown: Boolean
        get() = getBool(KEY_IMAGE_SEARCH_TUTORIALS_SHOWN, false)
        set(value) = setBool(KEY_IMAGE_SEARCH_TUTORIALS_SHOWN, value)

    companion object {
        private const val KEY_IMAGE_SEARCH_TUTORIALS_SHOWN = "ImageSearchTutorialsShown"
    }
}
