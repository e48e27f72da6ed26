package jp.co.valvilio.ichiba.search.filter.store

// Reducers may use their own action with those implements from Action
abstract class Action(val actionType: String)
