/*
 * Draws each visible tag as a checkable row and passes check changes to an optional listener.
 * getView reuses a ListItemTagView when one is offered, fills its title, count subtitle,
 * understated, checked and enabled states from the tag and the shared selected set, and binds a
 * new check handler to that row's tag. The adapter itself never changes the selected set.
 */
package jp.co.valvilio.android.genre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Set;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.view.ListItemCheckableView;
import jp.co.valvilio.android.common.view.ListItemTagView;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

class TagSelectCheckAdapter extends TagSelectAdapter {

    private TagCheckListener checkListener;

    public TagSelectCheckAdapter(Context context, IchibaTagInformation ichibataginformation,
            IchibaTag ichibatag, Set<IchibaTag> set) {
        super(context, ichibataginformation, ichibatag, set);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        final IchibaTag t = getTag(i);
        // The enabled and checked states are both taken from the tag at this position.
        boolean enabled = true;
        boolean checked;
        ListItemTagView listitemtagview;
        String s;
        if (selectedTags.contains(t)) {
            // At this point enabled is still true, so a selected tag is drawn checked.
            checked = enabled;
        } else {
            checked = false;
        }
        // Tags without items are shown understated and disabled.
        if (t.getItemCount() == 0) {
            enabled = false;
        }
        // Zero counts still get a subtitle, so a tag with 0 items shows its count while disabled;
        // only a negative count leaves the subtitle null.
        boolean showCount = t.getItemCount() >= 0;
        if (view instanceof ListItemTagView) {
            listitemtagview = (ListItemTagView) view;
        } else {
            // A null or differently typed recycled view gets a new row view.
            listitemtagview = new ListItemTagView(context);
        }
        listitemtagview.setTitle(t.getTagName());
        if (showCount) {
            s = context.getString(R.string.search_count_format2, new Object[]{
                Integer.valueOf(t.getItemCount())
            });
        } else {
            s = null;
        }
        listitemtagview.setSubtitle(s);
        listitemtagview.setUnderstate(!enabled);
        listitemtagview.setChecked(checked);
        // The handler is replaced on every bind because recycled rows would otherwise report the
        // tag they showed before.
        listitemtagview.setOnCheckedChangeListener(new ListItemCheckableView.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(ListItemCheckableView listitemcheckableview,
                    boolean isChecked) {
                // With no listener set, check changes are dropped.
                if (checkListener != null) {
                    checkListener.onTagChecked(t, isChecked);
                }
            }
        });
        listitemtagview.setEnabled(enabled);
        return listitemtagview;
    }

    public void setCheckListener(TagCheckListener tagcheckListener) {
        checkListener = tagcheckListener;
    }

    public static interface TagCheckListener {

        public abstract void onTagChecked(IchibaTag ichibatag, boolean flag);
    }
}
