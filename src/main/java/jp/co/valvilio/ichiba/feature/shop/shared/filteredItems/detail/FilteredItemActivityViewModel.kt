/*
 * Exposes an injected NavigatorFactory, which FilteredItemsActivity uses on first creation to get
 * the navigator that builds its fragment.
 */
package jp.co.valvilio.ichiba.feature.shop.shared.filteredItems.detail

import android.app.Application
import javax.inject.Inject
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

public class FilteredItemActivityViewModel @Inject constructor(
    app: Application,
    public val navigatorFactory: NavigatorFactory
) : CoreViewModel(app)
