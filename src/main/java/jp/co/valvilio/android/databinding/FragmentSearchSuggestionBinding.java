/*
 * Holds typed references to the views of a search-suggestion screen as final fields, each set once
 * by a concrete subclass. These include the input controls, a divider, the container and a
 * suggestion list. There are no variables or logic here; binding state is handled by
 * ViewDataBinding and the subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.recyclerview.RecyclerView;

/**
 * Abstract, so a subclass that has mapped the layout must supply every view.
 */
public abstract class FragmentSearchSuggestionBinding extends ViewDataBinding {

	@NonNull
	public final BackButton backButton;
	@NonNull
	public final ImageView clearKeywordButton;
	@NonNull
	public final ConstraintLayout container;
	@NonNull
	public final View divider;
	@NonNull
	public final EditText keyword;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final ImageView voiceSearchButton;

	/**
	 * Base arguments come first, then the views in the order of the fields. recyclerView is the
	 * app's own RecyclerView type from its widget package, not the AndroidX one.
	 */
	public FragmentSearchSuggestionBinding(Object _bindingComponent, View _root,
	                                          int _localFieldCount, BackButton backButton,
	                                          ImageView clearKeywordButton, ConstraintLayout container,
	                                          View divider, EditText keyword, RecyclerView recyclerView,
	                                          ImageView voiceSearchButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backButton = backButton;
		this.clearKeywordButton = clearKeywordButton;
		this.container = container;
		this.divider = divider;
		this.keyword = keyword;
		this.recyclerView = recyclerView;
		this.voiceSearchButton = voiceSearchButton;
	}
}
