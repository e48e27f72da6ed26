/*
 * Butter Knife injector for the bookmark list row holder. It binds the base holder's views first,
 * then the delete checkbox, its container and the member-price text, and reset clears them in the
 * same order.
 */
package jp.co.valvilio.android.bookmark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.BaseItemListAdapter$ItemHolder$$ViewInjector;

public class BookmarkItemListAdapter$ItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BookmarkItemListAdapter.ItemHolder target, Object source) {
    // Base fields are bound before the subclass fields. findRequiredView throws if an id is
    // missing from source, and the quoted field name goes into the error message.
    BaseItemListAdapter$ItemHolder$$ViewInjector.inject(finder, target, source);
    
    View view;
    view = finder.findRequiredView(source, R.id.deleteCheckBox, "field 'mDeleteCheckBox'");
    target.mDeleteCheckBox = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.checkBoxContainer, "field 'mCheckBoxContainer'");
    target.mCheckBoxContainer = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.memPrice, "field 'mMemPrice'");
    target.mMemPrice = (TextView) view;
  }

  public static void reset(BookmarkItemListAdapter.ItemHolder target) {
    // Reset mirrors inject by nulling the base fields and then the three subclass fields.
    BaseItemListAdapter$ItemHolder$$ViewInjector.reset(target);
    target.mDeleteCheckBox = null;
    target.mCheckBoxContainer = null;
    target.mMemPrice = null;
  }
}
