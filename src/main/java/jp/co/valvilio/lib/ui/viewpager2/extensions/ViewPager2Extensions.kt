package jp.co.valvilio.lib.ui.viewpager2.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The RecyclerView that a ViewPager2 lays its pages out in (its only child), or null before it is
 * there.
 */
fun ViewPager2.getRecyclerView(): RecyclerView? = getChildAt(0) as? RecyclerView
