/*
 * Reports false to the given callback whenever the consent info update fails; the FormError
 * details are not used.
 */
package ad.adapter

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

class ConsentFailureListener(private val onResult: (Boolean) -> Unit) :
    ConsentInformation.OnConsentInfoUpdateFailureListener {
        override fun onConsentInfoUpdateFailure(formError: FormError) {
            onResult(false)
        }
    }
