/*
 * Hosts a GenreSelectFragment and turns its callbacks into this activity's result. A chosen genre
 * finishes with RESULT_OK, carrying the genre and tag information as extras, and a back request
 * finishes with RESULT_CANCELED. The fragment's arguments are built from the starting intent.
 */
package jp.co.valvilio.android.genre;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.base.BaseActivityWithCartBadge;
import jp.co.valvilio.api.app.ichiba.model.IchibaGenreItem;
import jp.co.valvilio.api.app.ichiba.model.IchibaTagInformation;

public class GenreSelectActivity extends BaseActivityWithCartBadge
        implements GenreSelectFragment.GenreListener {
    private GenreSelectFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragmentholder);

        // After recreation the fragment manager restores the fragment under the "selectgenre" tag;
        // looking it up first keeps a second copy from being added.
        fragment = (GenreSelectFragment) getSupportFragmentManager()
                .findFragmentByTag("selectgenre");

        if (fragment == null) {
            // Only a fresh start passes the intent through, so arguments are built once and the
            // restored fragment keeps its own.
            fragment = GenreSelectFragment.newInstance(intentToFragmentArguments(getIntent()));

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, "selectgenre");
            transaction.commit();
        }
    }

    @Override
    public void onGenreChosen(IchibaGenreItem chosenGenre, IchibaTagInformation tagInfo,
                              GenreSelectFragment.GenreOperationType operationType) {
        // Only the genre and tag info go back to the caller; operationType is not put in the
        // result.
        Intent intent = new Intent();
        intent.putExtra("genreItem", chosenGenre);
        intent.putExtra("tagInformation", tagInfo);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackRequested() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * The fragment's arguments from the starting intent: its extras (the builder's bundle) and its
     * data URI under "_uri".
     */
    static Bundle intentToFragmentArguments(Intent intent) {
        // A null intent gives an empty bundle rather than null, so the fragment always receives
        // arguments.
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        if (intent.getData() != null) {
            arguments.putParcelable("_uri", intent.getData());
        }
        if (intent.getExtras() != null) {
            // Extras are copied after the URI, so an extra named "_uri" would replace the data
            // URI.
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    /**
     * No action: the result is set only by onGenreChosen and onBackRequested.
     */
    @Override
    public void onDismissed() {
    }
}
