/*
 * Shows a purchase-option sheet for one item and keeps the option state in an
 * OptionRootViewController. Inputs arrive through newInstance's argument bundle, are read again in
 * onCreateView from either the arguments or the saved state under the same keys, and are written
 * back by onSaveInstanceState. A selection made elsewhere returns through onActivityResult and is
 * pushed into the controller; when the view is destroyed, the controller's result intent becomes
 * the host activity's result. The controller is built in onCreateView, so onActivityResult,
 * onSaveInstanceState and onDestroyView depend on that having run first.
 */
package jp.co.valvilio.android.item;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.Services;
import jp.co.valvilio.android.common.base.BaseActivity;
import jp.co.valvilio.android.common.base.BaseFragment;
import jp.co.valvilio.android.common.bean.CartAddItemModel;
import jp.co.valvilio.android.common.sitecatalyst.AppEffectClickPointEnum;
import jp.co.valvilio.android.common.sitecatalyst.AppMeasurementWrapper;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.item.factory.ItemDetailOptionUiControllerInfo;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.factory.ItemDetailUiControllerFactory;
import jp.co.valvilio.android.item.factory.ItemDetailViewProvider;
import jp.co.valvilio.android.item.uicontroller.InventoryController;
import jp.co.valvilio.android.item.uicontroller.OptionRootViewController;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;
import jp.co.valvilio.api.app.ichiba.model.IchibaSearchItem;

/**
 * Modal bottom sheet style fragment that allows user to edit purchase options
 */
public class OverlayPurchaseOptionFragment extends BaseFragment {

    public static final String TAG = OverlayPurchaseOptionFragment.class.getSimpleName();

    @Inject
    ConfigManager configManager;

    @Inject
    SpecialGenresManager specialGenresManager;

    /**
     * Sentinel for "no selection"; onActivityResult forwards a pair to the controller only when
     * neither id equals it.
     */
    private static final int DEFAULT_SKU_VALUE = -2;

    private IchibaSearchItem searchItem;

    private IchibaItemDetail itemDetail;

    private String cartUrlDomain;

    private CartAddItemModel cartItem;

    private List<InventoryController.CatalogChoiceValueContainer> catalogOptions;

    private OptionRootViewController optionRootViewController;

    /**
     * These defaults hold only until onCreateView overwrites them from the cart item, and a
     * returned selection replaces them later.
     */
    private int selectedVerticalId = DEFAULT_SKU_VALUE;
    private int selectedHorizontalId = DEFAULT_SKU_VALUE;

    public static OverlayPurchaseOptionFragment newInstance(IchibaSearchItem searchItem,
                                                            IchibaItemDetail itemDetail,
                                                            String cartUrlDomain,
                                                            CartAddItemModel cartItemModel,
                                                            List<InventoryController.CatalogChoiceValueContainer> catalogOptions) {
        OverlayPurchaseOptionFragment fragment = new OverlayPurchaseOptionFragment();
        Bundle extras = new Bundle();
        extras.putParcelable("arg_ichiba_search_item", searchItem);
        extras.putParcelable("arg_ichiba_item_Detail", itemDetail);
        extras.putString("arg_cart_url_domain", cartUrlDomain);
        extras.putSerializable("arg_cart_item", cartItemModel);
        // The raw cast requires the caller to pass an ArrayList; any other List implementation
        // throws ClassCastException here.
        extras.putParcelableArrayList("arg_catalog_options", (ArrayList) catalogOptions);
        fragment.setArguments(extras);
        fragment.setStyle(STYLE_NORMAL, R.style.FixedBottomSheetDialog);
        return fragment;
    }

