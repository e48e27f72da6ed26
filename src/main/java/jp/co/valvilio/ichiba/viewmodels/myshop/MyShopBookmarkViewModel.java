package jp.co.valvilio.ichiba.viewmodels.myshop;

import jp.co.valvilio.ichiba.legacy.mvp.model.BaseViewModel;

/**
 * Declares no members; all state and lifecycle come from BaseViewModel.
 */
public class MyShopBookmarkViewModel extends BaseViewModel {
}
