package jp.co.valvilio.ichiba.search.filter.store

// Handle returned when subscribing an observer to a FilterStore
interface StateSubscription
