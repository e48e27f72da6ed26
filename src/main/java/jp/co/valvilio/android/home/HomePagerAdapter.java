/*
 * Keeps a fragment pager's tabs in step with the tab types HomeMappingService reports for the
 * current login state. reloadTabs, run once from the constructor, and setTabArguments both call
 * fetchTabs with a callback. The callback turns each HomeTabType into a TabConfig and compares the
 * new list with the adapter's current tabs position by position. It replaces tabs that differ,
 * appends extra ones and removes surplus ones, then notifies the pager once. LoginService and
 * HomeMappingService are marked @Provided, while the caller supplies the context, fragment manager
 * and container id.
 */
package jp.co.valvilio.android.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;

import java.util.EnumMap;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import jp.co.valvilio.android.common.adapter.ReplaceableFragmentPagerAdapter;
import jp.co.valvilio.android.common.adapter.SimpleFragmentPagerAdapter.TabConfig;
import jp.co.valvilio.sdtd.user.LoginService;

@AutoFactory
public class HomePagerAdapter extends ReplaceableFragmentPagerAdapter {

    private final LoginService loginService;
    private final HomeMappingService homeMappingService;

    public HomePagerAdapter(Context context, FragmentManager fm,
                            @Provided LoginService loginService, @Provided HomeMappingService homeMappingService, int containerId) {
        super(context, fm, containerId);
        this.loginService = loginService;
        this.homeMappingService = homeMappingService;

        // Runs only after both fields are assigned, since reloadTabs reads them.
        reloadTabs();
    }

    public void reloadTabs() {
        // Login state is read at call time, so calling this again after the state changes
        // refetches the matching tab list. No argument map is passed, so every type's arguments
        // come from getArguments(context, null).
        homeMappingService.fetchTabs(loginService.isLoggedIn(), this::showTabs);
    }

    public void setTabArguments(@NonNull final EnumMap<HomeTabType, Bundle> tabArguments) {
        // Refetches the tab list instead of reusing the current tabs. Types with no entry in
        // tabArguments still get getArguments(context, null).
        homeMappingService.fetchTabs(loginService.isLoggedIn(), tabs -> updateTabs(tabs, tabArguments));
    }

    /**
     * Matches on the localized title only. A config is built just to obtain the title, and the
     * first tab with an equal title wins. When no title matches, the result is -1.
     */
    public int indexOfTab(@NonNull final HomeTabType homeTabType) {
        TabConfig tab = createTabConfig(homeTabType);

        for (int i = 0; i < getTabs().size(); i++) {
            TabConfig currentTabConfig = getTabs().get(i);
            if (currentTabConfig.title.equals(tab.title)) {
                return i;
            }
        }

        return -1;
    }

    private void showTabs(final List<HomeTabType> tabs) {
        updateTabs(tabs, null);
    }

    private void updateTabs(
            @NonNull final List<HomeTabType> types,
            @Nullable final EnumMap<HomeTabType, Bundle> arguments) {
        final List<TabConfig> currentTabs = getTabs();
        final List<TabConfig> newTabs = buildTabConfigs(types, arguments);
        // Positional diff example: current [A, B, C] and new [A, D]. Index 0 is equal and kept,
        // index 1 has B replaced by D, and the loop below removes C.
        for (int i = 0; i < newTabs.size(); i++) {
            final TabConfig tab = newTabs.get(i);
            if (i < currentTabs.size()) {
                final TabConfig currentTab = currentTabs.get(i);
                // Equal tabs at the same position are left untouched; only differing positions are
                // replaced.
                if (!tab.equals(currentTab)) {
                    replaceTab(currentTab, tab);
                }
            } else {
                getTabs().add(tab);
            }
        }

        if (newTabs.size() < currentTabs.size()) {
            // Walks from the last index down so that, if removeTab shrinks the list read here, the
            // lower indices still to visit remain valid.
            for (int i = currentTabs.size() - 1; i >= newTabs.size(); i--) {
                removeTab(currentTabs.get(i));
            }
        }

        // A single notification after all replacements, additions and removals.
        notifyDataSetChanged();
    }

    /**
     * Uses the one-argument getArguments, unlike the path that builds tabs for display.
     */
    private TabConfig createTabConfig(@NonNull final HomeTabType type) {
        return newTabConfig(
                type.getFragmentName(),
                context.getString(type.getTitleId()),
                type.getClazz(),
                type.getArguments(context));
    }

    private TabConfig createTabConfigWithArguments(@NonNull final HomeTabType type,
                                                   @Nullable final Bundle arguments) {
        // arguments is null when no bundle was given for this type, and that null is passed on
        // unchanged.
        final Bundle args = type.getArguments(context, arguments);
        return newTabConfig(
                type.getFragmentName(),
                context.getString(type.getTitleId()),
                type.getClazz(),
                args);
    }

    /**
     * A tab of the given fragment class, name, title and arguments.
     */
    private static TabConfig newTabConfig(final String fragmentName, final String title,
                                          final Class<? extends Fragment> fragmentClass,
                                          final Bundle arguments) {
        final TabConfig tab = new TabConfig();
        tab.fragmentName = fragmentName;
        tab.title = title;
        tab.fragmentClass = fragmentClass;
        tab.arguments = arguments;
        return tab;
    }

    private List<TabConfig> buildTabConfigs(
            @NonNull final List<HomeTabType> types,
            @Nullable final EnumMap<HomeTabType, Bundle> arguments) {
        // A null map becomes an empty one, so the per-type lookup yields null instead of failing.
        // The result keeps the order of types.
        final EnumMap<HomeTabType, Bundle> argumentsOrDefault = arguments == null
                ? new EnumMap<>(HomeTabType.class) : arguments;
        return StreamSupport.stream(types)
                .map(tabType -> createTabConfigFromMap(argumentsOrDefault, tabType))
                .collect(Collectors.toList());
    }

    private TabConfig createTabConfigFromMap(
            @NonNull final EnumMap<HomeTabType, Bundle> arguments,
            @NonNull final HomeTabType type) {
        // EnumMap.get returns null for a type with no entry.
        return createTabConfigWithArguments(type, arguments.get(type));
    }
}
