/*
 * Memberless marker interface implemented by both the network and cache member services.
 */
package jp.co.valvilio.ichiba.member.services

interface MemberService
