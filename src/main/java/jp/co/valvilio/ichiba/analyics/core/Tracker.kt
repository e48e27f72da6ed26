/*
 * Memberless tracker type that binds an event and an action parameter, both Param.
 */
package jp.co.valvilio.ichiba.analyics.core

interface Tracker<PARAM : Param, ACTION : Param>
