/*
 * Runs the base view model's setup and then its own reset, which defers to the base reset.
 */
package jp.co.valvilio.ichiba.viewmodels.recommend

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel

public class RecommendListActivityViewModel : BaseViewModel() {

    override fun initialize() {
        super.initialize()
        onReset()
    }

    override fun onReset() {
        super.onReset()
        ArrayList<Any>()
    }
}
