/*
 * Marker interface shared by every event and action parameter type.
 */
package jp.co.valvilio.ichiba.analyics.core

interface Param
