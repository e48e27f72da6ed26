/*
 * A tab for building a detailed product search: keyword, excluded word, genre, shop, area, price
 * range and option checkboxes all feed one SearchParam, and submit opens the results screen with
 * it. Text and checkbox listeners update that parameter as the user edits. Genre, shop and area
 * are picked in other screens; their results come back through onActivityResult or the genre
 * dialog callback and then refresh the matching selected or unselected rows. On small displays the
 * extra options collapse behind a toggle that animates height and alpha. Search state is kept
 * through the local-state save and restore hooks, and the hybrid choice is kept through
 * SearchManager.
 */
package jp.co.valvilio.android.search.refine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.barcode.BarcodeScanActivity;
import jp.co.valvilio.android.common.ConvertUtil;
import jp.co.valvilio.android.common.animation.AnimationList;
import jp.co.valvilio.android.common.bean.ItemAvailabilityType;
import jp.co.valvilio.android.common.bean.ItemPostageType;
import jp.co.valvilio.android.common.bean.RakutenCreditCardType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.SearchSourceType;
import jp.co.valvilio.android.common.guide.GuideService;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.message.SimpleMessage;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.EditTextWithDelete;
import jp.co.valvilio.android.genre.GenreSelectActivity;
import jp.co.valvilio.android.genre.GenreSelectFragment;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.home.HomeTabTrackingFragment;
import jp.co.valvilio.android.myshop.MyShopSelectActivity;
import jp.co.valvilio.android.myshop.manager.MyShopInfo;
import jp.co.valvilio.android.prefecture.PrefectureSelectActivity;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.android.search.SearchManager;
import jp.co.valvilio.android.search.SearchResultActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;

/**
 * Acts as its own listener for the checkboxes, the keyword editor action, text changes in both
 * keyword fields and the tablet genre dialog. Where one callback covers several views, it
 * dispatches by view id.
 */
