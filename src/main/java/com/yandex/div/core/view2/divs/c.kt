/*
 * Handles an orientation change: it sets the pager layout's orientation to 0 for HORIZONTAL and 1
 * for anything else. It copies that value into the adapter's F, then calls DivPagerBinder.b and
 * DivPagerBinder.a with the same offsets, binder, layout, resolver and div.
 */
package com.yandex.div.core.view2.divs

import android.util.SparseArray
import mf.m5_2
import pd.o_2

internal class c(
    private val offsets: SparseArray<Float>,
    private val binder: DivPagerBinder,
    private val pagerLayout: o_2,
    private val resolver: af.d_2,
    private val div: m5_2,
) : Function1<m5_2.f_2, Unit> {
    override fun invoke(orientation: m5_2.f_2) {
        pagerLayout.orientation =
            if (orientation == m5_2.f_2.HORIZONTAL) 0 else 1
        // The adapter must follow the pager's new orientation.
        val adapter = pagerLayout.viewPager.getAdapter() as DivPagerBinder.PagerAdapter
        adapter.F = pagerLayout.orientation
        DivPagerBinder.b(offsets, binder, pagerLayout, resolver, div)
        DivPagerBinder.a(binder, pagerLayout, div, resolver)
    }
}
