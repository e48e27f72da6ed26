/*
 * Binds MyShopManager to the MyShopManagerDb instance the graph supplies, as one singleton shared
 * by the shop select and edit screens.
 */
package jp.co.valvilio.android.myshop;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import jp.co.valvilio.android.myshop.manager.MyShopManager;
import jp.co.valvilio.android.myshop.manager.MyShopManagerDb;

@Module(
		injects = {
				MyShopSelectActivity.class,
				MyShopEditActivity.class,
		},
		complete = false,
		library = true
)
public class MyShopModule {
	@Provides @Singleton MyShopManager providesMyShopManager(MyShopManagerDb db) {
		return db;
	}
}
