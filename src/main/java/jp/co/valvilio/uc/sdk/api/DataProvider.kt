/*
 * Suspending source of a string list, awaited from a coroutine.
 */
package jp.co.valvilio.uc.sdk.api

interface DataProvider {
    suspend fun getData(): List<String>
}
