package app.util

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.isLastPage(): Boolean = currentItem == (adapter?.itemCount ?: 0) - 1
