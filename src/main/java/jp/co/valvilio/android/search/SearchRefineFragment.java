/*
 * Edits a set of search conditions held in one SearchParam; every control writes into it, and it
 * is handed to a listener when the user submits. onAttach picks that listener, taking the target
 * fragment before the activity, and restores the param and tag data from the arguments bundle;
 * onSaveInstanceState writes them back to the same bundle. Pickers for genre, tags, price, sort,
 * shop and prefecture return through listener callbacks or onActivityResult. Each of these updates
 * searchParam and then redraws through refreshViews or a narrower update method. Choosing a genre
 * starts an asynchronous load of its tag information; onStop cancels that load and onStart
 * restarts it if it had not finished.
 */
package jp.co.valvilio.android.search;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.bean.DialogButtonType;
import jp.co.valvilio.android.common.bean.ItemAvailabilityType;
import jp.co.valvilio.android.common.bean.ItemPostageType;
import jp.co.valvilio.android.common.bean.RakutenCreditCardType;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.SearchSortType;
import jp.co.valvilio.android.common.dialog.AbstractSpinnerFragment;
import jp.co.valvilio.android.common.dialog.IchibaDialog;
import jp.co.valvilio.android.common.dialog.SpinnerItemsFragment;
import jp.co.valvilio.android.common.guide.GuideService;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.message.SimpleMessage;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.EditTextWithDelete;
import jp.co.valvilio.android.common.view.ListItemCheckableView;
import jp.co.valvilio.android.common.view.ListItemSelectedTagGenreView;
import jp.co.valvilio.android.common.view.ListItemTitleEmphasizedView;
import jp.co.valvilio.android.genre.GenreSelectActivity;
import jp.co.valvilio.android.genre.GenreSelectFragment;
import jp.co.valvilio.android.genre.TagSelectActivity;
import jp.co.valvilio.android.genre.TagSelectFragment;
import jp.co.valvilio.android.genre.service.GenreLoadSpec;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.android.myshop.MyShopSelectActivity;
import jp.co.valvilio.android.myshop.manager.MyShopInfo;
import jp.co.valvilio.android.prefecture.PrefectureSelectActivity;
import jp.co.valvilio.android.prefecture.PrefectureSelectFragment;
import jp.co.valvilio.android.prefecture.provider.PrefectureProvider;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;
import jp.co.valvilio.api.app.ichiba.model.type.HybridValueType;