public class SearchRefineTabFragment extends HomeTabTrackingFragment
        implements CompoundButton.OnCheckedChangeListener, TextView.OnEditorActionListener,
        EditTextWithDelete.OnTextChangedListener, GenreSelectFragment.GenreListener {

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each one
     * must stay distinct.
     */
    private static final int REQUEST_MY_SHOP = 0;

    private static final int REQUEST_PREF = 1;

    private static final int REQUEST_GENRE = 2;

    /**
     * Only compared against the code passed when launching speech recognition.
     */
    private static final int REQUEST_SPEECH = 1122;

    @InjectView(R.id.search_refine_scroll)
    ScrollView mScrollView;

    @InjectView(R.id.search_refine_keyword)
    EditTextWithDelete mSearchKeyword;

    @InjectView(R.id.ngkeyword_edit)
    EditTextWithDelete mExcludedKeyword;

    @InjectView(R.id.genre_unselected)
    View mUnselectedGenre;

    @InjectView(R.id.genre_selected)
    View mSelectedGenre;

    @InjectView(R.id.selected_genre_title)
    TextView mSelectedGenreTitle;

    @InjectView(R.id.search_starting_price)
    EditText mStartingPrice;

    @InjectView(R.id.search_end_price)
    EditText mEndPrice;

    @InjectView(R.id.additional_options)
    View mAdditionalContainer;

    @InjectView(R.id.shop_unselected)
    View mShopUnselected;

    @InjectView(R.id.shop_selected)
    View mShopSelected;

    @InjectView(R.id.selected_shop_title)
    TextView mShopTitle;

    @InjectView(R.id.area_unselected)
    View mAreaUnselected;

    @InjectView(R.id.area_selected)
    View mAreaSelected;

    @InjectView(R.id.selected_area_title)
    TextView mAreaTitle;

    @InjectView(R.id.availability_option)
    View mAvailabilityOption;

    @InjectView(R.id.availability_checkbox)
    CheckBox mAvailabilityCheckbox;

    @InjectView(R.id.postage_option)
    View mPostageOption;

    @InjectView(R.id.postage_checkbox)
    CheckBox mPostageCheckbox;

    @InjectView(R.id.credit_card_option)
    View mCreditCardOption;

    @InjectView(R.id.credit_card_checkbox)
    CheckBox mCreditCardCheckBox;

    @InjectView(R.id.hybrid_search_checkbox)
    CheckBox mHybridSearchCheckBox;

    @InjectView(R.id.hybrid_search_option)
    LinearLayout mHybridSearchOptionView;

    @InjectView(R.id.execute_search_button)
    Button mExecuteSearchButton;

    @InjectView(R.id.clear_search_button)
    Button mClearSearchButton;

    @InjectView(R.id.show_more_button)
    @Optional
    View mToggleButton;

    @InjectView(R.id.additional_menu_close_title)
    @Optional
    TextView mToggleMenuCloseTitle;

    @InjectView(R.id.additional_menu_open_title)
    @Optional
    TextView mToggleMenuOpenTitle;

    @InjectView(R.id.additional_menu_open)
    @Optional
    View mToggleMenuOpen;

    @InjectView(R.id.additional_menu_close)
    @Optional
    View mToggleMenuClose;

    @Inject
    GuideService guideService;

    @Inject
    GenreService genreService;

    @Inject
    SearchManager searchManager;

    /**
     * The single live search state. onRestoreLocalState and resetSearch replace this object, so listeners
     * must read the field each time rather than keep a reference to it.
     */
    SearchParam searchParam = new SearchParam();

    /**
     * Set while a toggle animation runs; onToggleMoreClicked ignores taps until an end or cancel
     * listener clears it.
     */
    boolean isAnimating = false;

    /**
     * Compared with the container height in the layout listener. Nothing in this class assigns it
     * after the declared 0, so the listener acts once the container has any non-zero height.
     */
    int lastContainerHeight = 0;

    /**
     * Root of the inflated layout, kept for the focus settings in setupListeners.
     */
    View rootView;

    /**
     * Decided on each view creation in onCreateView; setupListeners uses it to choose between the
     * measure-and-collapse path and a plain visibility update.
     */
    boolean isSmallScreen = false;

    /**
     * The animation currently in use. It is replaced on each toggle, and the end listeners remove
     * themselves from whichever list is stored here at that moment.
     */
    AnimationList animationList;

    /**
     * Height of the additional container including the hybrid search option.
     * Used when {@link #isSmallScreen} == true
     */
    private int expandedHeight = 0;

    /**
     * Height of the additional container without the hybrid search option.
     * Used when {@link #isSmallScreen} == true
     */
    private int collapsedHeight = 0;

    /**
     * Shared by both price fields: Done hides the keyboard, and Next moves focus to the
     * highest-price field. Returning true stops the default handling of that action.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            boolean isConsumed = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                view.clearFocus();
                // Clearing focus alone leaves the soft keyboard up, so it is hidden explicitly
                // using the field's window token.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                isConsumed = true;
            } else if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Always targets the highest-price field, even when Next is pressed in that same
                // field.
                mEndPrice.requestFocus();
                isConsumed = true;
            }
            return isConsumed;
        }
    };

    @Nullable
    @Override
    @SuppressWarnings("deprecation")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.search_refine_tab, container, false);
        // Must run before anything below, because the view fields used next stay null until
        // injection.
        ButterKnife.inject(this, view);

        rootView = view;

        // The mode is chosen from the full display height in pixels, not from the fragment's own
        // area.
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // check the height of display in pixels
        if (metrics.heightPixels <= context.getResources().getDimensionPixelSize(
                R.dimen.search_refine_small_qualifier)) {
            isSmallScreen = true;
            // On small screens the show-more toggle is made visible, so the collapsed options can
            // be reopened.
            mToggleButton.setVisibility(View.VISIBLE);
        } else {
            isSmallScreen = false;
            mToggleButton.setVisibility(View.GONE);
        }

        // Runs after isSmallScreen is set, because setupListeners branches on it.
        setupListeners();

        return view;
    }

    /**
     * The key "params" must match the one read in onRestoreLocalState.
     */
    @Override
    public final void onSaveLocalState(Bundle outState) {
        super.onSaveLocalState(outState);

        // Save the search parameters
        outState.putParcelable("params", searchParam);
    }

    @Override
    public final void onRestoreLocalState(Bundle savedInstanceState) {
        super.onRestoreLocalState(savedInstanceState);

        // Replaces the whole object. Only the genre, shop, area and hybrid rows are redrawn from
        // it here; the text fields and checkboxes are left as they are.
        searchParam = savedInstanceState.getParcelable("params");

        updateAreaView();
        updateGenreView();
        updateShopView();
        updateHybridOptionVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the stored hybrid preference at every start, so the choice saved at the last
        // submit reappears. setChecked notifies onCheckedChanged only when the state actually
        // changes, so searchParam is also set directly.
        if (searchManager.isHybridSearchDisabled()) {
            mHybridSearchCheckBox.setChecked(false);
            searchParam.setHybridForceOff(true);
        } else {
            mHybridSearchCheckBox.setChecked(true);
            searchParam.setHybridForceOff(false);
        }
    }

    private void setupListeners() {
        rootView.focusSearch(View.FOCUS_DOWN);

        // All four focus directions from the root point at the keyword field, so directional
        // navigation out of the root lands there.
        rootView.setNextFocusDownId(R.id.search_refine_keyword);
        rootView.setNextFocusUpId(R.id.search_refine_keyword);
        rootView.setNextFocusRightId(R.id.search_refine_keyword);
        rootView.setNextFocusLeftId(R.id.search_refine_keyword);

        // The keyword field uses this fragment for the search IME action and for text changes, and
        // it reports touches for tracking.
        mSearchKeyword.setOnEditorActionListener(this);
        mSearchKeyword.setOnTextChangedListener(this);
        mSearchKeyword.setOnTouchEventListener(new EditTextWithDelete.OnTouchEventListener() {
            @Override
            public void onTouchEvent(View view, MotionEvent event) {
                trackKeywordTouch(event);
            }
        });

        // The excluded-word field shares onTextChanged, where the view id tells the two fields
        // apart.
        mExcludedKeyword.setOnTextChangedListener(this);
        mExcludedKeyword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                trackExclusionFocus(hasFocus);
            }
        });

        // One checked-change listener serves all four boxes; onCheckedChanged tells them apart by
        // id.
        mAvailabilityCheckbox.setOnCheckedChangeListener(this);
        mCreditCardCheckBox.setOnCheckedChangeListener(this);
        mPostageCheckbox.setOnCheckedChangeListener(this);
        mHybridSearchCheckBox.setOnCheckedChangeListener(this);

        // Set after the listener is attached, so if the layout starts the box unchecked, the
        // change is written into searchParam.
        mAvailabilityCheckbox.setChecked(true);

        mStartingPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No op
            }

            @Override
            public void afterTextChanged(Editable s) {
                float price;
                // Text longer than six characters shrinks: "1234567" has 7 characters and gets the
                // micro size, while "999999" keeps the small size. The dimensions come back in
                // pixels, hence COMPLEX_UNIT_PX.
                if (s.toString().length() > 6) {
                    price = context.getResources().getDimensionPixelSize(
                            R.dimen.text_size_micro);
                } else {
                    price = context.getResources().getDimensionPixelSize(
                            R.dimen.text_size_small);
                }
                mStartingPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, price);
            }
        });

        mEndPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No op
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No op
            }

            @Override
            public void afterTextChanged(Editable s) {
                float price;
                // Same length rule as the lowest-price field.
                if (s.toString().length() > 6) {
                    price = context.getResources().getDimensionPixelSize(
                            R.dimen.text_size_micro);
                } else {
                    price = context.getResources().getDimensionPixelSize(
                            R.dimen.text_size_small);
                }
                mEndPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, price);
            }
        });

        mStartingPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                trackLowestPriceFocus(hasFocus);
            }
        });

        mEndPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                trackHighestPriceFocus(hasFocus);
            }
        });

        mStartingPrice.setOnEditorActionListener(editorActionListener);
        mEndPrice.setOnEditorActionListener(editorActionListener);

        if (isSmallScreen) {
            // On small screens, measure the additional options once they are laid out,
            // then collapse them.
            mAdditionalContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Global layout fires on every layout pass, and this check skips the
                            // passes that happen before the container has a height.
                            if (mAdditionalContainer.getHeight() != lastContainerHeight) {
                                expandedHeight = mAdditionalContainer.getHeight();

                                int margin = 0;
                                // Only margin layout params carry margins; any other params type
                                // leaves the margin at 0.
                                if (mHybridSearchOptionView.getLayoutParams() instanceof
                                        ViewGroup.MarginLayoutParams) {
                                    ViewGroup.MarginLayoutParams params =
                                            (ViewGroup.MarginLayoutParams) mHybridSearchOptionView
                                                    .getLayoutParams();
                                    margin = params.topMargin + params.bottomMargin;
                                }

                                // The collapsed height drops the hybrid row and the margin term.
                                // Example: expanded 600 px, row 80 px, top margin 16, bottom
                                // margin 4 gives margin 20 and collapsed 600 - 100 = 500 px.
                                collapsedHeight = expandedHeight - (margin + mHybridSearchOptionView
                                        .getHeight());

                                // Runs after measuring, so expandedHeight reflects the hybrid row
                                // as first laid out. The row is then shown or hidden to match the
                                // current search state.
                                updateHybridOptionVisibility();
                                // Animates from the measured height down to 0, and
                                // collapseListener hides the container at the end, so small
                                // screens start with the options closed.
                                animationList = createToggleAnimation(mAdditionalContainer
                                        .getHeight());
                                animationList.addListener(collapseListener);
                                animationList.start();

                                // Removing the listener limits the measure-and-collapse step to
                                // one run per view creation.
                                mAdditionalContainer.getViewTreeObserver().
                                        removeGlobalOnLayoutListener(this);
                            }
                        }
                    });
        } else {
            updateHybridOptionVisibility();
        }
    }

    /**
     * Reports a click on the tab under the given measurement page.
     */
    private static void trackEffect(AppEffectPointEnum point, AppEffectClickPointEnum clickPoint) {
        // Every tracking call in this tab goes through here; the callers shown all pass
        // HOME_SEARCH_TAB as the page.
        AppMeasurementWrapper.create().trackClickPoint(point, clickPoint);
    }

    private static void trackKeywordTouch(MotionEvent event) {
        // Only the down event counts, so one tap logs one click rather than one per move or up
        // event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_KEYWORD);
        }
    }

    static void trackExclusionFocus(boolean hasFocus) {
        // Only gaining focus is logged; losing focus logs nothing. The two price trackers below
        // follow the same rule.
        if (hasFocus) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_EXCLUSION);
        }
    }

    static void trackLowestPriceFocus(boolean hasFocus) {
        if (hasFocus) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_LOWEST_PRICE);
        }
    }

    static void trackHighestPriceFocus(boolean hasFocus) {
        if (hasFocus) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_HIGHEST_PRICE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results fall through without touching searchParam.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_MY_SHOP:
                    MyShopInfo myShop = data.getParcelableExtra("selectedMyShop");
                    // A missing shop extra clears both shop fields, which can let the hybrid row
                    // reappear.
                    if (myShop != null) {
                        searchParam.setShopCode(myShop.getShopCode());
                        searchParam.setShopName(myShop.getShopName());
                    } else {
                        searchParam.setShopCode(null);
                        searchParam.setShopName(null);
                    }
                    updateShopView();
                    updateHybridOptionVisibility();
                    break;
                case REQUEST_PREF:
                    PrefectureProvider.Prefecture prefecture = data.getParcelableExtra("selectedPrefecture");
                    // A chosen prefecture turns asuraku on. No prefecture turns it off and resets
                    // the code to 0.
                    if (prefecture != null) {
                        searchParam.setAsuraku(true);
                        searchParam.setPrefectureCode(prefecture.getPrefectureCode());
                        searchParam.setPrefectureName(prefecture.getPrefectureName());
                    } else {
                        searchParam.setAsuraku(false);
                        searchParam.setPrefectureCode(0);
                        searchParam.setPrefectureName(null);
                    }
                    updateAreaView();
                    break;
                case REQUEST_GENRE:
                    // Goes through onGenreChosen, so the phone and tablet paths apply the same
                    // change check; this path has no tag to pass.
                    onGenreChosen(
                            (IchibaGenreItem) data.getExtras().get("genreItem"),
                            null, GenreSelectFragment.GenreOperationType.UNDEFINED);
                    break;
                case REQUEST_SPEECH:
                    // The first recognition result becomes the keyword; an empty or missing list
                    // is ignored.
                    ArrayList<String> matches = data.getStringArrayListExtra(RecognizerIntent
                            .EXTRA_RESULTS);
                    if (matches == null || matches.isEmpty()) {
                        break;
                    }

                    // A fresh SearchParam is used, so voice search ignores every refinement set on
                    // this tab.
                    SearchParam voiceSearch = new SearchParam();
                    voiceSearch.setKeyword(matches.get(0));
                    voiceSearch.setTypeOfSearch(SearchSourceType.VOICE);
                    Intent searchResultActivity = SearchResultActivity.newIntent(context, voiceSearch);
                    startActivity(searchResultActivity);
                    break;

            }
        }
    }

    @OnClick(R.id.voice_search_btn)
    public final void onVoiceSearchClicked() {

        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum.SEARCH_VOICE);

        PackageManager pm = getActivity().getPackageManager();

        // Checks that some activity can handle speech recognition before launching it; when none
        // can, a short toast is shown instead.
        List<ResolveInfo> activities = pm.queryIntentActivities(new Intent(RecognizerIntent
                .ACTION_RECOGNIZE_SPEECH), 0);
        if (activities.size() != 0) {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent
                    .LANGUAGE_MODEL_FREE_FORM);
            // The recognizer receives the default locale as a language tag.
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());
            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getResources().getString(R.string
                    .voice_search_prompt));
            startActivityForResult(intent, REQUEST_SPEECH);
        } else {
            showToast(R.string.no_voice_search, Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.barcode_search_button)
    public final void onBarcodeSearchClicked() {
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_BARCODE);

        Intent intent = BarcodeScanActivity.newIntent(context);
        startActivity(intent);
    }

    @OnClick({R.id.genre_unselected, R.id.genre_selected})
    public final void onSelectGenreClicked() {
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_GENRE);

        // Built from the current searchParam and handed to either the dialog or the activity.
        Bundle item = new GenreSelectFragment.Builder(searchParam).toBundle();

        // Tablets show a dialog whose result returns through onGenreChosen via the target
        // fragment. Phones open an activity and get REQUEST_GENRE back.
        if (getResources().getBoolean(R.bool.isTablet)) {
            // Display the dialog
            GenreSelectFragment genreDialog =
                    GenreSelectFragment.newInstance(item);
            // Setting the target fragment is what lets the dialog call back onGenreChosen on this
            // fragment.
            genreDialog.setTargetFragment(this, 0);
            genreDialog.show(getActivity().getSupportFragmentManager(),
                    "refine-genre");
        } else {

            Intent genreIntent = new Intent(getActivity(), GenreSelectActivity.class);
            genreIntent.putExtras(item);
            startActivityForResult(genreIntent, REQUEST_GENRE);
        }
    }

    @OnClick(R.id.selected_genre_clear)
    public final void onDeleteGenreClicked() {
        searchParam.setGenre(null);
        updateGenreView();
        updateHybridOptionVisibility();
    }

    @OnClick({R.id.shop_unselected, R.id.shop_selected})
    public final void onShopSelectClicked() {
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_SHOP);

        Intent intent = new Intent(context, MyShopSelectActivity.class);
        // The current shop code is passed to the picker; it is null when no shop is set.
        intent.putExtra("shopCode", searchParam.getShopCode());
        startActivityForResult(intent, REQUEST_MY_SHOP);
    }

    @OnClick(R.id.selcted_shop_clear)
    public final void onShopUnselectClicked() {
        searchParam.setShopCode(null);
        searchParam.setShopName(null);
        updateShopView();
        updateHybridOptionVisibility();
    }

    @OnClick({R.id.area_unselected, R.id.area_selected})
    public final void onAreaSelectClicked() {
        // The current prefecture code goes to the picker builder; it is 0 when no area is set.
        int prefectureCode = searchParam.getPrefectureCode();
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_ASURAKU);

        Intent intent = new Intent(context, PrefectureSelectActivity.class);
        PrefectureSelectFragment.Builder builder = PrefectureSelectFragment.builder();
        builder.selectedPrefecture = prefectureCode;
        intent.putExtras(builder.build());
        startActivityForResult(intent, REQUEST_PREF);
    }

    @Optional
    @OnClick(R.id.show_more_button)
    public final void onToggleMoreClicked() {
        // Taps that arrive while an animation is running are dropped.
        if (!isAnimating) {
            isAnimating = true;
            // The start height matches what is showing: with the hybrid row visible the container
            // is expandedHeight tall, otherwise collapsedHeight.
            animationList = createToggleAnimation((mHybridSearchOptionView.getVisibility() == View.VISIBLE) ? expandedHeight : collapsedHeight);
            // GONE means the options are collapsed, so this tap expands them; expandListener makes
            // the container visible when the animation starts.
            if (mAdditionalContainer.getVisibility() == View.GONE) {
                // show additional layout
                animationList.addListener(expandListener);
                animationList.start(true);
            } else {
                animationList.addListener(collapseListener);
                animationList.start();
            }
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_COLLAPSE_TOGGLE);
        }
    }

    @OnClick(R.id.selected_area_clear)
    public final void onAreaUnselected() {
        searchParam.setAsuraku(false);
        searchParam.setPrefectureCode(0);
        searchParam.setPrefectureName(null);
        updateAreaView();
    }

    @OnClick(R.id.availability_option)
    public final void onAvailabilityToggle() {
        // The click is logged only when the box is about to become checked. toggle then fires
        // onCheckedChanged, which updates searchParam.
        if (!mAvailabilityCheckbox.isChecked()) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_IN_STOCK);
        }
        mAvailabilityCheckbox.toggle();
    }

    @OnClick(R.id.postage_option)
    public final void onPostageToggle() {
        if (!mPostageCheckbox.isChecked()) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_SHIPPING);
        }
        mPostageCheckbox.toggle();
    }

    @OnClick(R.id.credit_card_option)
    public final void onCreditCardToggle() {
        // Same pattern as the other option rows: log only when switching on, and let the toggle
        // reach searchParam through onCheckedChanged.
        if (!mCreditCardCheckBox.isChecked()) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_CREDIT_CARD);
        }
        mCreditCardCheckBox.toggle();
    }

    @OnClick(R.id.hybrid_search_option)
    public final void onHybridSearchToggle() {
        // onCheckedChanged turns the new hybrid state into setHybridForceOff.
        if (!mHybridSearchCheckBox.isChecked()) {
            trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                    .SEARCH_HYBRID_SEARCH);
        }
        mHybridSearchCheckBox.toggle();
    }

    @OnClick(R.id.execute_search_button)
    public final void onExecuteSearchClicked() {
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_SUBMIT);

        submitSearch();
    }

    @OnClick(R.id.clear_search_button)
    public final void onClearSearchClicked() {
        trackEffect(AppEffectPointEnum.HOME_SEARCH_TAB, AppEffectClickPointEnum
                .SEARCH_CLEAR);

        resetSearch();
    }

    /**
     * Combines the height animation with fades of the two menu views and the container into one
     * AnimationList; the height part runs for 200 ms.
     */
    private AnimationList createToggleAnimation(int startHeight) {
        ValueAnimator heightAnimator = createHeightAnimator(startHeight);
        heightAnimator.setDuration(200);
        heightAnimator.setInterpolator(new FastOutSlowInInterpolator());
        List<Animator> animators = new ArrayList<Animator>();
        animators.add(heightAnimator);
        AnimationList animationSet = new AnimationList(addToggleAnimators(animators));
        animationSet.setInterpolator(new FastOutSlowInInterpolator());
        return animationSet;
    }

    private ValueAnimator createHeightAnimator(final int startHeight) {
        // Always runs from startHeight down to 0, and each frame is applied to the container's
        // layout height.
        ValueAnimator animator = ValueAnimator.ofInt(startHeight, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                applyAnimatedHeight(animation);
            }
        });
        return animator;
    }

    private void applyAnimatedHeight(ValueAnimator animation) {
        // ofInt produces boxed Integer values, hence the cast.
        final int animatedHeight = (Integer) animation.getAnimatedValue();
        final ViewGroup.LayoutParams layoutParams = mAdditionalContainer
                .getLayoutParams();
        layoutParams.height = animatedHeight;
        // Reassigning the layout params is what requests a new layout at the updated height.
        mAdditionalContainer.setLayoutParams(layoutParams);
    }

    @Override
    protected final AppEffectPointEnum getAppEffectPoint() {
        // The page that the base tracking fragment reports for this tab.
        return AppEffectPointEnum.HOME_SEARCH_TAB;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.availability_checkbox:
                searchParam.setAvailability(isChecked ? ItemAvailabilityType.AVAILABILITY :
                        ItemAvailabilityType.NONE);
                break;
            case R.id.postage_checkbox:
                searchParam.setPostage(isChecked ? ItemPostageType.POSTAGE : ItemPostageType.NONE);
                break;
            case R.id.credit_card_checkbox:
                searchParam.setCreditCard(isChecked ? RakutenCreditCardType.CREDIT_CARD :
                        RakutenCreditCardType.NONE);
                break;
            case R.id.hybrid_search_checkbox:
                // A checked box means hybrid search is allowed, so the stored flag is the inverse.
                searchParam.setHybridForceOff(!isChecked);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onGenreChosen(IchibaGenreItem item, IchibaTagInformation tag,
                            GenreSelectFragment.GenreOperationType type) {
        // A null item counts as genre id 0, the value updateGenreView treats as no genre.
        long selectedGenreId = 0;
        if (item != null) {
            selectedGenreId = item.getGenreId();
        }

        // Picking the current genre again changes nothing; for example, a null item while no genre
        // is set skips the update.
        if (selectedGenreId != searchParam.getGenreId()) {
            searchParam.setGenre(item);
            updateGenreView();
            updateHybridOptionVisibility();
        }

    }

    /**
     * The dialog's back and dismiss callbacks leave the search state unchanged.
     */
    @Override
    public final void onBackRequested() {
        // do nothing
    }

    @Override
    public final void onDismissed() {
        // do nothing
    }

    private void updateGenreView() {
        // A genre id of 0 means no genre is selected.
        if (searchParam.getGenreId() == 0) {
            mSelectedGenreTitle.setText(null);
            mSelectedGenre.setVisibility(View.GONE);
            mUnselectedGenre.setVisibility(View.VISIBLE);
        } else {
            mSelectedGenreTitle.setText(searchParam.getGenreName());
            mSelectedGenre.setVisibility(View.VISIBLE);
            mUnselectedGenre.setVisibility(View.GONE);
        }
    }

    private void updateHybridOptionVisibility() {
        // The hybrid row is hidden when the genre does not support hybrid search or any shop code
        // is set. For example, with a shop chosen it stays hidden whatever the genre.
        if (searchParam.getGenreHybridType() == HybridValueType.NOT_SUPPORTED || !TextUtils.isEmpty(searchParam.getShopCode())) {
            mHybridSearchOptionView.setVisibility(View.GONE);
        } else {
            mHybridSearchOptionView.setVisibility(View.VISIBLE);
        }
    }

    private void updateAreaView() {
        // The prefecture name, not the code, decides which row shows.
        if (searchParam.getPrefectureName() == null) {
            mAreaSelected.setVisibility(View.GONE);
            mAreaUnselected.setVisibility(View.VISIBLE);
        } else {
            mAreaSelected.setVisibility(View.VISIBLE);
            mAreaUnselected.setVisibility(View.GONE);
        }

        mAreaTitle.setText(searchParam.getPrefectureName());
    }

    private void updateShopView() {
        // The shop name decides which row shows; the shop handlers in this class set or clear the
        // code and name together.
        if (searchParam.getShopName() == null) {
            mShopSelected.setVisibility(View.GONE);
            mShopUnselected.setVisibility(View.VISIBLE);
        } else {
            mShopSelected.setVisibility(View.VISIBLE);
            mShopUnselected.setVisibility(View.GONE);
        }

        mShopTitle.setText(searchParam.getShopName());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isConsumed = false;
        // Only the search key submits from the keyword field. Other actions return false and are
        // left to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            isConsumed = true;
        }
        return isConsumed;
    }

    @Override
    public final void onTextChanged(EditTextWithDelete view, String text) {
        // Both keyword fields share this callback, and the view id picks which parameter receives
        // the text.
        switch (view.getId()) {
            case R.id.ngkeyword_edit:
                searchParam.setNGword(text);
                break;
            case R.id.search_refine_keyword:
                searchParam.setKeyword(text);
                break;
            default:
                break;
        }
    }

    private void submitSearch() {
        if (!isPriceRangeValid()) {
            // A reversed range only shows a message, and searchParam keeps its previous prices.
            Messages.create(context).setMessageResId(R.string.toast_price_reverse).show
                    (getActivity());
        } else {
            // Prices are written just before submitting, not while typing; parsing falls back to
            // 0.
            searchParam.setMinPrice(ConvertUtil.parseIntOrDefault(mStartingPrice.getText().toString(), 0));
            searchParam.setMaxPrice(ConvertUtil.parseIntOrDefault(mEndPrice.getText().toString(), 0));

            // A null result means the configuration is accepted; otherwise the returned text is
            // shown as the message.
            String invalidMessageId = searchParam.checkInvalidSearchConfig(context.getResources());
            if (invalidMessageId == null) {
                AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum
                        .SEARCH_DETAIL_SEARCH_RESULT);
                // Stores the hybrid choice so that onStart restores it next time.
                searchManager.setHybridSearchDisabled(!mHybridSearchCheckBox.isChecked());
                // Each new search starts at page 1.
                searchParam.setPage(1);
                Intent intent = SearchResultActivity.newIntent(getActivity(), searchParam);
                startActivity(intent);
            } else {
                SimpleMessage message = Messages.create(getActivity());
                message.message = invalidMessageId;
                message.show(getActivity());
            }
        }
    }

    private boolean isPriceRangeValid() {
        int startingPrice = ConvertUtil.parseIntOrDefault(mStartingPrice.getText().toString(), 0);
        int endPrice = ConvertUtil.parseIntOrDefault(mEndPrice.getText().toString(), 0);
        // The range is valid when the upper price is empty, or when it is positive and not below
        // the lower one. For example, 500 to an empty field passes, 1000 to 500 fails, and an
        // empty field to 0 fails because 0 is not above 0.
        return (startingPrice <= endPrice && endPrice > 0) ||
                TextUtils.isEmpty(mEndPrice.getText().toString());
    }

    private void resetSearch() {
        // Replaced first, so the view updates and listener callbacks below write into the fresh
        // object.
        searchParam = new SearchParam();
        mSearchKeyword.setText(null);
        mExcludedKeyword.setText(null);
        updateAreaView();
        updateShopView();
        updateGenreView();
        updateHybridOptionVisibility();
        // setChecked notifies onCheckedChanged only when the state changes, so boxes already in
        // these states leave the new SearchParam's own values in place.
        mAvailabilityCheckbox.setChecked(true);
        mPostageCheckbox.setChecked(false);
        mCreditCardCheckBox.setChecked(false);
        // Unchecking the hybrid box sets hybridForceOff through onCheckedChanged if the box was
        // checked before.
        mHybridSearchCheckBox.setChecked(false);
        mStartingPrice.setText(null);
        mEndPrice.setText(null);
        // Focus returns to the keyword field after clearing.
        mSearchKeyword.requestFocus();
    }

    /**
     * Makes the container visible as the expansion starts so the animation can be seen, and clears
     * the busy flag when it ends or is cancelled.
     */
    private AnimatorListenerAdapter expandListener = new AnimatorListenerAdapter() {

        @Override
        public final void onAnimationStart(Animator animation) {
            mToggleMenuClose.setVisibility(View.VISIBLE);
            mAdditionalContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public final void onAnimationEnd(Animator animation) {
            mToggleMenuOpen.setVisibility(View.GONE);
            // Reset to WRAP_CONTENT so the container sizes to its content again instead of keeping
            // the last animated pixel height.
            mAdditionalContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            isAnimating = false;
            // Removing itself stops a reused list from calling this listener again.
            animationList.removeListener(this);
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            isAnimating = false;
        }
    };

    /**
     * Hides the container only after its height reaches 0, then shows the open menu again.
     */
    private AnimatorListenerAdapter collapseListener = new AnimatorListenerAdapter() {

        @Override
        public final void onAnimationEnd(Animator animation) {
            mToggleMenuOpen.setVisibility(View.VISIBLE);
            isAnimating = false;
            mAdditionalContainer.setVisibility(View.GONE);
            animationList.removeListener(this);
        }

        @Override
        public final void onAnimationCancel(Animator animation) {
            isAnimating = false;
        }
    };

    /**
     * Copies the given animators and appends alpha fades: the open menu fades in while the close
     * menu and the container fade out. Each fade is cloned, so every list gets its own animator.
     */
    private List<Animator> addToggleAnimators(List<Animator> commonAnimators) {
        List<Animator> animators = new ArrayList<Animator>();
        animators.addAll(commonAnimators);
        animators.add(ObjectAnimator.ofFloat(mToggleMenuOpen, "alpha",
                0.0f, 1.0f).clone());
        animators.add(ObjectAnimator.ofFloat(mToggleMenuClose, "alpha",
                1.0f, 0.0f).clone());
        animators.add(ObjectAnimator.ofFloat(mAdditionalContainer, "alpha",
                1.0f, 0.0f).clone());
        return animators;
    }

}
