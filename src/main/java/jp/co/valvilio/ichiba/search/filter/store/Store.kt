package jp.co.valvilio.ichiba.search.filter.store

// Instance of Store keeps state reduced from Dispatched Actions
interface Store : StoreDispatcher
