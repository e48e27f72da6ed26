/*
 * Lets the user pick tags within one top tag group, drilling down a tag tree, then choosing one
 * tag or checking several. onAttach reads the arguments built by Builder and finds a TagListener.
 * onStart shows tag information already held or loads it through GenreService in the background,
 * by search parameters or by genre id. The response is narrowed to the top group under a synthetic
 * root, and showTag renders each level with a navigation or check adapter, pushing it onto
 * naviHistory. Checked tags are capped together with other groups' search tags and reported on
 * submit; onSaveInstanceState writes state back into the arguments.
 */
package jp.co.valvilio.android.genre;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.bean.SearchParam;
import jp.co.valvilio.android.common.bean.search.SearchParamTag;
import jp.co.valvilio.android.common.message.Messages;
import jp.co.valvilio.android.common.misc.CycleFreeStack;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.view.EditTextWithDelete;
import jp.co.valvilio.android.common.view.OptionActionView;
import jp.co.valvilio.android.genre.service.GenreLoadSpec;
import jp.co.valvilio.android.genre.service.GenreService;
import jp.co.valvilio.api.app.ichiba.model.GenreSearchResponse;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

/*
 * Fragment for Tags search selection
 *
 * Provides custom tag select UI
 * Takes tag information list for an item list (search results) or generebrowse and lets user
 * select a tag
 * Has different behaviors depending on is a tag is selected at first level or not
 *
 */
