package jp.co.valvilio.ichiba.framework.ui.fragment

import androidx.lifecycle.ViewModel

/**
 * Exposes all the view models being used by the fragment.
 */
interface DebuggableFragment {
    /**
     * Should list each ViewModel the fragment uses. Order and duplicates are not constrained here.
     */
    val fragmentViewModels: List<ViewModel>
}
