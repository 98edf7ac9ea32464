package ad.adapter

import q3.c
import q3.e_2

class ConsentFailureListener(private val onResult: (Boolean) -> Unit) :
    c.a_2 {
        /**
         * Any update failure counts as not consented, and formError is not passed on.
         */
        override fun onConsentInfoUpdateFailure(formError: e_2) {
            onResult(false)
        }
    }