public class TagSelectFragment extends BaseFragment
        implements TagSelectCheckAdapter.TagCheckListener, TagSelectNaviAdapter.TagNaviListener,
        View.OnClickListener, OptionActionView.OnActionClickListener,
        EditTextWithDelete.OnTextChangedListener {

    // boundle params
    private static final String ARG_TAG_INFO = "tagInformation";
    /**
     * Builder supplies only the search param, genre, selected tags, top group and initial search
     * tags; tag information, current tag and navigation history reach the arguments only through
     * onSaveInstanceState, so a first opening goes through loadTags.
     */
    private static final String ARG_CURRENT_TAG = "currentTag";
    private static final String ARG_SELECTED_TAGS = "selectedTags";
    private static final String ARG_SEARCH_PARAM = "searchParam";
    private static final String ARG_SEARCH_GENRE = "searchGenre";
    private static final String ARG_TOP_GROUP = "topGroup";
    private static final String ARG_SEARCH_PARAM_TAGS = "initialSearchParamTags";
    private static final String ARG_NAVI_HISTORY = "naviHistory";

    /**
     * Kept in the saved state bundle rather than the arguments; onViewCreated puts it back into
     * the filter field.
     */
    private static final String SAVED_FILTER_TEXT = "saved_filter_text";

    public static TagSelectFragment newInstance(final Bundle args) {
        final TagSelectFragment fragment = new TagSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    GenreService genreService;

    ListView list;
    OptionActionView titleAndButton;
    EditTextWithDelete filterEdit;
    LinearLayout filterLayout;
    Button submitButton;
    Button clearButton;
    Button backButton;

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        context = activity; // activity is context, no need to use Application.getContext()

        //
        // Find callback listener
        // 1. if target is set - it takes precedence
        // 2. if not - fallback to Activity, which may be useful in some cases (popup)
        //
        if (getTargetFragment() instanceof TagListener) {
            listener = (TagListener) getTargetFragment();
        } else if (activity instanceof TagListener) {
            listener = (TagListener) activity;
        }

        // Fail if not found
        if (listener == null) {
            // Reached only when neither the target fragment nor the activity is a TagListener; the
            // message names only the activity.
            throw new ClassCastException(activity.getClass().getCanonicalName() +
                    " does not implement " + TagListener.class.getCanonicalName());
        }

        tagInformation = getArguments().getParcelable(ARG_TAG_INFO);
        // A HashSet drops duplicate tags, so checking and unchecking work by membership; Builder
        // always stores an empty list here.
        selectedTags = new HashSet<>(getArguments().<IchibaTag>getParcelableArrayList(ARG_SELECTED_TAGS));
        topGroup = getArguments().getParcelable(ARG_TOP_GROUP);
        currentTag = getArguments().getParcelable(ARG_CURRENT_TAG);
        searchGenre = getArguments().getParcelable(ARG_SEARCH_GENRE);
        searchParam  = getArguments().getParcelable(ARG_SEARCH_PARAM);
        initialSearchParamTags = getArguments().getParcelableArrayList(ARG_SEARCH_PARAM_TAGS);

        naviHistory = getArguments().getParcelable(ARG_NAVI_HISTORY);

        // A first opening has no history in its arguments, so navigation starts from an empty
        // stack.
        if (naviHistory == null) {
            naviHistory = new CycleFreeStack<IchibaTag>();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.search_select_tag_fragment, container, false);

        final View header = inflater.inflate(R.layout.search_select_tag_fragment_header, null);
        titleAndButton = (OptionActionView) header.findViewById(R.id.tag_title_and_button);
        titleAndButton.setOnClickListener(this);
        titleAndButton.setOnActionClickListener(this);
        titleAndButton.setActionDrawable(getResources().getDrawable(R.drawable.tag_genre_up));

        final View footer = inflater.inflate(R.layout.search_select_fragment_footer, null);
        backButton = (Button) footer.findViewById(R.id.button_back);
        backButton.setOnClickListener(this);
        backButton.setText(R.string.back_to_detail_search);

        // Let's hide "Reset button"
        footer.findViewById(R.id.button_reset).setVisibility(View.GONE);

        filterLayout = (LinearLayout) header.findViewById(R.id.filter);
        filterEdit = (EditTextWithDelete) header.findViewById(R.id.filter_edit);
        filterEdit.setOnTextChangedListener(this);

        list = (ListView) view.findViewById(R.id.list);
        // Header and footer are list header and footer views, so the title row, filter field and
        // back button scroll with the tag rows.
        list.addHeaderView(header);
        list.addFooterView(footer);

        clearButton = (Button) view.findViewById(R.id.button_clear);
        clearButton.setOnClickListener(this);
        submitButton = (Button) view.findViewById(R.id.button_submit);
        submitButton.setOnClickListener(this);

        // Back button handler
        view.setFocusableInTouchMode(true);
        // The root view must hold focus to receive the key events that the listener below handles.
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(final View v, final int keyCode, final KeyEvent event) {

                boolean wasHandled = false;

                // Only key-up of Back is consumed, and only when navigateBack moved up a level; at
                // the first level false is returned and Back is left to other handlers.
                if ((event.getAction() == KeyEvent.ACTION_UP)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        trackClick(AppEffectClickPointEnum.TAG_BACK, false);
                        wasHandled = navigateBack();
                    }
                }

                return wasHandled;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes the view's current size; while that is still 0, updateViewSize leaves the window
        // alone.
        updateViewSize(view.getWidth(), view.getHeight());

        if (savedInstanceState != null) {
            filterEdit.setText(savedInstanceState.getString(SAVED_FILTER_TEXT));
            // Tells the next showTag to keep the selectedTags restored from the arguments instead
            // of recomputing them from the initial search tags.
            filterRestored = true;
        }
    }

    /**
     * Sizes the dialog's window to the given content size. Shown embedded, or with a size not
     * measured yet (0), the window keeps its own size.
     */
    void updateViewSize(int width, int height) {
        if (getDialog() != null && getDialog().getWindow() != null && width > 0 && height > 0) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    /**
     * Titles the dialog, as the genre picker does; shown embedded, the host's title stays.
     */
    void setTitle(CharSequence title) {
        if (getDialog() != null) {
            getDialog().setTitle(title);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tag information restored from the arguments is shown without a new request.
        if (tagInformation != null) {
            showTagInformation(tagInformation);
        } else {
            loadTags();
            // Until the load returns childInformation is null, so this hides every control while
            // loading.
            refreshViews();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Cancels an unfinished load so its result or error is not handled after the fragment
        // stops; onStart starts a new one when needed.
        loadingTask.cancel();
      }

    protected boolean navigateBack() {

        // Allow navigate back only for sub-levels
        boolean canGoBack = false;

        // showTag pushes each tag it shows, so the top of naviHistory is the current tag; with two
        // or more entries the current one is popped and the one below is shown, which showTag then
        // pushes again.
        if (naviHistory.size() > 1) {
            // Pop this one
            naviHistory.pop();
            // and show next one
            showTag(naviHistory.peek());
            canGoBack = true;
        }

        return canGoBack;
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        listener.onDismissed();
    }
    
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        // update arguments
        getArguments().putParcelable(ARG_TAG_INFO, tagInformation);
        getArguments().putParcelable(ARG_CURRENT_TAG, currentTag);
        getArguments().putParcelableArrayList(ARG_SELECTED_TAGS, new ArrayList<>(selectedTags));
        getArguments().putParcelableArrayList(ARG_SEARCH_PARAM_TAGS, new ArrayList<>(initialSearchParamTags));
        getArguments().putParcelable(ARG_NAVI_HISTORY, naviHistory);

        // save current filter text
        outState.putString(SAVED_FILTER_TEXT, filterEdit.getText().toString());
    }

    TagListener listener;

    Context context;
    IchibaTagGroup topGroup;
    SearchParam searchParam;
    IchibaGenreItem searchGenre;

    IchibaTagInformation tagInformation = null;
    /**
     * Display and navigation lookups go through this narrowed copy, while updateSelection looks up
     * other groups' tags in tagInformation.
     */
    IchibaTagInformation childInformation = null; // filtered tag information (specific top group only)

    /**
     * The level on show; null until the first showTag, which refreshViews treats as nothing to
     * display.
     */
    IchibaTag currentTag = null;
    Set<IchibaTag> selectedTags = new HashSet<>();
    /**
     * Tags of the search that opened this picker, across all top groups; they preselect checks and
     * count against the tag limit.
     */
    List<SearchParamTag> initialSearchParamTags = new ArrayList<>();

    CycleFreeStack<IchibaTag> naviHistory;

    private boolean filterStarted = false; // filter start flag
    private boolean filterRestored = false;

    TagSelectAdapter adapter;

    /**
     * Starts as an already completed task so onStop and loadTags can cancel it before any load has
     * run.
     */
    Async.Cancelable loadingTask = Async.completed();

    private void loadTags() {

        // Skips the request when tag information is already held or when there is neither a search
        // param nor a genre to ask about.
        if (tagInformation == null && (searchParam != null || searchGenre != null)) {

            setLoading(true);

            final GenreLoadSpec spec = GenreLoadSpec.tagInformationSpec();

            Async.Task getRequest = null;

            if (hasSearchParam()) {
                // First reset search tags in search param object
                searchParam.setSearchTags(excludeGroupTags(initialSearchParamTags, topGroup));

                getRequest = Async.task(new Callable<GenreSearchResponse>() {
                    @Override
                    public GenreSearchResponse call() throws Exception {
                        return fetchSearchResults(spec);
                    }
                });

            } else {

                // Read on the calling thread so the background call only needs the id.
                final int genreId = searchGenre.getGenreId();

                getRequest = Async.task(new Callable<GenreSearchResponse>() {
                    @Override
                    public GenreSearchResponse call() throws Exception {

                        return fetchGenreResults(genreId, spec);
                    }
                });

            }

            // Cancel any previous loading request
            loadingTask.cancel();

            // Listeners are set before start, and the returned handle replaces loadingTask so the
            // next cancel reaches this request.
            loadingTask = getRequest.listener(new Async.Listener<GenreSearchResponse>() {
                @Override
                public void onResult(GenreSearchResponse data) {

                    handleResponse(data);
                }

            }).errorListener(new Async.ErrorListener() {
                @Override
                public void onError(Exception e) {
                    handleError(e);
                }
            }).start();

        }
    }

    private boolean hasSearchParam() {
        return searchParam != null;
    }

    private GenreSearchResponse fetchSearchResults(GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(searchParam, spec);
    }

    private GenreSearchResponse fetchGenreResults(int genreId, GenreLoadSpec spec) throws Exception {
        return genreService.loadGenre(genreId, spec);
    }

    private void handleResponse(GenreSearchResponse result) {

        showTagInformation(result.getTagInformation());
    }

    private void handleError(Exception e) {
        setLoading(false);
        // Leaves the fragment open, with the list still hidden by the earlier refreshViews.
        Messages.createErrorMessageFrom(context, e).show(getActivity());
    }

    private void showTagInformation(IchibaTagInformation tagInformation) {

        setLoading(false);

        // If the response has no group with the top group's id, nothing can be shown, so the user
        // gets a message and the picker closes.
        if (tagInformation.getGroup(topGroup.getTagGroupId()) == null) {
            Messages.create(context)
                    .setMessageResId(R.string.tags_tag_not_found)
                    .show(getActivity());

            close();
        } else {
            this.tagInformation = tagInformation;

            // Built from the old topGroup object first; the next line then swaps in the response's
            // instance with the same group id.
            childInformation = TagSelectFragment.childInformationOf(this.tagInformation, topGroup);

            this.topGroup = tagInformation.getGroup(topGroup.getTagGroupId());

            // A current tag restored from the arguments takes precedence over one derived from the
            // initial search tags.
            IchibaTag currentTag = this.currentTag;

            if (currentTag == null) {
                currentTag = findInitialTag(this.childInformation, initialSearchParamTags);
            }

            showTag(currentTag);
        }
    }

    /**
     * Returns the direct children of currentTag whose ids appear in the initial search tags. For
     * example, children 11, 12 and 13 with search tags for 12 and 40 give {12}; 40 is not a child
     * here and is ignored.
     */
    private Set<IchibaTag> findSelectedTags(IchibaTagInformation tagInformation, IchibaTag currentTag, List<SearchParamTag> initialSearchParamTags) {
        Set<IchibaTag> selected = new HashSet<>();

        List<IchibaTag> childTags = getChildTags(tagInformation, currentTag);

        for (IchibaTag tag: childTags) {
            for (SearchParamTag p: initialSearchParamTags) {
                if (p.getTagId() == tag.getTagId()) {
                    selected.add(tag);
                    break;
                }
            }
        }

        return selected;
    }

    private void showTag(IchibaTag tag) {
        if (tag != null) {

            hideKeyboard(); // hide keyboard

            currentTag = tag;

            // Normally the checks are rebuilt from the initial search tags for each level shown;
            // after a state restore the first call keeps the restored set once.
            if (!filterRestored) {
                selectedTags = findSelectedTags(childInformation, currentTag, initialSearchParamTags);
            } else {
                filterRestored = false; // to prevent selected tags removal for completely new view, without state restore
            }

            // If any child tag has children of its own, the level is a drill-down list with a back
            // button; otherwise its children are leaves shown as checkboxes with submit and clear.
            if (hasChildTags(childInformation, currentTag)) {
                TagSelectNaviAdapter a = new TagSelectNaviAdapter(context, childInformation, currentTag, selectedTags);
                a.setNaviListener(this);

                this.adapter = a;

                backButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.GONE);
            } else {
                TagSelectCheckAdapter a = new TagSelectCheckAdapter(context, childInformation, currentTag, selectedTags);
                a.setCheckListener(this);

                this.adapter = a;

                backButton.setVisibility(View.GONE);
                submitButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.VISIBLE);
            }

            // The new adapter takes over the current filter text, so a level change keeps an
            // active filter until a caller empties the field.
            adapter.setFilterText(filterEdit.getText().toString());

            list.setAdapter(adapter);
            list.setVisibility(View.VISIBLE);
            
            // Pushed after the adapter is in place; navigateBack relies on the top entry being
            // this tag.
            naviHistory.push(tag);

            refreshViews();
            
            // Log tag depth
            int tagDepth = getTagDepth(childInformation, currentTag);

            // getTagDepth returns 0 only without childInformation, and then nothing is tracked.
            if (tagDepth != 0) {
                AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.SEARCH_DETAIL_TAG, String.valueOf(tagDepth));
            }
        }
    }

    /**
     * Applies one check or uncheck and enforces a cap of 10 tags over this group's checks plus the
     * initial search tags of other top groups. For example, with 7 such tags and 3 checked,
     * checking a fourth makes 11, so it is removed again, false is returned and a message lists
     * the groups involved.
     */
    private boolean updateSelection(IchibaTag tag, boolean checked) {

        boolean canContinue = true;

        // Perform selection
        if (!checked) {
            selectedTags.remove(tag);
        } else {
            selectedTags.add(tag);
        }

        List<SearchParamTag> initialSearchParamTagsExcludingCurrent = excludeGroupTags(initialSearchParamTags, topGroup);

        if (selectedTags.size() + initialSearchParamTagsExcludingCurrent.size() > 10) {

            selectedTags.remove(tag);
            canContinue = false;

            List<IchibaTag> tagsToSelect = new LinkedList<>();

            for (SearchParamTag currentTag : initialSearchParamTagsExcludingCurrent) {
                // Other groups' tags are looked up in the full tagInformation, since
                // childInformation holds only this top group.
                tagsToSelect.add(tagInformation.getTag(currentTag.getTagId()));
            }

            tagsToSelect.addAll(selectedTags);

            TagSelectFragment.showTooManyTagsDialog(getActivity(), this.tagInformation, tagsToSelect);

        }

        return canContinue;
    }

    private void refreshViews() {

        // Without both a current tag and childInformation, as before the first load finishes,
        // every control is hidden.
        if (currentTag != null && childInformation != null) {

            // Is child of root
            if (childInformation.getTag(currentTag.getParentTagId()) != null) {

                titleAndButton.setVisibility(View.VISIBLE);
                titleAndButton.setTitle(getString(R.string.select_item, currentTag.getTagName()));

                boolean isChecked = false;

                // The title counts as checked when the current tag itself was one of the initial
                // search tags; it is then bold and black, otherwise normal weight in the red color
                // resource.
                for (SearchParamTag selectedTag : initialSearchParamTags) {
                    if (selectedTag.getTagId() == currentTag.getTagId()) {
                        isChecked = true;
                    }
                }

                titleAndButton.setChecked(isChecked);
                titleAndButton.getTitleView().setTypeface(isChecked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                titleAndButton.getTitleView().setTextColor(getResources().getColor(isChecked ? R.color.black : R.color.rakuten_red));
            } else {
                titleAndButton.setVisibility(View.GONE);
            }

            // The filter field appears only for 20 or more child tags: 19 children hide it, 20
            // show it.
            filterLayout.setVisibility(getChildTags(childInformation, currentTag).size() < 20 ? View.GONE : View.VISIBLE);
            list.setVisibility(View.VISIBLE);

        } else {

            titleAndButton.setVisibility(View.GONE);
            filterLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            list.setVisibility(View.GONE);
        }

        setTitle(currentTag != null ? currentTag.getTagName() : topGroup.getTagGroupName());
    }

    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.button_clear:
                trackClick(AppEffectClickPointEnum.TAG_CLEAR_CHECKED, true);
                selectedTags.clear();
                // Clearing empties selectedTags, the set the adapter was built with; notifying the
                // adapter redraws the checkboxes from it.
                adapter.notifyDataSetChanged();
                break;
            case R.id.button_back:
                trackClick(AppEffectClickPointEnum.TAG_BACK_NOCHANGE, false);
                backToDetail();
                break;
            case R.id.button_submit:
                trackClick(AppEffectClickPointEnum.TAG_SELECT_CHECKED, false);
                submitSelection();
                break;
            case R.id.tag_title_and_button:
                // Tapping the title row selects the current tag itself and, within the limit,
                // submits it at once.
                onTagClick(childInformation.getTag(currentTag.getTagId()));
                break;
            default:
        }

    }

    @Override
    public void onActionClick(OptionActionView view) {
        // Action view belongs to header title View
        switch (view.getId()) {
            case R.id.tag_title_and_button:
                // Navigate to parent
                trackClick(AppEffectClickPointEnum.TAG_UP, false);
                // Going up discards this level's checks; the parent is shown first and the filter
                // is emptied only after the new adapter exists.
                selectedTags.clear();
                showTag(childInformation.getTag(currentTag.getParentTagId()));
                filterEdit.setText("");
                break;
            default:
                break;
        }
    }

    // filter text changes
    @Override
    public void onTextChanged(final EditTextWithDelete editText, final String newText) {

        switch (editText.getId()) {
            case R.id.filter_edit:
                // No adapter exists before the first showTag, so early text changes only update
                // tracking.
                if (adapter != null) {
                    adapter.setFilterText(newText);
                }

                // The filter click point is sent once per session: on the first typed character,
                // and again only after the field has been emptied.
                if (newText.length() == 1 && !filterStarted) {
                    trackClick(AppEffectClickPointEnum.TAG_FILTER, true);
                    filterStarted = true;
                } else if (newText.length() == 0) {
                    filterStarted = false;
                }
                break;
            default:
        }
    }

    // tag item click (select action)
    @Override
    public void onTagClick(final IchibaTag tag) {

        // Compares references to tell a tap on the current tag from a tap on a child tag.
        if (tag == currentTag) {
            trackClick(AppEffectClickPointEnum.TAG_SELECTPARENT, false);
        } else {
            trackClick(AppEffectClickPointEnum.TAG_SELECTCHILD, false);
        }

        // A tap is a single choice: earlier checks are dropped and the tag is submitted only if it
        // fits within the limit.
        selectedTags.clear();

        if (updateSelection(tag, true)) {
            submitSelection();
        }
    }

    // tag item selection changed
    @Override
    public void onTagChecked(final IchibaTag tag, final boolean checked) {

        if (!checked) {
            trackClick(AppEffectClickPointEnum.TAG_UNCHECK, true);
        } else {
            trackClick(AppEffectClickPointEnum.TAG_CHECK, true);
        }

        // The result is ignored; a rejected check was already removed from selectedTags, so the
        // refresh below shows it unchecked.
        updateSelection(tag, checked);

        adapter.notifyDataSetChanged();

        refreshViews();
    }

    // tag item click (navigate action)
    @Override
    public void onNavigationClick(final IchibaTag tag) {
        trackClick(AppEffectClickPointEnum.TAG_DOWN, false);

        // Reset tags on navigation
        selectedTags.clear();

        showTag(tag);
        filterEdit.setText("");
    }

    // Selection submit action
    private void submitSelection() {
        hideKeyboard(); // hide SIP

        // The listener gets selectedTags itself, not a copy, together with the top group taken
        // from the response.
        listener.onTagsSelected(topGroup, selectedTags);

        close();
    }

    // Back to Detail action
    private void backToDetail() {
        hideKeyboard(); // hide SIP

        listener.onBackToDetail();

        close();
    }

    /**
     * Keeps the groups whose first tag has currentGroup as top group and adds a synthetic group 0
     * holding a root tag 0, named after currentGroup, with parent id -1. That root is what
     * findInitialTag fetches with getTag(0) and where getTagDepth stops.
     */
    static IchibaTagInformation childInformationOf(
            IchibaTagInformation tagInformation, IchibaTagGroup currentGroup) {

        final List<IchibaTagGroup> newGroups = new ArrayList<>();

        for (final IchibaTagGroup group : tagInformation.getTagGroupsAsList()) {
            if (currentGroup.equals(tagInformation.getTopGroup(group.getFirstTag().getTagId()))) {
                newGroups.add(group);
            }
        }

        newGroups.add(new IchibaTagGroup(0, "",
                Arrays.asList(new IchibaTag(0, currentGroup.getTagGroupName(), -1))));

        return new IchibaTagInformation(newGroups);
    }

    /**
     * Starts at the root and scans the search tags in order until one is found in tagInformation.
     * That tag is used if it has children, otherwise its parent; if the parent is missing or has
     * an item count of 0, the root is used. For example, search tags [40, 12], where 40 is unknown
     * and 12 is a leaf under tag 5 with items, give tag 5. With null tagInformation the result is
     * null.
     */
    static IchibaTag findInitialTag(
            IchibaTagInformation tagInformation, List<SearchParamTag> searchParamTags) {

        IchibaTag currentTag = null;

        if (tagInformation != null) {

            final IchibaTag rootTag = tagInformation.getTag(0);
            currentTag = rootTag;

            // Only the first search tag known to this tag information is considered
            for (final SearchParamTag searchParamTag : searchParamTags) {

                final IchibaTag selectedTag = tagInformation.getTag(searchParamTag.getTagId());

                if (selectedTag == null) {
                    continue;
                }

                currentTag = selectedTag; // Start with our selected tag

                if (!tagInformation.hasChildren(selectedTag)) {
                    // if this selected tag has no children we should use the parent
                    currentTag = tagInformation.getTag(selectedTag.getParentTagId());
                }

                if (currentTag == null || currentTag.getItemCount() == 0) {
                    // if the currentTag is still null we couldn't find a parent so use root
                    // or there are no items in <selected or parent> tag. Init with root
                    currentTag = rootTag;
                }

                break;
            }

            // If we still do not have a tag yet just grab the root
            if (currentTag == null) {
                currentTag = rootTag;
            }
        }

        return currentTag;
    }

    /**
     * Flattens every child group of the tag into one list, in group order.
     */
    static List<IchibaTag> getChildTags(final IchibaTagInformation tagInformation, final IchibaTag tag) {
        List<IchibaTag> tags = new ArrayList<>();

        List<IchibaTagGroup> groups = tagInformation.getChildGroups(tag.getTagId());

        for (final IchibaTagGroup group : groups) {
            tags.addAll(group.getTags());
        }
        return tags;
    }

    /**
     * True when any child tag has children of its own, meaning the level below is not the last.
     */
    static boolean hasChildTags(final IchibaTagInformation tagInformation, final IchibaTag parent) {

        for (final IchibaTag tag : getChildTags(tagInformation, parent)) {
            if (tagInformation.hasChildren(tag)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Keeps the search tags whose top group id differs from currentGroup's; the input list is left
     * unchanged.
     */
    static List<SearchParamTag> excludeGroupTags(List<SearchParamTag> searchParamTags, IchibaTagGroup currentGroup) {

        List<SearchParamTag> tagsToInclude = new ArrayList<>();

        for (SearchParamTag selectedTag : searchParamTags) {
            if (selectedTag.getTopTagGroupId() != currentGroup.getTagGroupId()) {
                tagsToInclude.add(selectedTag);
            }
        }

        return tagsToInclude;
    }

    /**
     * Collects the distinct top group names of the given tags, skipping tags without a top group,
     * and formats the set into the too_many_tag string, shown as a snack bar.
     */
    public static void showTooManyTagsDialog(FragmentActivity context, IchibaTagInformation tagInformation, List<IchibaTag> tagsToInclude) {

        Set<String> groupsOfSelectedTags = new HashSet<>();

        for (IchibaTag tag : tagsToInclude) {

            IchibaTagGroup topGroup = tagInformation.getTopGroup(tag.getTagId());

            if (topGroup != null) {

                groupsOfSelectedTags.add(topGroup.getTagGroupName());
            }
        }

        final String message = String.format(context.getString(R.string.too_many_tag), groupsOfSelectedTags);

        Messages.create(context)
                .setMessage(message)
                .showSnackBar(context);
    }

    /**
     * Host callbacks: onTagsSelected on submit, onBackToDetail from the back button, onDismissed
     * whenever the dialog is dismissed.
     */
    public interface TagListener {
        void onTagsSelected(IchibaTagGroup group, Set<IchibaTag> tags);
        void onDismissed();
        void onBackToDetail();
    }

    /**
     * Sends nothing when the depth is 0; check, uncheck, clear and filter actions go through
     * sendClickPoint under SEARCH_DETAIL_TAG, the others through trackClickPoint.
     */
    private void trackClick(AppEffectClickPointEnum clickPoint, boolean isButtonTag) {

        int tagDepth = getTagDepth(childInformation, currentTag);

        if (tagDepth != 0) {
            if (isButtonTag) {
                AppMeasurementWrapper.create().sendClickPoint(AppEffectPointEnum.SEARCH_DETAIL_TAG,
                        clickPoint, String.valueOf(tagDepth));
            } else {
                AppMeasurementWrapper.trackClickPoint(clickPoint, String.valueOf(tagDepth));
            }
        }
    }

    /**
     * Counts levels from the root: the root tag 0 gives 1, its child 2, a grandchild 3. A null tag
     * gives 1 and null tagInformation gives 0. Each step looks up the parent by id, and the loop
     * ends when the lookup returns null or reaches tag 0.
     */
    static int getTagDepth(IchibaTagInformation tagInformation, IchibaTag currentTag) {

        int count = 0;

        if (tagInformation == null) {
            return count;
        }

        // the root level counts as depth 1
        count = 1;

        while (currentTag != null && currentTag.getTagId() != 0) {
            currentTag = tagInformation.getTag(currentTag.getParentTagId());
            count++;
        }

        return count;
    }

    /**
     * Builds the argument bundle for newInstance from the search that opened the picker.
     */
    public static class Builder {

        SearchParam searchParam;
        IchibaGenreItem searchGenre;
        ArrayList<SearchParamTag> searchTags = new ArrayList<>();
        IchibaTagGroup topGroup = null;

        public Builder(SearchParam searchParam) {
            // Stores a clone of the search param; the genre and search tags are read from the
            // original.
            this.searchParam = searchParam.clone();
            this.searchGenre = searchParam.getGenre();
            this.searchTags = searchParam.getSearchTags();

            if (this.searchParam.getGenreId() == 0) { // disable search without genre ID
                throw new IllegalArgumentException("Genre id cannot be 0");
            }
        }

        public Builder withTopGroup(IchibaTagGroup topGroup) {
            this.topGroup = topGroup;
            return this;
        }

        public Bundle build() {
            if (this.topGroup == null) {
                throw new IllegalArgumentException("top group was not set");
            }

            Bundle args = new Bundle();
            args.putParcelable(ARG_SEARCH_PARAM, searchParam);
            args.putParcelable(ARG_SEARCH_GENRE, searchGenre);
            // Checks always start empty; findSelectedTags fills them from the search tags for each
            // level.
            args.putParcelableArrayList(ARG_SELECTED_TAGS, new ArrayList<IchibaTag>());
            args.putParcelable(ARG_TOP_GROUP, topGroup);
            args.putParcelableArrayList(ARG_SEARCH_PARAM_TAGS, searchTags);

            return args;
        }
    }
}
