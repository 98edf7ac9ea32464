/*
 * Shows a bottom sheet with a wheel of strings and turns it to the entry matching selectStr. The
 * OK button's behaviour comes from CommonBottomScrollListClick, which receives both this fragment
 * and its binding. The binding is set in onCreateView and read in initView through a safe call, so
 * initView does nothing once onDestroyView has cleared it.
 */
package com.norbefen.ui.dialog

import app.dialog.action.CommonBottomScrollListClick
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.frame.work.base.fragment.BaseBottomSheetDialogFragment
import com.norbefen.databinding.DialogCommonBottomScrollListBinding
import app.ext.bindClick
import wheel.ScrollToItem

/**
 * The type Common bottom scroll list dialog.
 *
 * @param list 数据列表
 * @param selectStr 初始选中值
 * @param onClick 选择后回调
 */
class CommonBottomScrollListDialog(
    val list: List<String> = emptyList(),
    val selectStr: String = "",
    val onClick: (Int) -> Unit = {},
) : BaseBottomSheetDialogFragment() {

    var binding: DialogCommonBottomScrollListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCommonBottomScrollListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    //打开前置操作
    override fun initView(view: View) {
        binding?.run {
            wheelView.setData(list)
            // indexOf gives -1 when selectStr is not in the list, for example the default "" with
            // a list that has no empty entry, and that -1 is passed on to ScrollToItem unchanged.
            val index = list.indexOf(selectStr)
            // Posting queues the scroll on the wheel's message queue, so it runs after setData has
            // returned rather than during this call.
            wheelView.post(ScrollToItem(wheelView, index))
            tvOk.bindClick(
                CommonBottomScrollListClick(this@CommonBottomScrollListDialog, this)
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    val onDismissCallback: (() -> Unit)? = null
}
