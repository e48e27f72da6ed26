/*
 * Binds the list, the edit button and the select-none button of MyShopSelectActivity to views in
 * its layout through ButterKnife, after the base class views; reset nulls them after the base
 * reset. findRequiredView fails, naming the field in the message, if an id is absent from the
 * layout.
 */
package jp.co.valvilio.android.myshop;

import android.widget.Button;
import android.widget.ListView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge$$ViewInjector;

public class MyShopSelectActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, MyShopSelectActivity activity, Object source)
    {
        BaseActivityWithCartBadge$$ViewInjector.inject(finder, activity, source);
        activity.mListView = ((ListView)finder.findRequiredView(source, R.id.list, "field 'mListView'"));
        activity.mEditButton = ((Button)finder.findRequiredView(source, R.id.btn_edit, "field 'mEditButton'"));
        activity.mSelectNoneButton = ((Button)finder.findRequiredView(source, R.id.btn_selectNone, "field 'mSelectNoneButton'"));
    }

    public static void reset(MyShopSelectActivity activity)
    {
        BaseActivityWithCartBadge$$ViewInjector.reset(activity);
        activity.mListView = null;
        activity.mEditButton = null;
        activity.mSelectNoneButton = null;
    }
}
