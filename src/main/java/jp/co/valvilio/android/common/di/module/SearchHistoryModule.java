/*
 * Binds SearchHistoryManager to SearchHistoryManagerDb at application scope. All injections from
 * one app-scoped component share a single manager instance.
 */
package jp.co.valvilio.android.common.di.module;

import dagger.Provides;

import jp.co.valvilio.android.common.di.scope.AppScope;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManager;
import jp.co.valvilio.android.searchhistory.manager.SearchHistoryManagerDb;

/**
 * 検索履歴操作のためのモジュール.
 */
@dagger.Module
public class SearchHistoryModule {
    @Provides
    @AppScope
    public static SearchHistoryManager provideSearchHistoryManager(
            SearchHistoryManagerDb manager) {
        return manager;
    }
}
