/*
 * View binding for the spec table detail layout: a LinearLayout root plus four required
 * descendants, namely an item-code TextView, a list, a title and a toolbar. inflate builds the
 * tree from the fragment_spec_table_detail layout resource and calls bind. bind looks each child
 * up by id in a fixed order, and it throws naming the first id it does not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import jp.co.valvilio.lib.ui.recyclerview.RecyclerView;

public final class FragmentSpecTableDetailBinding implements ViewBinding {

    /**
     * bind casts the layout root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView specTableDetailItemCode;

    @NonNull
    public final RecyclerView specTableDetailList;

    /**
     * Typed as AppCompatTextView, while specTableDetailItemCode only needs a TextView; the element
     * at id title must be that class or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    public FragmentSpecTableDetailBinding(@NonNull LinearLayout rootView,
            @NonNull TextView specTableDetailItemCode, @NonNull RecyclerView specTableDetailList,
            @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.specTableDetailItemCode = specTableDetailItemCode;
        this.specTableDetailList = specTableDetailList;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSpecTableDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach set to false keeps the layout root as the return value; the root is added to
        // parent below when requested, which needs a non-null parent.
        View root = inflater.inflate(LayoutResources3.fragment_spec_table_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpecTableDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the absent view; the order
        // is item code, list, title, toolbar.
        missingId: {
            id = R.id.spec_table_detail_item_code;
            TextView specTableDetailItemCode = ViewBindings.findChildViewById(rootView, id);
            if (specTableDetailItemCode == null) {
                break missingId;
            }

            id = R.id.spec_table_detail_list;
            RecyclerView specTableDetailList = ViewBindings.findChildViewById(rootView, id);
            if (specTableDetailList == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Only reached after all four views were found.
            return new FragmentSpecTableDetailBinding((LinearLayout) rootView,
                    specTableDetailItemCode, specTableDetailList, title, toolbar);
        }
        // Reports the missing view by resource name, for example one ending in id/toolbar when the
        // toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
