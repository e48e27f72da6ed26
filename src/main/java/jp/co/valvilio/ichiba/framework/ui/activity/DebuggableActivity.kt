/*
 * Lets an activity hand out the list of ViewModels it holds.
 */
package jp.co.valvilio.ichiba.framework.ui.activity

import androidx.lifecycle.ViewModel

interface DebuggableActivity {
    fun getViewModels(): List<ViewModel>
}
