/*
 * Builds lists of coloured description lines, each a localized label with an icon colour and a
 * text colour. getDescByType picks the label set from descType and gives every entry the same two
 * colours. By default it resolves those colours against the top activity, or against the
 * application when no activity is on top.
 */
package com.norbefen.model

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import activity.tracker.ActivityStack
import com.frame.work.base.Ktx
import com.healthapplines.android.pedometer.R

/**
 * Both colours are packed colour ints, not resource ids, and desc is text that has already been
 * resolved.
 */
class NotifyFsiDescBean(@ColorInt val iconColor: Int, @ColorInt val descTextColor: Int,
                        val desc: String) {

    companion object {

        /**
         * The default colours are looked up again on every call that omits them; passing both
         * colours skips the lookup.
         */
        fun getDescByType(
            descType: Int,
            @ColorInt iconColor: Int = ContextCompat.getColor(
                ActivityStack.getTopActivity()
                    ?: Ktx.getApp(), R.color.c5
            ),
            @ColorInt descTextColor: Int = ContextCompat.getColor(
                ActivityStack.getTopActivity()
                    ?: Ktx.getApp(), R.color.t1
            ),
        ): List<NotifyFsiDescBean> {
            // A new list is made on each call and returned as a read-only List.
            val mutableList = mutableListOf<NotifyFsiDescBean>()
            when (descType) {
                // Type 1 yields four entries in this order: App_Current_Steps_Count,
                // App_train_class, App_Health_Science and App_Sports_Report.
                1 ->{
                    // Labels are always read from the application context, even when the colours
                    // came from an activity.
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Current_Steps_Count)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_train_class)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Health_Science)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Sports_Report)
                        )
                    )

                }

                // Type 2 yields three entries: the step count label followed by the two weather
                // labels.
                2 -> {
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Current_Steps_Count)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Today_Weather_Reminder)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Feature_Weather_Forecast)
                        )
                    )

                }
                else -> {
                    // Any other value, such as 0 or a negative number, yields type 1's list
                    // without its leading step count entry: three entries.
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_train_class)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Health_Science)
                        )
                    )
                    mutableList.add(
                        NotifyFsiDescBean(
                            iconColor,
                            descTextColor,
                            Ktx.getApp().getString(R.string.App_Sports_Report)
                        )
                    )

                }
            }
            // The result is never empty, because every descType adds at least three entries.
            return mutableList
        }

    }
}
