/*
 * Lets the user pick review filter options and a sort order from single-choice dialogs, then hands
 * the picks back to the calling screen. onCreate reads an int array from the "review_option"
 * extra. Its length picks the mode: six entries means the item mode, with star, reviewer, age,
 * sex, media and sort; three entries means the shop mode, with reviewer, age and sex only. Every
 * dialog click writes into the shared selectedOptions array and redraws the list. onExec returns
 * that array under the same key with RESULT_OK, and onClear sets every entry back to 0.
 */
package jp.co.valvilio.android.review;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.adapter.ReviewItemAssAdapter;
import jp.co.valvilio.android.common.adapter.ReviewOptionAdapter;
import jp.co.valvilio.android.common.base.BaseListActivityWithCartBadge;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.common.sitecatalyst.SearchInfoModel;

/**
 * Review Sorting and Filtering Activity
 */
public class ReviewFilterOrSortActivity extends BaseListActivityWithCartBadge
        implements AdapterView.OnItemClickListener {

    // Resources.
    private Resources resources = null;

    // Adapters.
    private ReviewOptionAdapter optionAdapter = null;

    // Texts.
    private List<String> optionLabels = null;

    private Context context = null;

    // Option list view.
    private ListView optionList = null;

    // Sort label.
    private TextView sortLabel = null;

    // Sorting bar.
    private LinearLayout sortingBar = null;

    // Sorting layout.
    private RelativeLayout sortingLayout = null;

    // Indexes.
    private final int INDEX_STAR = 0;

    /**
     * In the item mode these indexes are both the slots in selectedOptions and the rows of the
     * reviewFilterElements list. The shop mode uses slots 0 to 2 for reviewer, age and sex
     * instead.
     */
    private final int INDEX_REVIEWER = 1;

    private final int INDEX_AGE = 2;

    private final int INDEX_SEX = 3;

    private final int INDEX_MEDIA = 4;

    private final int INDEX_SORT = 5;

    // Selected option holder.
    private int[] selectedOptions = new int[] {
            0, 0, 0, 0, 0, 0
    };

    // Option count.
    private int optionCount = 0;

    // Review counts.
    private int[] reviewCounts = new int[] {
            0, 0, 0, 0, 0, 0
    };

    /**
     * Holds the slot the open dialog edits. It is set just before a dialog is shown and read
     * inside that dialog's click listener.
     */
    private int currentCategory;

    // Minimum total review count for showing the counts in the star dialog.
    private final int spareCount = 4;

    /**
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything below reads the starting selections from the launching intent. An empty
        // selectedOptions would leave the list with nothing checked.
        super.onCreate(savedInstanceState);

        // Keep context.
        this.context = this;

        // Keep resources.
        this.resources = getResources();

        // Get selected option.
        int[] reviewSelectedOption = getIntent().getIntArrayExtra("review_option");

        // An array longer than six carries the six selections followed by six review counts. For
        // example, a 12-entry array gives selections from entries 0 to 5 and counts from entries 6
        // to 11. selectedOptions keeps its length of 6 here, so optionCount becomes 6.
        if (reviewSelectedOption.length > selectedOptions.length) {

            // Filter.
            for (int i = 0; i < selectedOptions.length; i++) {
                selectedOptions[i] = reviewSelectedOption[i];
            }

            // Review counts.
            for (int i = 0; i < reviewCounts.length; i++) {
                // Count i is read from entry 6 + i, so the counts line up with the same indexes as
                // the selections.
                reviewCounts[i] = reviewSelectedOption[selectedOptions.length + i];
            }
        } else {
            // Otherwise the passed array is used as is, and its length (6 or 3) alone decides the
            // mode below.
            selectedOptions = getIntent().getIntArrayExtra("review_option");
        }

        // The count.
        this.optionCount = selectedOptions.length;

        // The layout must be set before the list view and the sorting views are looked up.
        setContentView(R.layout.review_filter_or_sort);

        // Option list.
        ensureListView();
        // The list comes from the inherited listView field once ensureListView has run.
        this.optionList = listView;
        optionList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.sortLabel = (TextView) findViewById(R.id.sort_selected);
        this.sortingBar = (LinearLayout) findViewById(R.id.sorting_bar);
        this.sortingLayout = (RelativeLayout) findViewById(R.id.sorting_layout);

        // Prepare option list.
        this.optionLabels = new ArrayList<String>();

        // Elements.
        String[] elements = getResources().getStringArray(R.array.reviewFilterElements);

        // A freshly built SearchInfoModel is attached to the tracking call in both modes.
        SearchInfoModel model = new SearchInfoModel();
        // Item or shop.
        if (this.optionCount == 6) {

            // The item mode shows every label from reviewFilterElements, in the order that matches
            // the INDEX_ constants.
            for (int i = 0; i < elements.length; i++) {
                this.optionLabels.add(elements[i]);
            }

            // Sort label.
            String sortValue = getResources().getStringArray(R.array.arry_sorting)[
                    selectedOptions[5]];
            // Set sort value.
            sortLabel.setText(sortValue);

            // Records a review item search event as this screen opens in the item mode.
            AppMeasurementWrapper.create().withSearchInfo(model)
                  .trackParams(AppEffectPointEnum.REVIEW_ITEM_SEARCH);
        } else if (this.optionCount == 3) {

            // The shop mode offers only reviewer, age and sex, placed in rows 0 to 2 to match its
            // three-slot selection array.
            this.setTitle(R.string.only_focus);

            this.optionLabels.add(elements[INDEX_REVIEWER]);
            this.optionLabels.add(elements[INDEX_AGE]);
            this.optionLabels.add(elements[INDEX_SEX]);

            // The shop mode has no sort slot, so the sort bar and its layout are hidden.
            this.sortingLayout.setVisibility(View.GONE);
            this.sortingBar.setVisibility(View.GONE);
            AppMeasurementWrapper.create().withSearchInfo(model)
                    .trackParams(AppEffectPointEnum.REVIEW_SHOP_SEARCH);
        }

        // Prepare adapter.
        this.optionAdapter = new ReviewOptionAdapter(this, R.layout.review_option_row,
                this.optionLabels);

        // Set selected values.
        optionAdapter.setSelectedValues(selectedOptions);

        // Set option type.
        optionAdapter.setOptionType(this.optionCount);

        // Set adapter to option list.
        this.optionList.setAdapter(optionAdapter);

        // Register item click listener.
        this.optionList.setOnItemClickListener(this);

    }

    /**
     * on item click.
     * position (0 1 2 3 4 5) : 星の数/ ﾚﾋﾞｭｱ-/ 年代/ 性別/ 画像有無/ 並び順
     */
    @Override
    public void onItemClick(AdapterView<?> l, View v, int position, long id) {

        // For focusing from item.
        if (optionCount == 6) {
            // The row position maps straight to an item-mode slot, from 0 (star) to 4 (media).
            showFilterDialog(position);
            // For focusing from shop.
        } else if (optionCount == 3) {
            // In the shop mode, rows 0 to 2 are handled by the separate shop dialog.
            showShopFilterDialog(position);
        }

    }

    /**
     * on clicking sorting
     * @param v clicked view
     */
    public void onClickSort(View v) {

        // The sort bar opens the shared dialog on slot 5. Its result updates sortLabel instead of
        // the option list.
        this.showFilterDialog(INDEX_SORT);

    }

    /**
     * show filter dialog
     * @param position option index
     */
    private void showFilterDialog(int position) {

        String label = "";
        // Each case below replaces this array, except the star case, which builds its own adapter.
        String[] values = new String[6];

        Resources resources = getResources();
        switch (position) {
            // For filtering by STAR.
            case INDEX_STAR:
                // The star filter gets its own dialog so that each choice can show a review count.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                label = "";

                int reviewCount = 0;

                List<String> items = new ArrayList<String>(6);

                // The loop walks reviewCounts from index 5 down to 1, so the rows run from the
                // highest entry to the lowest, and it adds up a total. For counts {0,1,0,2,3,4}
                // the rows show 4,3,2,0,1 and the total is 10. Entry 0 is never read.
                for (int i = 1; i < this.reviewCounts.length; i++) {
                    items.add(String.format(
                            resources.getString(R.string.review_count_format),
                            this.reviewCounts[6 - i]));
                    reviewCount += this.reviewCounts[6 - i];
                }
                
                // Add "ALL".
                items.add(0, String.format(
                        resources.getString(R.string.review_count_format), reviewCount));

                // If the total is below spareCount (4), six blank rows are shown instead, which
                // hides the counts. For example, a total of 3 shows no numbers.
                if (reviewCount < spareCount) {
                    // Clear.
                    items.clear();

                    // Add empty items.
                    for (int i = 0; i < reviewCounts.length; i++) {
                        items.add("");
                    }
                }
                // Set adapter.
                ReviewItemAssAdapter itemAdapter = new ReviewItemAssAdapter(this,
                        R.layout.review_item_ass_row, items);

                // Set selection.
                itemAdapter.setSelections(this.selectedOptions);

                // The row currently checked is the saved star choice, where row 0 is the "all"
                // total.
                builder.setSingleChoiceItems(itemAdapter, selectedOptions[INDEX_STAR],
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // Save the selected option.
                                selectedOptions[INDEX_STAR] = whichButton;
                                // Setting the adapter again makes the option list redraw with the
                                // new selection.
                                optionAdapter.setSelectedValues(selectedOptions);
                                optionList.setAdapter(optionAdapter);

                                /* Dismiss dialog. */
                                dialog.dismiss();
                            }
                        });
                builder.setTitle(resources.getString(R.string.filtering_by_star));
                builder.create().show();
                break;
            // For filtering by REVIEWER.
            case INDEX_REVIEWER:
                values = resources.getStringArray(R.array.arry_filtering_by_reviewer);
                label = resources.getString(R.string.filtering_by_reviewer);
                break;
            // For filtering by AGE.
            case INDEX_AGE:
                values = resources.getStringArray(R.array.arry_filtering_by_age);
                label = resources.getString(R.string.filtering_by_age);
                break;
            // For filtering by SEX.
            case INDEX_SEX:
                values = resources.getStringArray(R.array.arry_filtering_by_sex);
                label = resources.getString(R.string.filtering_by_sex);
                break;
            // For filtering by MEDIA.
            case INDEX_MEDIA:
                values = resources.getStringArray(R.array.arry_filtering_by_media);
                label = resources.getString(R.string.filtering_by_media);
                break;
            // For sorting.
            case INDEX_SORT:
                values = resources.getStringArray(R.array.arry_sorting);
                label = resources.getString(R.string.sorting_titel);
                break;
            default:
                break;
        }

        // All cases except the star case share one plain single-choice dialog built from values
        // and label.
        if (position != INDEX_STAR) {
            // Prepare adapter.
            ArrayAdapter<String> dialogAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_list_item_single_choice, values);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(label);
            // Stored in the field so the listener below knows which slot to write.
            this.currentCategory = position;
            // Show dialog.
            builder.setSingleChoiceItems(dialogAdapter, selectedOptions[position],
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Set selected value.
                            selectedOptions[currentCategory] = whichButton;

                            // Slots 0 to 4 show on the option list. Slot 5 (sort) shows only in
                            // sortLabel, so only that label is updated.
                            if (currentCategory < INDEX_SORT) {
                                optionAdapter.setSelectedValues(selectedOptions);
                                optionList.setAdapter(optionAdapter);
                            } else {
                                // Sort label.
                                String sortValue = getResources()
                                        .getStringArray(R.array.arry_sorting)[whichButton];
                                // Set sort value.
                                sortLabel.setText(sortValue);
                            }

                            // Dismiss dialog.
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }

    }

    /**
     * Shows the filter dialog for focusing from shop.
     * 
     * @param position option index
     */
    private void showShopFilterDialog(int position) {
        // For focusing from shop.
        String label = "";
        // Positions other than 0 to 2 leave this empty array of six entries in the adapter.
        String[] values = new String[6];
        Resources resources = getResources();
        switch (position) {
            // For filtering by REVIEWER.
            case 0:
                values = resources.getStringArray(R.array.arry_filtering_by_reviewer);
                label = resources.getString(R.string.filtering_by_reviewer);
                break;
            // For filtering by AGE.
            case 1:
                values = resources.getStringArray(R.array.arry_filtering_by_age);
                label = resources.getString(R.string.filtering_by_age);
                break;
            // For filtering by SEX.
            case 2:
                values = resources.getStringArray(R.array.arry_filtering_by_sex);
                label = resources.getString(R.string.filtering_by_sex);
                break;
            default:
                break;
        }
        // Prepare adapter.
        ArrayAdapter<String> dialogAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_single_choice, values);

        // Setup layout.
        this.sortingLayout.setVisibility(View.GONE);
        // The sort controls are hidden again whenever a shop dialog opens.
        this.sortingBar.setVisibility(View.GONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(label);
        // In the shop mode the position is also the slot in the three-entry selections array.
        this.currentCategory = position;
        // Show dialog.
        builder.setSingleChoiceItems(dialogAdapter, selectedOptions[position],
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {

                        // Set selected value.
                        selectedOptions[currentCategory] = whichButton;

                        optionAdapter.setSelectedValues(selectedOptions);
                        optionList.setAdapter(optionAdapter);
                        // Dismiss dialog.
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    /**
     * on executing filtering and sorting
     * 
     * @param v clicked view
     */
    public void onExec(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Only the selections are returned. The review counts read in onCreate are not part of
        // this array.
        bundle.putIntArray("review_option", selectedOptions);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * on clearing filtering and sorting
     * 
     * @param v clicked view
     */
    public void onClear(View v) {

        // Resets only the slots that the current mode uses (6 or 3), so each choice goes back to
        // row 0.
        for (int i = 0; i < optionCount; i++) {
            selectedOptions[i] = 0;
        }

        optionAdapter.setSelectedValues(selectedOptions);

        optionAdapter.setOptionType(optionCount);
        optionList.setAdapter(optionAdapter);
        // In the item mode the sort label is reset to entry 0 of arry_sorting to match the cleared
        // slot.
        if (optionCount == 6) {
            // Sort label.
            String sortValue = getResources().getStringArray(R.array.arry_sorting)[
                    selectedOptions[5]];
            // Set sort value.
            sortLabel.setText(sortValue);

            // The clear event is tracked by mode: the item clear for six slots, and the shop clear
            // for any other count.
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.REVIEW_ITEM_CLEAR);
        } else {
            AppMeasurementWrapper.create().trackParams(AppEffectPointEnum.REVIEW_SHOP_CLEAR);
        }
    }
}
