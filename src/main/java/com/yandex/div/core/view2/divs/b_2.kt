/*
 * Applies a stored offset to one pager item: X translation when pager.t resolves to HORIZONTAL
 * through the resolver, Y translation otherwise. A position with no entry in offsets leaves the
 * item view unchanged.
 */
package com.yandex.div.core.view2.divs

import android.util.SparseArray
import mf.m5_2

internal class b_2(
    private val offsets: SparseArray<Float>,
    private val pager: m5_2,
    private val resolver: af.d_2,
) : Function2<DivPagerBinder.c, Int, Unit> {
    override fun invoke(holder: DivPagerBinder.c, position: Int) {
        val offset = offsets[position] ?: return
        if (pager.t.a(resolver) == m5_2.f_2.HORIZONTAL) {
            holder.itemView.translationX = offset
        } else {
            holder.itemView.translationY = offset
        }
    }
}
