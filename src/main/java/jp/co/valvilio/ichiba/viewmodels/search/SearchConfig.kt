/*
 * Declares an empty class whose constructor takes an optional storageTagId that defaults to null.
 */
package jp.co.valvilio.ichiba.viewmodels.search

public class SearchConfig(storageTagId: Int? = null)
