/*
 * Hosts a TagSelectFragment and returns the chosen tags as this activity's result. It builds the
 * fragment's arguments with GenreSelectActivity's shared helper. Selected tags finish with
 * RESULT_OK, carrying the tag list and the root group as extras, and going back finishes with
 * RESULT_CANCELED.
 */
package jp.co.valvilio.android.genre;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Set;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.android.search.SearchRefineActivity;
import jp.co.valvilio.api.app.ichiba.model.IchibaTag;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagGroup;

public class TagSelectActivity extends BaseActivityWithCartBadge implements TagSelectFragment.TagListener {
    private TagSelectFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragmentholder);

        // Looks up the fragment by the "tagList" tag, so a restored fragment is reused instead of
        // added twice.
        fragment = (TagSelectFragment) getSupportFragmentManager()
                .findFragmentByTag("tagList");

        if (fragment == null) {
            // Uses the same intent-to-arguments conversion as the genre screen, including the
            // "_uri" entry.
            fragment = TagSelectFragment.newInstance(GenreSelectActivity.intentToFragmentArguments(getIntent()));

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, "tagList");
            transaction.commit();
        }
    }

    @Override
    public void onTagsSelected(IchibaTagGroup rootTagGroup,
                               Set<IchibaTag> chosenTagList) {
        // The intent names SearchRefineActivity, but it is only passed to setResult; the caller
        // reads its extras and nothing is started.
        Intent intent = new Intent(this, SearchRefineActivity.class);
        // The Set is copied into an ArrayList because putParcelableArrayListExtra needs one; the
        // order follows the set's iteration order.
        intent.putParcelableArrayListExtra("tagList",
                new ArrayList<>(chosenTagList));
        intent.putExtra("tagTopGroup", rootTagGroup);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackToDetail() {
        // A cancelled result carries no data, so the caller keeps its previous tag selection.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * No action: only onTagsSelected and onBackToDetail end this activity.
     */
    @Override
    public void onDismissed() {
    }
}
