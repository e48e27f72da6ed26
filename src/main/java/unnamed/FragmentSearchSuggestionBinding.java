package unnamed;

import jp.co.valvilio.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.EditText;
import android.widget.ImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.valvilio.ichiba.widget.button.BackButton;

/**
 * Holds the views of the fragment_search_suggestion layout that its fragment uses.
 */
public final class FragmentSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final BackButton backButton;

  @NonNull
  public final EditText keyword;

  @NonNull
  public final ImageView clearKeywordButton;

  @NonNull
  public final ImageView voiceSearchButton;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchSuggestionBinding(@NonNull CardView rootView, @NonNull BackButton backButton, @NonNull EditText keyword, @NonNull ImageView clearKeywordButton, @NonNull ImageView voiceSearchButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.keyword = keyword;
    this.clearKeywordButton = clearKeywordButton;
    this.voiceSearchButton = voiceSearchButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSuggestionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      BackButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.keyword;
      EditText keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.clear_keyword_button;
      ImageView clearKeywordButton = ViewBindings.findChildViewById(rootView, id);
      if (clearKeywordButton == null) {
        break missingId;
      }

      id = R.id.voice_search_button;
      ImageView voiceSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSearchSuggestionBinding((CardView) rootView, backButton, keyword, clearKeywordButton, voiceSearchButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