public class SearchRefineFragment extends BaseFragment implements View.OnClickListener,
        TextView.OnEditorActionListener, AbstractSpinnerFragment.SpinnerDialogListener,
        EditTextWithDelete.OnTextChangedListener, ListItemCheckableView.OnCheckedChangeListener, GenreSelectFragment.GenreListener,
        TagSelectFragment.TagListener, PriceRangeFragment.PriceRangeListener {

    /**
     * Receives the edited SearchParam when the user submits conditions that passed validation.
     */
    public interface SearchParameterListener {
        void onSearchParamChanged(SearchParam param);
    }

    @Inject
    GuideService guideService;

    @Inject
    GenreService genreService;

    @Inject
    SearchManager searchManager;

    // Components

    SearchParameterListener listener;

    EditTextWithDelete keywordEdit;
    EditTextWithDelete ngKeywordEdit;
    ListItemTitleEmphasizedView genreItem;
    ListItemTitleEmphasizedView priceItem;
    ListItemTitleEmphasizedView shopItem;
    ListItemTitleEmphasizedView asurakuItem;
    ListItemTitleEmphasizedView sortItem;
    ListItemCheckableView availabilityItem;
    ListItemCheckableView creditCardItem;
    ListItemCheckableView postageItem;
    ListItemCheckableView hybridSearchItem;

    View hybridSeparator;

    ViewGroup tagGroupContainer;
    ViewGroup genreGroupContainer;

    /**
     * Replaced in onAttach and in clearConditions; every control reads from and writes to
     * whichever instance is current.
     */
    SearchParam searchParam = new SearchParam();
    /**
     * Tag groups for the current genre. It is null while no genre is set, while a load is pending
     * and after a failed load, and tag picking and tag rows both need it to be non-null.
     */
    IchibaTagInformation tagInformation = null;

    /**
     * Starts as an already finished task, so isDone and cancel can be called before any load has
     * begun.
     */
    Async.Cancelable loadTask = Async.completed();

    /**
     * Set when onStop cancels a pending genre load, so that onStart starts it again.
     */
    boolean reloadOnStart = false;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        // The target fragment takes precedence, so a hosting fragment receives the result even if
        // the activity also implements the interface.
        if (getTargetFragment() instanceof SearchParameterListener) {
            listener = (SearchParameterListener) getTargetFragment();
        } else if (activity instanceof SearchParameterListener) {
            listener = (SearchParameterListener)activity;
        }

        // Attaching fails here when neither the target fragment nor the activity implements the
        // listener.
        if (listener == null) {
            throw new ClassCastException(activity.getClass().getCanonicalName() + " does not "
                    + "implement " + SearchParameterListener.class.getCanonicalName());
        }

        // The arguments must exist because onSaveInstanceState stores state in them rather than in
        // outState.
        if (getArguments() == null) {
            setArguments(new Bundle());
        }

        // Both values come back after recreation. A fresh fragment without them starts from an
        // empty SearchParam and null tag information.
        searchParam = getArguments().getParcelable("searchParam");
        tagInformation = getArguments().getParcelable("argTagInfo");

        if (searchParam == null) {
            searchParam = new SearchParam();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.search_refine_fragment, container, false);

        keywordEdit = (EditTextWithDelete) layout.findViewById(R.id.searchkeyword_edit);
        keywordEdit.setOnEditorActionListener(this);
        keywordEdit.setOnTextChangedListener(this);
        keywordEdit.clearFocus();

        ngKeywordEdit = (EditTextWithDelete) layout.findViewById(R.id.ngkeyword_edit);
        ngKeywordEdit.setOnTextChangedListener(this);
        ngKeywordEdit.clearFocus();
        ngKeywordEdit.setOnFocusChangeListener((view, hasFocus) -> trackNgKeywordFocus(hasFocus));

        genreItem = (ListItemTitleEmphasizedView) layout.findViewById(R.id.genre);
        genreItem.setOnClickListener(this);

        priceItem = (ListItemTitleEmphasizedView) layout.findViewById(R.id.price);
        priceItem.setOnClickListener(this);

        shopItem = (ListItemTitleEmphasizedView) layout.findViewById(R.id.shop);
        shopItem.setOnClickListener(this);

        asurakuItem = (ListItemTitleEmphasizedView) layout.findViewById(R.id.asuraku);
        asurakuItem.setOnClickListener(this);

        sortItem = (ListItemTitleEmphasizedView) layout.findViewById(R.id.sort);
        sortItem.setOnClickListener(this);

        availabilityItem = (ListItemCheckableView) layout.findViewById(R.id.availability);
        availabilityItem.setOnCheckedChangeListener(this);

        creditCardItem = (ListItemCheckableView) layout.findViewById(R.id.creditcard);
        creditCardItem.setOnCheckedChangeListener(this);

        postageItem = (ListItemCheckableView) layout.findViewById(R.id.postage);
        postageItem.setOnCheckedChangeListener(this);

        // The separator is hidden and shown together with the hybrid row in
        // updateHybridVisibility.
        hybridSeparator = layout.findViewById(R.id.hybrid_search_upper_seperator);

        hybridSearchItem = (ListItemCheckableView) layout.findViewById(R.id.hybrid_search);
        hybridSearchItem.setOnCheckedChangeListener(this);

        // The submit and clear buttons share onClick and are told apart there by view id.
        layout.findViewById(R.id.button_submit).setOnClickListener(this);
        layout.findViewById(R.id.button_clear).setOnClickListener(this);

        tagGroupContainer = (ViewGroup) layout.findViewById(R.id.taggroup_container);
        genreGroupContainer = (ViewGroup) layout.findViewById(R.id.genregroup_container);

        return layout;
    }

    /**
     * Records a tracking event only when the exclusion field gains focus; losing focus does
     * nothing.
     */
    private static void trackNgKeywordFocus(boolean isFocused) {
        if (isFocused) {
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL_EXCLUDE_KEYWORD);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If not rotating, load genre data
        if (tagInformation == null) {
            // loadGenre also empties the tag views, and it returns without loading when no genre
            // is set.
            loadGenre();
        }

        // Pushes the restored or empty conditions into the freshly inflated views.
        refreshViews();

        if (savedInstanceState == null) {
            // The guide is shown only on first creation, not when the view is rebuilt from saved
            // state.
            guideService.showGuide(R.string.guid_refine_show);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so a later stop and start reloads only if this new
        // load is also unfinished.
        if (reloadOnStart) {
            reloadOnStart = false;
            loadGenre();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Checked before cancelling, so a load that had already finished is not run again on the
        // next start.
        if (!loadTask.isDone()) {
            reloadOnStart = true;
        }
        loadTask.cancel();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // State goes into the arguments bundle, which stays with the fragment, and onAttach reads
        // the same keys back.
        getArguments().putParcelable("searchParam", searchParam);
        getArguments().putParcelable("argTagInfo", tagInformation);
    }

    private void submitSearch() {
        // A null result means the conditions are valid. Otherwise the returned text is shown as a
        // message and nothing is submitted.
        String errorMessage = searchParam.checkInvalidSearchConfig(context.getResources());
        if (errorMessage == null) {
            listener.onSearchParamChanged(searchParam);
            onSubmitted();
        } else {
            SimpleMessage message = Messages.create(getActivity());
            message.message = errorMessage;
            message.show(getActivity());
        }
    }

    /**
     * Hooks for what follows a submit that passed validation, a failed genre load and the page
     * being hidden; they do nothing here.
     */
    protected void onSubmitted() {
    }

    protected void onLoadError() {
    }

    protected void onHidden() {
    }

    private void showGenreSelect() {
        GenreSelectFragment.Builder builder = new GenreSelectFragment.Builder(searchParam);
        Bundle bundle = builder.toBundle();

        // On tablets the picker is a dialog targeting this fragment, so the choice arrives
        // directly in onGenreChosen. On phones it is an activity, and its result comes back under
        // request code 2 in onActivityResult.
        if (getResources().getBoolean(R.bool.isTablet)) {
            GenreSelectFragment fragment = GenreSelectFragment.newInstance(bundle);
            fragment.setTargetFragment(this, 0);
            fragment.show(getActivity().getSupportFragmentManager(), "refine-genre");
        } else {
            Intent intent = new Intent(getActivity(), GenreSelectActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 2);
        }
    }

    private void showTagSelect(IchibaTagGroup group) {
        // Does nothing unless tag information is loaded, a genre is chosen and no load is running.
        if (tagInformation != null && searchParam.getGenre() != null && loadTask.isDone()) {
            // Collects the tags already selected within this top group.
            List<IchibaTag> tags = tagInformation.filterByTop(group, searchParam.getAllTags(tagInformation));
            // Tags already selected in this group are added back because the picker can replace
            // them. For example, 10 tags selected in total with 3 of them in this group gives 10 -
            // 10 + 3 = 3, so the picker opens. With 10 selected and none in this group the result
            // is 0, and the too-many-tags dialog is shown instead.
            int selectable = (10
                    - searchParam.getSearchTagSize()) + tags.size();
            if (selectable > 0) {
                TagSelectFragment.Builder builder = new TagSelectFragment.Builder(searchParam);
                builder.withTopGroup(group);
                Bundle bundle = builder.build();

                // The same split as the genre picker: a dialog reports through onTagsSelected, and
                // an activity reports under request code 3.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    TagSelectFragment fragment = TagSelectFragment.newInstance(bundle);
                    fragment.setTargetFragment(this, 0);
                    fragment.show(getActivity().getSupportFragmentManager(), "refine-tag");
                } else {
                    Intent intent = new Intent(getActivity(), TagSelectActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 3);
                }
            } else {
                TagSelectFragment.showTooManyTagsDialog(getActivity(), tagInformation, searchParam.getAllTags(tagInformation));
            }
        }
    }

    private void clearConditions() {
        searchParam = new SearchParam();
        loadTask.cancel();
        // Dropping the load and the reload flag together leaves no pending work tied to the old
        // conditions.
        reloadOnStart = false;
        // Passing null also turns off the loading state and empties the tag rows before the full
        // redraw.
        setTagInformation((IchibaTagInformation)null);
        refreshViews();
    }

    private void loadGenre() {
        // Any earlier load is cancelled before the new one starts. Tag data is cleared so that
        // tags of the previous genre are not shown while loading.
        loadTask.cancel();
        setTagInformation((IchibaTagInformation)null);

        // Genre id 0 means no genre; nothing is loaded and tagInformation stays null.
        if (searchParam.getGenreId() != 0) {
            GenreLoadSpec spec = GenreLoadSpec.tagInformationSpec();
            setLoading(true);

            // The fetch reads the genre id from searchParam when it runs, not when the task is
            // created.
            Async.Task task = Async.task(() -> fetchGenreResponse(spec));
            // On success the tag information is stored through setTagInformation, which also ends
            // the loading state.
            task.listener(response -> applyGenreResponse((GenreSearchResponse) response));
            task.errorListener(exception -> onGenreLoadFailed(exception));
            // Keeping the started task lets onStop, clearConditions and the next loadGenre cancel
            // it.
            loadTask = task.start();
        }
    }

    private GenreSearchResponse fetchGenreResponse(GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(searchParam.getGenreId(), spec);
    }

    private void applyGenreResponse(GenreSearchResponse response) {
        setTagInformation(response.getTagInformation());
    }

    private void onGenreLoadFailed(Exception exception) {
        // Tag information stays null after a failure, so tag rows stay empty and showTagSelect
        // does nothing until another load succeeds.
        setLoading(false);
        onLoadError();
        Messages.createErrorMessageFrom(context, exception).show(getActivity());
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean result = false;
        // Only the search action is consumed; other actions return false and fall through to the
        // default handling.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                submitSearch();
                result = true;
                break;
        }

        return result;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            onHidden();
        }
    }

    @Override
    public void onClick(final View v) {
        // Each row opens its own picker, and the result comes back through the matching path:
        // price through onPriceRangeSelected, sort through onItemSelected, shop as request code 0
        // and prefecture as request code 1.
        switch (v.getId()) {
            case R.id.genre:
                AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum.SEARCH_DETAIL_GENRE);
                showGenreSelect();
                break;
            case R.id.price:
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL_PRICE);
                PriceRangeFragment f = PriceRangeFragment.newInstance(searchParam.getMinPrice(),
                        searchParam.getMaxPrice());
                f.setTargetFragment(this, 0);
                f.show(getActivity().getSupportFragmentManager(), "refine-price");
                guideService.showGuide(R.string.guid_price_show);
                break;
            case R.id.shop:
                AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum.SEARCH_DETAIL_SHOP);
                Intent myShopIntent = new Intent(context, MyShopSelectActivity.class);
                myShopIntent.putExtra("shopCode",
                        searchParam.getShopCode());
                startActivityForResult(myShopIntent, 0);
                break;
            case R.id.asuraku: {
                int code = searchParam.getPrefectureCode();
                // Tracking picks the selected or the not-selected event by whether a prefecture
                // code other than 0 is set.
                AppMeasurementWrapper.trackClickPoint((code != 0) ?
                        AppEffectClickPointEnum.SEARCH_DETAIL_ASURAKU_SELECTED :
                        AppEffectClickPointEnum.SEARCH_DETAIL_ASURAKU_NOT_SELECTED);
                Intent intent = new Intent(context, PrefectureSelectActivity.class);
                PrefectureSelectFragment.Builder prefectureBuilder = PrefectureSelectFragment.builder();
                // The current code preselects that entry in the prefecture picker.
                prefectureBuilder.selectedPrefecture = code;
                intent.putExtras(prefectureBuilder.build());
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.sort:
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHRESULT_SORT);
                SpinnerItemsFragment f2 = SpinnerItemsFragment.newInstance(getString(R.string.condition_sort),
                        SearchSortType.values(), searchParam.getSort());
                f2.setTargetFragment(this, 0);
                f2.show(getActivity().getSupportFragmentManager(), "refine-sort");
                break;
            case R.id.button_submit:
                AppMeasurementWrapper.trackClickPoint(AppEffectClickPointEnum.SEARCH_DETAIL_SEARCH_RESULT);
                submitSearch();
                break;
            case R.id.button_clear:
                // Clearing asks for confirmation first. Only the positive button resets the
                // conditions; the negative button has no listener and just closes the dialog.
                IchibaDialog.Builder builder = new IchibaDialog.Builder(getActivity());
                builder.title = getString(R.string.conf_searchcondition_clear_title);
                IchibaDialog.Builder dialogBuilder = builder.setMessage(getString(R.string.conf_searchcondition_clear))
                        .addButtonFromResId(R.string.conf_alert_yes, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        clearConditions();
                                        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL_CLEAR);
                                        dialog.dismiss();
                                    }
                                }, DialogButtonType.POSITIVE)
                        .addButtonFromResId(R.string.conf_alert_no, null, DialogButtonType.NEGATIVE);
                dialogBuilder.maxWidth = (int) getResources().getDimension(R.dimen.dialog_max_width);
                dialogBuilder.create().show();
                break;

            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(EditTextWithDelete view, String text) {
        // Text is written into searchParam on every change without a redraw, so the fields stay
        // the source of truth while the user types.
        switch (view.getId()) {
            case R.id.searchkeyword_edit:
                searchParam.setKeyword(text);
                break;
            case R.id.ngkeyword_edit:
                searchParam.setNGword(text);
                break;
        }
    }

    @Override
    public final void onCheckedChanged(ListItemCheckableView view, boolean isChecked) {
        // Each box maps checked to the active enum value and unchecked to NONE. refreshViews
        // reverses this by comparing against the active value.
        switch (view.getId()) {
            case R.id.availability:
                searchParam.setAvailability(isChecked ? ItemAvailabilityType.AVAILABILITY : ItemAvailabilityType.NONE);
                break;
            case R.id.postage:
                searchParam.setPostage(isChecked ? ItemPostageType.POSTAGE : ItemPostageType.NONE);
                break;
            case R.id.creditcard:
                searchParam.setCreditCard(isChecked ? RakutenCreditCardType.CREDIT_CARD : RakutenCreditCardType.NONE);
                break;
            case R.id.hybrid_search:
                // The hybrid box is inverted: checked means not forced off.
                searchParam.setHybridForceOff(!isChecked);
                break;
        }
    }

    @Override
    public final void onPriceRangeSelected(int minPrice, int maxPrice) {
        searchParam.setMinPrice(minPrice);
        searchParam.setMaxPrice(maxPrice);
        refreshViews();
    }

    private void applySortOption(final Enum option) {
        // Selections of any other enum type are ignored.
        if (option instanceof SearchSortType) {
            searchParam.setSort((SearchSortType) option);
            refreshViews();
        }
    }

    @Override
    public final void onItemSelected(Object option) {
        applySortOption((Enum)option);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Tracked for every returning picker, including cancelled ones.
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL);

        // Only RESULT_OK changes the conditions. A cancelled picker leaves them as they were and
        // skips the redraw.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    final MyShopInfo myShopInfo = intent.getParcelableExtra(
                            "selectedMyShop");
                    // A null shop clears both code and name, which lets the hybrid row show again
                    // if the other conditions allow it.
                    if (myShopInfo != null) {
                        searchParam.setShopCode(myShopInfo.getShopCode());
                        searchParam.setShopName(myShopInfo.getShopName());
                    } else {
                        searchParam.setShopCode(null);
                        searchParam.setShopName(null);
                    }
                    // コンポーネント[表示状態]を更新する
                    updateHybridVisibility();
                    break;
                case 1:
                    final PrefectureProvider.Prefecture prefecture = intent.getParcelableExtra(
                            "selectedPrefecture");
                    // A null prefecture turns asuraku off and resets the code to 0, the value that
                    // refreshViews and the tracking treat as none.
                    if (prefecture != null) {
                        searchParam.setAsuraku(true);
                        searchParam.setPrefectureCode(prefecture.getPrefectureCode());
                        searchParam.setPrefectureName(prefecture.getPrefectureName());
                    } else {
                        searchParam.setAsuraku(false);
                        searchParam.setPrefectureCode(0);
                        searchParam.setPrefectureName(null);
                    }
                    break;
                case 2:
                    final IchibaGenreItem inputGenreItem = (IchibaGenreItem)intent.getExtras().get("genreItem");
                    final IchibaTagInformation tagInfo = (IchibaTagInformation)intent.getExtras().get("tagInformation");
                    // Handled like the dialog callback; onGenreChosen fetches tag information
                    // itself through loadGenre.
                    onGenreChosen(inputGenreItem, tagInfo, GenreSelectFragment.GenreOperationType.UNDEFINED);
                    break;
                case 3:
                    final IchibaTagGroup topGroup = (IchibaTagGroup)intent.getExtras().get("tagTopGroup");
                    final List<IchibaTag> tags = (List<IchibaTag>)intent.getExtras().get("tagList");
                    // The list is turned into a set, so duplicate tags collapse into one.
                    final Set<IchibaTag> tagSet = Collections.unmodifiableSet(new HashSet<>(tags));

                    onTagsSelected(topGroup, tagSet);
                    break;
                default:
                    break;

            }
            // Redraws after any successful result, including unknown request codes.
            refreshViews();
        }
    }

    @Override
    public final void onGenreChosen(IchibaGenreItem genre, IchibaTagInformation tagInfo, GenreSelectFragment.GenreOperationType operationType) {
        // A null genre means no genre and maps to id 0.
        long genreId = (genre == null) ? 0 :genre.getGenreId();

        // Picking the genre that is already set does nothing, so its selected tags are kept. For
        // example, choosing genre 100 again while 100 is set leaves the tags alone.
        if (genreId != searchParam.getGenreId()) {
            searchParam.setGenre(genre);
            // The existing tags belong to the previous genre, so they are dropped before tags for
            // the new genre load.
            searchParam.setSearchTags(null);
            // Without a genre the hybrid type is NOT_SUPPORTED, which makes updateHybridVisibility
            // hide the hybrid row.
            searchParam.setGenreHybridType(genre != null ? genre.getHybrid() : HybridValueType.NOT_SUPPORTED);
            loadGenre();
            refreshViews();
        }
    }

    @Override
    public final void onBackRequested() {
    }

    @Override
    public final void onTagsSelected(IchibaTagGroup topGroup, Set<IchibaTag> tagSet) {
        // Ignored when tag information is missing, for example after the conditions were cleared
        // or while a new genre is loading.
        if (tagInformation != null) {
            searchParam.setTagSearchList(topGroup, new ArrayList<>(tagSet));
            updateTagViews();
        }
    }

    @Override
    public final void onBackToDetail() {
    }

    /**
     * The genre and the tag pickers both call this when they close.
     */
    @Override
    public final void onDismissed() {
        AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCHDETAIL);
    }

    private void removeTag(IchibaTag tag) {
        // Only the tag section is rebuilt.
        searchParam.removeTag(tag);
        updateTagViews();
    }

    private void setTagInformation(IchibaTagInformation tagInfo) {
        // Always ends the loading state, whether called with loaded data or with null to clear it.
        setLoading(false);
        tagInformation = tagInfo;
        updateGenreViews();
        updateTagViews();
    }

    /**
     * Pushes every field of searchParam into the views. Use it after the whole object is replaced
     * or after several fields change.
     */
    private void refreshViews() {
        /* View Data */
        shopItem.setSubtitle(searchParam.getShopName());
        asurakuItem.setSubtitle(searchParam.getPrefectureName());
        sortItem.setSubtitle(searchParam.getSort().toString(context));
        priceItem.setSubtitle(searchParam.getPriceConditionText(context));

        keywordEdit.setText((searchParam.getKeyword() != null) ? searchParam.getKeyword() : "");
        ngKeywordEdit.setText((searchParam.getNGword() != null) ? searchParam.getNGword() : "");
        // Focus is cleared again after setText, so the restored text does not leave a field
        // focused.
        keywordEdit.clearFocus();
        ngKeywordEdit.clearFocus();

        /* Config Data */
        availabilityItem.setChecked(searchParam.getAvailability() == ItemAvailabilityType.AVAILABILITY);
        creditCardItem.setChecked(searchParam.getCreditCard() == RakutenCreditCardType.CREDIT_CARD);
        postageItem.setChecked(searchParam.getPostage() == ItemPostageType.POSTAGE);

        updateHybridVisibility();

        priceItem.setEmphasized((searchParam.getMinPrice() != 0) || (searchParam.getMaxPrice() != 0));
        shopItem.setEmphasized(searchParam.getShopCode() != null);
        asurakuItem.setEmphasized(searchParam.isAsuraku());
        // Sort is emphasized for any order other than STANDARD.
        sortItem.setEmphasized(searchParam.getSort() != SearchSortType.STANDARD);

        updateGenreViews();
        updateTagViews();
    }

    private void updateGenreViews() {
        // Both branches empty the container first, so at most one genre chip is shown.
        if (searchParam.getGenreId() == 0) {
            genreGroupContainer.removeAllViews();
            genreItem.setEmphasized(false);
        } else {
            genreGroupContainer.removeAllViews();
            genreItem.setEmphasized(true);

            final ListItemSelectedTagGenreView selectedView = new ListItemSelectedTagGenreView(context);
            selectedView.setTitle(searchParam.getGenreName());
            // Closing the chip calls onGenreChosen with null, which maps to id 0. That differs
            // from the set genre, so the genre, its tags and the tag information are all cleared.
            selectedView.setOnCloseClickedListener(view ->
                    onGenreChosen(null, null, GenreSelectFragment.GenreOperationType.UNDEFINED));
            genreGroupContainer.addView(selectedView);

            View spacer = new View(context);
            spacer.setMinimumHeight((int) getResources().getDimension(R.dimen.spacing_small));
            spacer.setBackgroundColor(resources.getColor(R.color.default_view_background));
            genreGroupContainer.addView(spacer);
        }
    }

    private void updateTagViews() {
        // The whole tag section is rebuilt from scratch on every call.
        tagGroupContainer.removeAllViews();

        if (tagInformation != null) {
            // Maps each top group to the selected tags beneath it.
            Map<IchibaTagGroup, List<IchibaTag>> groupMap = tagInformation.groupByTop(searchParam.getAllTags(tagInformation));
            // Every top group gets a divider and a clickable row, whether or not any tags are
            // selected in it.
            for (final IchibaTagGroup group : tagInformation.getTopGroups()) {
                View topDivider = new View(context);
                topDivider.setMinimumHeight((int) getResources().getDimension(R.dimen.divider_stroke_width_px));
                topDivider.setBackgroundColor(resources.getColor(R.color.element_divider));
                tagGroupContainer.addView(topDivider);

                final ListItemTitleEmphasizedView tagGroupItem = new ListItemTitleEmphasizedView(context);
                tagGroupItem.setTitle(group.getTagGroupName());
                tagGroupItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tagGroupItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTagSelect(group);
                    }
                });
                tagGroupContainer.addView(tagGroupItem);

                List<IchibaTag> selectedTags = groupMap.get(group);
                // A group missing from the map counts the same as one with no selected tags.
                if ((selectedTags == null) || (selectedTags.size() == 0)) {
                    tagGroupItem.setEmphasized(false);
                } else {
                    tagGroupItem.setEmphasized(true);

                    // Chips follow the order of tags in tagInformation, not the order in which
                    // they were selected.
                    for (IchibaTagGroup parentGroup : tagInformation.getTagGroupsAsList()) {
                        for (final IchibaTag tag : parentGroup.getTags()) {
                            if (selectedTags.contains(tag)) {
                                ListItemSelectedTagGenreView selectedTagView = new ListItemSelectedTagGenreView(context);
                                selectedTagView.setTitle(tag.getTagName());
                                selectedTagView.setOnCloseClickedListener(new ListItemSelectedTagGenreView.OnCloseClickedListener() {
                                    @Override
                                    public final void onCloseClicked(ListItemSelectedTagGenreView view) {
                                        removeTag(tag);
                                    }
                                });
                                tagGroupContainer.addView(selectedTagView);
                            }
                        }
                    }

                    // The spacer is added only under groups that show chips.
                    View spacer = new View(context);
                    spacer.setMinimumHeight((int) getResources().getDimension(R.dimen.spacing_small));
                    spacer.setBackgroundColor(resources.getColor(R.color.default_view_background));
                    tagGroupContainer.addView(spacer);
                }
            }
        }
    }

    private void updateHybridVisibility() {
        // The hybrid row is hidden when the genre does not support it, when any event status is
        // set, or when a shop is chosen; any one of these is enough.
        if (searchParam.getGenreHybridType() == HybridValueType.NOT_SUPPORTED || !searchParam.getEventStatus().isEmpty()
                || !TextUtils.isEmpty(searchParam.getShopCode())) {
            hybridSearchItem.setVisibility(View.GONE);
            hybridSeparator.setVisibility(View.GONE);
        } else {
            hybridSearchItem.setVisibility(View.VISIBLE);
            // The check state comes from searchManager, not from searchParam, so each call
            // reflects the manager's current force-off setting.
            hybridSearchItem.setChecked(!searchManager.isHybridForceOff());
            hybridSeparator.setVisibility(View.VISIBLE);
        }
    }
}
