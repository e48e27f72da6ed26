package jp.co.valvilio.ichiba.widget.viewpager2
