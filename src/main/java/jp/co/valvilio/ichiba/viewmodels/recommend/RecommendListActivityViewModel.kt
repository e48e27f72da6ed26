package jp.co.valvilio.ichiba.viewmodels.recommend

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel

public class RecommendListActivityViewModel : BaseViewModel() {

    /**
     * The base setup runs first, then reset applies this class's defaults.
     */
    override fun initialize() {
        super.initialize()
        reset()
    }

    override fun reset() {
        super.reset()
        ArrayList<Any>()
    }
}
