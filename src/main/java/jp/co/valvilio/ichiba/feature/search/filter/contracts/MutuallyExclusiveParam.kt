/*
 * Filter parameter contract that adds a required priority value of type Long.
 */
package jp.co.valvilio.ichiba.feature.search.filter.contracts

interface MutuallyExclusiveParam : FilterableParam {
    val priority: Long
}
