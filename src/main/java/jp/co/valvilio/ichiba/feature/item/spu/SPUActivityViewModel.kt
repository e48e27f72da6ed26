/*
 * Holds the constructor-supplied NavigatorFactory that SPUActivity uses to look up its navigator;
 * it adds no other state or logic.
 */
package jp.co.valvilio.ichiba.feature.item.spu

import android.app.Application
import jp.co.valvilio.ichiba.framework.navigation.NavigatorFactory
import jp.co.valvilio.ichiba.framework.ui.viewmodel.CoreViewModel

class SPUActivityViewModel(app: Application, val navigatorFactory: NavigatorFactory) :
    CoreViewModel(app)
