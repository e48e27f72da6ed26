/*
 * Marker type with no members, shared by the cache-backed and network-backed home screen services.
 */
package jp.co.valvilio.ichiba.top.services

interface TopService
