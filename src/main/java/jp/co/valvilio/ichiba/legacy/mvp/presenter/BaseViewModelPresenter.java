package jp.co.valvilio.ichiba.legacy.mvp.presenter;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;
import jp.co.valvilio.ichiba.legacy.mvp.view.BaseView;

/**
 * Base class of all presenters which have ViewModels.
 */
@Deprecated
public abstract class BaseViewModelPresenter<V extends BaseView, VM extends BaseViewModel> extends BasePresenter<V> {

    /**
     * Protected, so only subclasses can create this presenter; the VM type parameter is fixed by
     * each subclass.
     */
    protected BaseViewModelPresenter() {
        super(null);
    }

}
