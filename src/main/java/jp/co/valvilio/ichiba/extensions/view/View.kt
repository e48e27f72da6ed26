package jp.co.valvilio.ichiba.extensions.view
