/*
 * Holds final, typed references to the twenty-three views with ids in a filter layout. These cover
 * rating controls (a switch, a RatingStarsView and its text), a radio group with two RadioButton
 * choices, two DiscreteSeekBar selectors, a media switch, five dividers, titles, and two action
 * TextViews inside a button container under a scroll view. A subclass constructor supplies every
 * view already cast, and this class passes the local field count to ViewDataBinding before storing
 * the views.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentReviewItemFilterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * ageSelector and genderSelector use the same DiscreteSeekBar type and are told apart only by
     * their ids.
     */
    @NonNull
    public final jp.co.valvilio.ichiba.views.DiscreteSeekBar ageSelector;
    @NonNull
    public final android.widget.TextView ageTitle;
    /**
     * allRatingSwitch and includeMedia are platform Switch widgets, so callers read their on/off
     * state through the standard Switch API.
     */
    @NonNull
    public final android.widget.Switch allRatingSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buttonContainer;
    /**
     * buyerOnly and includeNonBuyer are RadioButton widgets. reviewerType is a separate RadioGroup
     * field, and how they are nested is set by the layout, not by this class.
     */
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.RadioButton buyerOnly;
    /**
     * clearButton and searchButton are typed as TextView, so only TextView methods are available
     * on them without a further cast.
     */
    @NonNull
    public final android.widget.TextView clearButton;
    /**
     * The five dividers are plain View fields, numbered 1 to 5 to match the ids divider_1 to
     * divider_5.
     */
    @NonNull
    public final android.view.View divider1;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View divider4;
    @NonNull
    public final android.view.View divider5;
    @NonNull
    public final jp.co.valvilio.ichiba.views.DiscreteSeekBar genderSelector;
    @NonNull
    public final android.widget.TextView genderTitle;
    @NonNull
    public final android.widget.Switch includeMedia;
    @NonNull
    public final jp.co.valvilio.ichiba.widget.button.RadioButton includeNonBuyer;
    @NonNull
    public final android.widget.TextView mediaTitle;
    /**
     * ratingFilter is a RatingStarsView. ratingFilterText is a separate TextView that shows text
     * next to it.
     */
    @NonNull
    public final jp.co.valvilio.ichiba.views.RatingStarsView ratingFilter;
    @NonNull
    public final android.widget.TextView ratingFilterText;
    @NonNull
    public final android.widget.TextView ratingTitle;
    @NonNull
    public final android.widget.TextView reviewerTitle;
    @NonNull
    public final android.widget.RadioGroup reviewerType;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final android.widget.TextView searchButton;
    /**
     * Parameters are ordered by field name, not by position in the layout. Any subclass must pass
     * the 23 views in exactly this order, because several neighbouring parameters share a type and
     * a swap would still compile.
     */
    public FragmentReviewItemFilterBinding(Object bindingComponent, View root, int localFieldCount
        , jp.co.valvilio.ichiba.views.DiscreteSeekBar ageSelector
        , android.widget.TextView ageTitle
        , android.widget.Switch allRatingSwitch
        , androidx.constraintlayout.widget.ConstraintLayout buttonContainer
        , jp.co.valvilio.ichiba.widget.button.RadioButton buyerOnly
        , android.widget.TextView clearButton
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , android.view.View divider5
        , jp.co.valvilio.ichiba.views.DiscreteSeekBar genderSelector
        , android.widget.TextView genderTitle
        , android.widget.Switch includeMedia
        , jp.co.valvilio.ichiba.widget.button.RadioButton includeNonBuyer
        , android.widget.TextView mediaTitle
        , jp.co.valvilio.ichiba.views.RatingStarsView ratingFilter
        , android.widget.TextView ratingFilterText
        , android.widget.TextView ratingTitle
        , android.widget.TextView reviewerTitle
        , android.widget.RadioGroup reviewerType
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView searchButton
    ) {
        // localFieldCount is handed to the base class before any view is stored.
        // FragmentReviewItemFilterBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ageSelector = ageSelector;
        this.ageTitle = ageTitle;
        this.allRatingSwitch = allRatingSwitch;
        this.buttonContainer = buttonContainer;
        this.buyerOnly = buyerOnly;
        this.clearButton = clearButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.genderSelector = genderSelector;
        this.genderTitle = genderTitle;
        this.includeMedia = includeMedia;
        this.includeNonBuyer = includeNonBuyer;
        this.mediaTitle = mediaTitle;
        this.ratingFilter = ratingFilter;
        this.ratingFilterText = ratingFilterText;
        this.ratingTitle = ratingTitle;
        this.reviewerTitle = reviewerTitle;
        this.reviewerType = reviewerType;
        this.scrollView = scrollView;
        this.searchButton = searchButton;
    }

}
