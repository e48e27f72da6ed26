/*
 * Sealed marker interface whose implementers must share its package and module.
 */
package jp.co.valvilio.ichiba.analyics.core.action

internal sealed interface FirebaseAction
