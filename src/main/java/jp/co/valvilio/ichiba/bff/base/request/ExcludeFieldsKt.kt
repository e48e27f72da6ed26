/*
 * Builds an ExcludeFields list by running the given block on a new instance.
 */
@file:JvmName("ExcludeFieldsKt")

package jp.co.valvilio.ichiba.bff.base.request

fun excludeFields(block: ExcludeFields.() -> Unit): ExcludeFields = ExcludeFields().apply(block)
