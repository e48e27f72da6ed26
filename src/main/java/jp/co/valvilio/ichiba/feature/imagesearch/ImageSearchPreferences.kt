/*
 * Stores the default image search tab and the tutorial flag in a preference file named after this
 * class. Reads fall back to the Camera value and false.
 */
package jp.co.valvilio.ichiba.feature.imagesearch

import android.content.Context
import jp.co.valvilio.lib.sharedpreference.PreferenceHandler
import unnamed.CaptureMode

class ImageSearchPreferences(context: Context) : PreferenceHandler(
    context,
    ImageSearchPreferences::class.java.simpleName
) {

    fun getDefaultTab(): String {
        val capture = CaptureMode.Camera
        // A stored value is returned as is; the Camera value is used only when the key is absent
        // or the read gives null.
        return getString(
            "DefaultTab",
            capture.value
        ) ?: capture.value
    }

    fun setDefaultTab(tab: String) {
        setString("DefaultTab", tab)
    }

    fun isTutorialShown(): Boolean {
        return getBool("TutorialsShown", false)
    }

    fun setTutorialShown(value: Boolean) {
        setBool("TutorialsShown", value)
    }
}
