/*
 * Offers to unlock content by watching a rewarded ad. onCreate applies CommonDialogStyle and
 * inflates the binding, and onCreateView returns that root. initView logs a show event with the
 * source and reads placeId from the arguments. It supplies a RewardAdListener when no listener is
 * set, then binds the ad and close controls to listeners that receive this dialog.
 */
package com.norbefen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.analytics.EventReporter
import app.dialog.action.RewardAdListener
import app.ext.bindClick
import com.frame.work.base.fragment.BaseDialogFragment
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.DialogAdUnlockBinding
import ad.callback.AdListener2 as BannerCallback

/**
 * The public no-argument constructor lets the system recreate this fragment.
 */
class CommonAdUnlockDialog : BaseDialogFragment() {
    lateinit var mViewBind: DialogAdUnlockBinding
    /**
     * Train is the only value, and its name is logged as the from parameter.
     */
    var source: Source = Source.Train
    var placeId: String = ""
    var adListener: BannerCallback? = null

    enum class Source {
        Train
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CommonDialogStyle)
        // Inflated here with the fragment's layoutInflater, so mViewBind is ready before
        // onCreateView; reading it before onCreate throws UninitializedPropertyAccessException.
        mViewBind = DialogAdUnlockBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = mViewBind.root

    override fun initView(view: View) {
        EventReporter.logEvent("UnlockContent_Pop_Show", "from" to source.name)

        // A missing bundle or key leaves placeId as an empty string.
        placeId = arguments?.getString("placeId") ?: ""
        arguments?.getBoolean("isShowWait")
        // A listener the caller assigned before initView is kept; only a missing one is replaced.
        if (adListener == null) {
            adListener = RewardAdListener(this)
        }

        mViewBind.rewardAdLayout.bindClick(
            UnlockOnceClickListener(this)
        )

        mViewBind.adCloseIcon.bindClick(
            UnlockCloseClickListener(this)
        )
    }
}
