package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.views.AutoResizeTextView;
import jp.co.valvilio.ichiba.views.FlowLayout;
import jp.co.valvilio.ichiba.views.RatingStarsView;
import jp.co.valvilio.ichiba.views.imageloader.view.NetworkImageView;

/**
 * The views of this layout that FragmentBookmarkMemoItemBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class FragmentBookmarkMemoItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView characterCount;

    @NonNull
    public final TextView deleteButton;

    @NonNull
    public final ConstraintLayout editMenuContainer;

    @NonNull
    public final TextView finishButton;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final TextView freeShipping;

    @NonNull
    public final NetworkImageView itemImage;

    @NonNull
    public final EditText itemMemo;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView originalPrice;

    @NonNull
    public final AutoResizeTextView pointRate;

    @NonNull
    public final RatingStarsView reviewAverage;

    @NonNull
    public final TextView reviewTotal;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final Toolbar toolbar;

    public FragmentBookmarkMemoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView characterCount,
            TextView deleteButton,
            ConstraintLayout editMenuContainer,
            TextView finishButton,
            FlowLayout flowLayout,
            TextView freeShipping,
            NetworkImageView itemImage,
            EditText itemMemo,
            TextView itemName,
            TextView itemPrice,
            TextView originalPrice,
            AutoResizeTextView pointRate,
            RatingStarsView reviewAverage,
            TextView reviewTotal,
            ScrollView scrollView,
            AppCompatTextView title,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.characterCount = characterCount;
        this.deleteButton = deleteButton;
        this.editMenuContainer = editMenuContainer;
        this.finishButton = finishButton;
        this.flowLayout = flowLayout;
        this.freeShipping = freeShipping;
        this.itemImage = itemImage;
        this.itemMemo = itemMemo;
        this.itemName = itemName;
        this.itemPrice = itemPrice;
        this.originalPrice = originalPrice;
        this.pointRate = pointRate;
        this.reviewAverage = reviewAverage;
        this.reviewTotal = reviewTotal;
        this.scrollView = scrollView;
        this.title = title;
        this.toolbar = toolbar;
    }
}
