package jp.co.valvilio.ichiba.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that ViewTutorialBindingImpl binds, one final field per view with an id; the constructor
 * only assigns them (the subclass looks them up).
 */
public abstract class ViewTutorialBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout tutorialDialogContainer;

    @NonNull
    public final LinearLayout tutorialDialogContainerMessage;

    @NonNull
    public final ImageView tutorialDialogImageViewArrowBottom;

    @NonNull
    public final ImageView tutorialDialogImageViewArrowLeft;

    @NonNull
    public final ImageView tutorialDialogImageViewArrowRight;

    @NonNull
    public final ImageView tutorialDialogImageViewArrowTop;

    @NonNull
    public final RecyclerView tutorialItemList;

    public ViewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout tutorialDialogContainer,
            LinearLayout tutorialDialogContainerMessage,
            ImageView tutorialDialogImageViewArrowBottom,
            ImageView tutorialDialogImageViewArrowLeft,
            ImageView tutorialDialogImageViewArrowRight,
            ImageView tutorialDialogImageViewArrowTop,
            RecyclerView tutorialItemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tutorialDialogContainer = tutorialDialogContainer;
        this.tutorialDialogContainerMessage = tutorialDialogContainerMessage;
        this.tutorialDialogImageViewArrowBottom = tutorialDialogImageViewArrowBottom;
        this.tutorialDialogImageViewArrowLeft = tutorialDialogImageViewArrowLeft;
        this.tutorialDialogImageViewArrowRight = tutorialDialogImageViewArrowRight;
        this.tutorialDialogImageViewArrowTop = tutorialDialogImageViewArrowTop;
        this.tutorialItemList = tutorialItemList;
    }
}
