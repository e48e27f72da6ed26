/*
 * Memberless marker interface that actions may implement alongside Action.
 */
package jp.co.valvilio.ichiba.search.filter.store

interface LoadableTagAction
