package jp.co.valvilio.ichiba.legacy.mvp.view;

/**
 * Base interface of all views.
 */
@Deprecated
public interface BaseView {

    /**
     * Method for refreshing the layout.
     */
    void refresh();

}
