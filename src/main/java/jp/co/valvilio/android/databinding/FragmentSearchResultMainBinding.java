/*
 * Declares typed, non-null handles to the views of a search-result screen layout, on top of the
 * AndroidX data-binding base class. A concrete subclass finds the views in the inflated layout and
 * passes them to the constructor, which stores each one in a final field. Callers then reach
 * widgets such as the keyword field, tab layout and view pager through these fields instead of
 * looking them up. No binding variables or logic live here; behaviour beyond holding references
 * comes from ViewDataBinding and the subclass.
 */
package jp.co.valvilio.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import jp.co.valvilio.ichiba.search.result.widget.SearchResultTabLayout;
import jp.co.valvilio.ichiba.widget.button.BackButton;
import jp.co.valvilio.ichiba.widget.button.CartButton;
import jp.co.valvilio.ichiba.widget.button.CloseButton;

/**
 * Abstract, so only a subclass that has already mapped the inflated layout can create it; the
 * fields are fixed at construction and never reassigned.
 */
public abstract class FragmentSearchResultMainBinding extends ViewDataBinding {

	@NonNull
	public final CoordinatorLayout appBarContainer;
	@NonNull
	public final BackButton backButton;
	@NonNull
	public final CartButton cartButton;
	@NonNull
	public final CloseButton closeButton;
	@NonNull
	public final TextView facetCount;
	@NonNull
	public final ExtendedFloatingActionButton filterButton;
	@NonNull
	public final EditText keyword;
	@NonNull
	public final SmoothProgressBar progressBar;
	@NonNull
	public final SearchResultTabLayout tabLayout;
	@NonNull
	public final AppBarLayout toolbarContainer;
	@NonNull
	public final ViewPager2 viewPager;

	/**
	 * The first three arguments go to ViewDataBinding: the binding component, the root view and
	 * the number of observed local fields. The views follow in a fixed order that the subclass
	 * must match.
	 */
	public FragmentSearchResultMainBinding(Object _bindingComponent, View _root,
	                                          int _localFieldCount,
	                                          CoordinatorLayout appBarContainer,
	                                          BackButton backButton, CartButton cartButton, CloseButton closeButton,
	                                          TextView facetCount, ExtendedFloatingActionButton filterButton,
	                                          EditText keyword, SmoothProgressBar progressBar,
	                                          SearchResultTabLayout tabLayout, AppBarLayout toolbarContainer,
	                                          ViewPager2 viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarContainer = appBarContainer;
		this.backButton = backButton;
		this.cartButton = cartButton;
		this.closeButton = closeButton;
		this.facetCount = facetCount;
		this.filterButton = filterButton;
		this.keyword = keyword;
		this.progressBar = progressBar;
		this.tabLayout = tabLayout;
		this.toolbarContainer = toolbarContainer;
		this.viewPager = viewPager;
	}
}
