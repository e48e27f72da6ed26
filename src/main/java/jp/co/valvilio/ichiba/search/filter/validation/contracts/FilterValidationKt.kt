package jp.co.valvilio.ichiba.search.filter.validation.contracts
