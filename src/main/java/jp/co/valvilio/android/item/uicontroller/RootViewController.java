package jp.co.valvilio.android.item.uicontroller;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.widget.LinearLayout;

import butterknife.InjectView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.Optional;
import java8.util.function.Consumer;
import java8.util.function.Predicate;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import jp.co.valvilio.android.R;
import jp.co.valvilio.android.common.async.Async;
import jp.co.valvilio.android.config.manager.ConfigManager;
import jp.co.valvilio.android.config.manager.SpecialGenresManager;
import jp.co.valvilio.android.item.factory.UiControllerFactory;
import jp.co.valvilio.android.item.factory.UiControllerInfo;
import jp.co.valvilio.android.item.helper.HelperProvider;
import jp.co.valvilio.android.item.repository.ItemInfoHolder;
import jp.co.valvilio.api.app.ichiba.model.IchibaItemDetail;

/**
 * Base class for view controllers that own a list of child UiControllers and forward their
 * lifecycle calls to them.
 */
public abstract class RootViewController extends AbsItemDetailUiControllerWithItemInfo
        implements UnitsCountControllerCallback {

    /**
     * Children save into the same Bundle, so the key is prefixed with the class name to keep it
     * apart from theirs.
     */
    private static final String ITEM_INFO_HOLDER_KEY = RootViewController.class.getSimpleName() + "_item_info_holder";

    /**
     * applyToCollection compares by identity with this constant to skip filtering. A different
     * always-true predicate still works but runs the filter.
     */
    protected static final Predicate<UiController> ALL_CONTROLLERS = controller -> true;

    /**
     * This selects only the children that implement ActivityResult.
     */
    protected static final Predicate<UiController> ACTIVITY_RESULT_CONTROLLERS = controller -> controller instanceof ActivityResult;

    @Inject
    ConfigManager configManager;

    @Inject
    SpecialGenresManager specialGenresManager;

    @InjectView(R.id.container_view)
    LinearLayout mViewContainer;

    protected Resources resources;

    /**
     * The count defaults to 1 until onUnitsCountChanged or item details change it.
     */
    protected int unitsCount = 1;

    protected Optional<ItemInfoHolder> itemInfoHolder;

    /**
     * Child controllers, built in createControllers()
     */
    protected List<UiController> controllers = new ArrayList<>();

    /**
     * It starts as an empty cancelable so onTearDown can cancel without a null check.
     */
    private Async.Cancelable pendingTask = Async.completed();

    protected List<Pair<Predicate<UiController>, Consumer<UiController>>> predicatedActions;

    protected UiControllerFactory controllerFactory;

    /**
     * Constructor for RootViewController that provides the Context and UiControllerFactory
     * @see UiControllerFactory for more information on UiControllerFactory
     * @param context used to create the helper provider when none is set yet
     * @param factory the controller factory
     */
    public RootViewController(Context context, UiControllerFactory factory) {
        // The holder is never null, only empty until it is restored from saved state.
        itemInfoHolder = Optional.empty();
        predicatedActions = new ArrayList<>();
        controllerFactory = factory;
        // An existing helper provider is kept, and a new one is created only when none is set.
        if (getHelperProvider() == null) {
            setHelperProvider(HelperProvider.initialize(context,
                                                        configManager,
                                                        specialGenresManager));
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Children are built before onCreate is forwarded, and every child receives the same saved
        // state.
        controllers = createControllers();
        applyToMatchingControllers(ALL_CONTROLLERS, controller -> controller.onCreate(savedInstanceState));
        resources = getActivity().getResources();

        // The holder is restored only when the bundle has a value under this key; otherwise it
        // stays empty.
        if (savedInstanceState != null && savedInstanceState.getParcelable(ITEM_INFO_HOLDER_KEY) != null) {
            itemInfoHolder = Optional.ofNullable(savedInstanceState.getParcelable(ITEM_INFO_HOLDER_KEY));
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outInstanceState) {
        // Children write into the shared bundle before the holder is added under
        // ITEM_INFO_HOLDER_KEY.
        applyToMatchingControllers(ALL_CONTROLLERS, controller -> controller.onSaveInstanceState(outInstanceState));

        if (itemInfoHolder.isPresent()) {
            outInstanceState.putParcelable(ITEM_INFO_HOLDER_KEY, itemInfoHolder.get());
        }
    }

    /**
     * UiController state and display-related methods
     */

    @Override
    public void onDropView() {
        applyToMatchingControllers(ALL_CONTROLLERS, controller -> controller.onStart());
    }

    @Override
    public void onTearDown() {
        // After controllers.clear(), later forwarded calls reach no child at all.
        getHelperProvider().reset();
        pendingTask.cancel();
        applyToMatchingControllers(ALL_CONTROLLERS, controller -> controller.onStop());
        controllers.clear();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onUnitsCountChanged(int count) {
        // The count is stored as given, with no range check.
        unitsCount = count;
    }

    /**
     * @return the descriptions of the child controllers to create in {@link #createControllers()}
     * @see UiControllerInfo
     * @see #createControllers()
     */
    protected abstract List<UiControllerInfo> getControllerInfos();

    @Override public void onItemDetailLoaded(@Nullable IchibaItemDetail detail) {
        super.onItemDetailLoaded(detail);
        if(detail != null) {
            // maxUnits of 0 resets the count to 1. Other values, and a null detail, leave it
            // unchanged.
            if(detail.getMaxUnits() == 0) {
                unitsCount = 1;
            }
        }
    }
    /**
     * Maps each {@link UiControllerInfo} to a {@link UiController}
     * @return List of UIControllers
     */
    private List<UiController> createControllers() {
        // One controller is made per info, in list order, and that order is the order in which
        // lifecycle calls reach the children.
        return StreamSupport.stream(getControllerInfos())
                .map(controllerInfo -> createController(controllerInfo))
                .collect(Collectors.toList());
    }

    protected abstract UiController createController(UiControllerInfo controllerInfo);

    /**
     * Applies the action to every child controller that has a view and satisfies the condition.
     * Avoids having to null check {@link UiController#getView} for every controller.
     * @param condition predicate applied to the controller
     * @param action desired action to be applied to the controller, given the condition is satisfied
     */
    public void applyToMatching(Predicate<UiController> condition, Consumer<UiController> action) {
        // The condition is wrapped so that controllers without a view are skipped before it is
        // ever tested.
        Predicate<UiController> viewPredicate = controller -> {
            return matchesPredicate(condition, (UiController) controller);
        };
        applyToMatchingControllers(viewPredicate, action);
    }

    private static boolean matchesPredicate(Predicate predicate, UiController controller) {
        // The view check comes first, so the predicate never sees a controller whose view is null.
        return controller.getView() != null && predicate.test(controller);
    }

    protected void applyToMatchingControllers(Predicate<UiController> condition,
                                     Consumer<UiController> action) {
        applyToCollection(controllers, condition, action);
    }

    protected void applyToCollection(Collection<UiController> controllers,
                                     Predicate<UiController> condition,
                                     Consumer<UiController> action) {
        if (condition == ALL_CONTROLLERS) {
            // A sequential stream applies the action in list order.
            StreamSupport.stream(controllers).forEach(action);
        } else {
            StreamSupport.stream(controllers).filter(condition).forEach(action);
        }

    }

    public int getUnitsCount() {
        return unitsCount;
    }
}
