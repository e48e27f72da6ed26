package jp.co.valvilio.ichiba.framework.api.bff.search.response.module
