package jp.co.valvilio.android.databinding;

import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of category_top_medama_section that its callers read, one final field each; the constructor only assigns
 * them (the subclass looks them up).
 */
public abstract class CategoryTopMedamaSectionBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView medamaCategoryList;

    @NonNull
    public final View medamaCategorySeeAll;

    public CategoryTopMedamaSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView medamaCategoryList,
            View medamaCategorySeeAll) {
        super(_bindingComponent, _root, _localFieldCount);
        this.medamaCategoryList = medamaCategoryList;
        this.medamaCategorySeeAll = medamaCategorySeeAll;
    }
}
