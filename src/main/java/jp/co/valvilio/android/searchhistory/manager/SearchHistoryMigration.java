/*
 * Declares two column kinds, suggestions and search history, with no other members.
 */
package jp.co.valvilio.android.searchhistory.manager;

public class SearchHistoryMigration {
    public enum ColumnType {
        SUGGESTIONS,
        SEARCH_HISTORY
    }
}
