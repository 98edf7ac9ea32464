package com.norbefen.business.faq.fragment

import kotlinx.coroutines.delay

class FaqDetailWaitLoadCoroutine(
    private val fragment: PrileLixDetailFragment
) {

    suspend fun run() {
        var check = 0

        // Poll every 50 ms until the FAQ list is loaded, giving up after 21 tries
        while (fragment.viewModel.faqList.isEmpty() && check <= 20) {
            delay(50)
            ++check
        }

        // Runs even when the list is still empty after about 1.05 s of waiting (21 × 50 ms).
        fragment.mViewModel
            .loadFragmentData(fragment.keyId, false)
    }
}
