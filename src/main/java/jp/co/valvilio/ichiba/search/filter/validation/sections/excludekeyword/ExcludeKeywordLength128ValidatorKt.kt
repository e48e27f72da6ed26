package jp.co.valvilio.ichiba.search.filter.validation.sections.excludekeyword
