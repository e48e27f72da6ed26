/*
 * Keeps a mutable map from string keys to fragment saved states.
 */
package jp.co.valvilio.android.common

import androidx.fragment.app.Fragment

class FragmentStateHelper {
    val savedStates = mutableMapOf<String, Fragment.SavedState>()
}
