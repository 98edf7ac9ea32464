/*
 * Shows a bottom sheet of video actions. Only the rows whose VideoFun appears in the given list
 * are made visible. Tapping a row passes its VideoFun to the itemOnClick callback. The dialog
 * keeps its view binding only between onCreateView and onDestroyView.
 */
package com.norbefen.business.video.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.business.video.model.VideoFun
import com.norbefen.databinding.DialogVideoFunBinding
import app.ext.clicks

class VideoFunDialog(
    private val funList: ArrayList<VideoFun>,
    val itemOnClick: (VideoFun) -> Unit
) : BaseBottomSheetDialogFragment() {

    var timestamp = 0L

    /**
     * The binding is nullable so onDestroyView can release it. initView returns early if the
     * binding is already gone.
     */
    private var binding: DialogVideoFunBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogVideoFunBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initView(view: View) {
        val bd = binding ?: return
        // This code only makes rows visible and never hides them, so rows that are missing from
        // funList keep whatever visibility the layout gives them.
        if (funList.contains(VideoFun.NoInterested)) bd.llNoInterested.visibility = View.VISIBLE
        if (funList.contains(VideoFun.Black)) bd.llBlack.visibility = View.VISIBLE
        if (funList.contains(VideoFun.Report)) bd.llReport.visibility = View.VISIBLE
        if (funList.contains(VideoFun.Other)) bd.llOther.visibility = View.VISIBLE

        if (funList.contains(VideoFun.RBlack)) bd.llRBlack.visibility = View.VISIBLE
        if (funList.contains(VideoFun.ReportHeader)) bd.llReportHeader.visibility = View.VISIBLE
        if (funList.contains(VideoFun.ReportNick)) bd.llReportNick.visibility = View.VISIBLE

        // A click handler is bound on every row, whether or not it is shown. The dialog does not
        // dismiss itself here, so the callback decides what follows.
        bd.llNoInterested.clicks { itemOnClick.invoke(VideoFun.NoInterested) }
        bd.llBlack.clicks { itemOnClick.invoke(VideoFun.Black) }
        bd.llReport.clicks { itemOnClick.invoke(VideoFun.Report) }
        bd.llOther.clicks { itemOnClick.invoke(VideoFun.Other) }

        bd.llRBlack.clicks { itemOnClick.invoke(VideoFun.RBlack) }
        bd.llReportHeader.clicks { itemOnClick.invoke(VideoFun.ReportHeader) }
        bd.llReportNick.clicks { itemOnClick.invoke(VideoFun.ReportNick) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here lets the view hierarchy be released while the fragment
        // instance stays alive.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }
}
