/*
 * Recomputes the fragment's scroll height each time it is invoked as a callback.
 */
package com.norbefen.business.faq.fragment

class FaqDetailRefreshAction(
    private val fragment: PrileLixDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.updateScrollHeight()
    }
}
