/*
 * Declares an empty interface that has no members to implement.
 */
package jp.co.valvilio.ichiba.common.tracking

interface BaseTracker
