/*
 * Action that getOrCreate dispatches once on every newly built store.
 */
package jp.co.valvilio.ichiba.search.filter.store

object InitAction : Action(InitAction::class.java.simpleName)
