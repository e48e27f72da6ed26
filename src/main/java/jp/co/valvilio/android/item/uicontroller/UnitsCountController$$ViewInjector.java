/*
 * Binds the quantity widgets of a UnitsCountController to views found in a source through the
 * ButterKnife finder, and routes clicks on the pull-down, add and reduce views to the matching
 * controller methods. The reset method nulls the same five fields again.
 */
package jp.co.valvilio.android.item.uicontroller;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;

public class UnitsCountController$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final UnitsCountController target, Object source)
    {
        target.mEditUnits = (EditText)finder.findRequiredView(source, R.id.edit_units, "field 'mEditUnits'");
        // A single lookup serves both the field and its click listener, so the cast view and the
        // wired view are one instance; the description string names both for the finder's error
        // message.
        View view = finder.findRequiredView(source, R.id.pull_down_units, "field 'mPullDownUnits' and method 'onPullDownClicked'");
        target.mPullDownUnits = (LinearLayout)view;
        view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                target.onPullDownClicked();
            }
        });
        target.mPullDownUnitsText = (TextView)finder.findRequiredView(source, R.id.pull_down_units_txt, "field 'mPullDownUnitsText'");
        view = finder.findRequiredView(source, R.id.button_add, "field 'mButtonAdd' and method 'onAddButtonClicked'");
        target.mButtonAdd = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                target.onAddButtonClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.button_reduce, "field 'mButtonReduce' and method 'onReduceButtonClicked'");
        target.mButtonReduce = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view)
            {
                target.onReduceButtonClicked();
            }
        });
    }

    /**
     * Clears only the injected fields; the click listeners stay on the views themselves.
     */
    public static void reset(UnitsCountController target)
    {
        target.mEditUnits = null;
        target.mPullDownUnits = null;
        target.mPullDownUnitsText = null;
        target.mButtonAdd = null;
        target.mButtonReduce = null;
    }
}