    /**
     * The legacy graph fills the fields that this fragment injects (its $$InjectAdapter).
     */
    @Override
    public void injectDependencies() {
        super.injectDependencies();
        Services.getGraph().inject(this);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only results for request code 129 that carry data are read, with the sentinel as the
        // default for each id. For example, a result holding only a vertical id of 3 leaves the
        // horizontal id at -2, so the fields change but the inventory is not updated.
        if (requestCode == 129 && data != null) {
            selectedVerticalId = data.getIntExtra("selected_vertical_id",
                    DEFAULT_SKU_VALUE);
            selectedHorizontalId = data.getIntExtra("selected_horizontal_id",
                    DEFAULT_SKU_VALUE);
            if (selectedVerticalId != DEFAULT_SKU_VALUE &&
                    selectedHorizontalId != DEFAULT_SKU_VALUE) {
                // The argument order here is horizontal then vertical, the reverse of the order
                // the extras are read above.
                optionRootViewController.updateInventory(selectedHorizontalId, selectedVerticalId);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Controller state goes into the same bundle, which onCreateView later uses both as its
        // argument source and as the controller's onCreate input.
        optionRootViewController.onSaveInstanceState(outState);
        outState.putParcelable("arg_ichiba_search_item", searchItem);
        outState.putParcelable("arg_ichiba_item_Detail", itemDetail);
        outState.putString("arg_cart_url_domain", cartUrlDomain);
        outState.putSerializable("arg_cart_item", cartItem);
        // The list is copied into a fresh ArrayList because putParcelableArrayList accepts only
        // ArrayList, while the field is typed as List.
        outState.putParcelableArrayList("arg_catalog_options",
                new ArrayList<>(catalogOptions));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {

        Bundle extras = getArguments();
        // A saved state replaces the arguments entirely, so every key read below must be written
        // by onSaveInstanceState as well as by newInstance.
        if (savedInstanceState != null) {
            extras = savedInstanceState;
        }
        searchItem = extras.getParcelable("arg_ichiba_search_item");
        itemDetail = extras.getParcelable("arg_ichiba_item_Detail");
        cartUrlDomain = extras.getString("arg_cart_url_domain");
        cartItem = (CartAddItemModel) extras.getSerializable("arg_cart_item");
        catalogOptions = extras
                .getParcelableArrayList("arg_catalog_options");

        // The starting selection comes from the cart item: stock becomes the horizontal id and
        // minimum quantity the vertical id. cartItem must be non-null at this point.
        selectedHorizontalId = cartItem.getStock();
        selectedVerticalId = cartItem.getMinQuantity();

        // The layout is inflated with a null parent, so the root's layout params are not resolved
        // against a container.
        View rootView = inflater.inflate(R.layout.item_detail_overlay_purchase_option_layout, null);
        ButterKnife.inject(this, rootView);

        // The UiControllers are added in the order of ItemDetailOptionUiControllerInfo
        List<UiControllerInfo> uiControllerInfoList =
                ItemDetailOptionUiControllerInfo.getList();

        ItemDetailViewProvider viewProviderFactory =
                new ItemDetailViewProvider(uiControllerInfoList);
        ItemDetailUiControllerFactory uiControllerFactory =
                new ItemDetailUiControllerFactory(getActivity(), viewProviderFactory);

        optionRootViewController = new OptionRootViewController(getActivity(), uiControllerFactory,
                searchItem, itemDetail, cartUrlDomain, cartItem, catalogOptions);
        // Every controller that asks this provider for a view receives the same root view,
        // whatever info and context it passes.
        optionRootViewController.setViewProvider((uiControllerInfo, context) -> rootView);
        optionRootViewController.setActivity(getActivity());
        // onCreate receives the saved state, which is null on first creation, before createView
        // builds the controller's views.
        optionRootViewController.onCreate(savedInstanceState);
        optionRootViewController.createView(getActivity());

        return rootView;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        AnimationSet animationSet = new AnimationSet(true);
        // Open slides the sheet in from the bottom and close slides it out; any other transit
        // returns an empty AnimationSet.
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN) {
            Animation inAnimation =
                    AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_from_bottom);
            animationSet.addAnimation(inAnimation);
        } else if (transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            Animation outAnimation =
                    AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_to_bottom);
            outAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Finishing the host when the close animation ends means closing this fragment
                    // also closes its activity.
                    getActivity().finish();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {

                }

            });
            animationSet.addAnimation(outAnimation);
        }
        return animationSet;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Activity activity = getActivity();
        // The result code is always RESULT_CANCELED, and the controller's intent is the data.
        activity.setResult(Activity.RESULT_CANCELED,
                optionRootViewController.createResultIntent());
        optionRootViewController.onStart();
        optionRootViewController.onStop();
    }

    @OnClick(R.id.item_detail_purchase_option_close)
    public void onCloseClick() {
        // The host is cast to BaseActivity to read its effect point, and the click is recorded
        // before popping the back stack removes this fragment.
        AppMeasurementWrapper.create().sendClickPoint(((BaseActivity) getActivity()).getAppEffectPoint(),
                AppEffectClickPointEnum.CLOSE_BUTTON);
        getFragmentManager().popBackStack();
    }

    /**
     * The returned id may still be the sentinel -2, a cart-derived value or a selection received
     * in onActivityResult.
     */
    public int getSelectedVerticalId() {
        return selectedVerticalId;
    }

    public int getSelectedHorizontalId() {
        return selectedHorizontalId;
    }
}
