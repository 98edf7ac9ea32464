/*
 * Hosts HeartRateRecordFragment inside fly_content under a coloured toolbar. Navigator.start
 * stores the entry source in a companion field before launching this screen. onBackPressed here
 * and in HeartRateGuidActivity reads that field, and only the Push source shows an ad before
 * finishing. The field stays set until the next call to start, so a later screen sees the source
 * of the most recent launch.
 */
package com.norbefen.ui.activity.heartrate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityHeartRateRecordBinding
import com.norbefen.ui.base.ToolbarActivity
import com.norbefen.ui.fragment.heartrate.HeartRateRecordFragment
import com.norbefen.ui.viewmodel.HeartRateRecordModel

class HeartRateRecordActivity : ToolbarActivity<HeartRateRecordModel>() {
    private lateinit var binding: ActivityHeartRateRecordBinding

    override fun createBodyView(): View {
        return binding.root
    }

    override fun getToolbarColor(): Int {
        return R.color.c1_1_start
    }

    override fun onBackPressed() {
        if (source == HeartRateActivity.EntrySource.Push) {
            showAd("HeartRate_Record_Back") {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun createContentView(): View {
        binding = ActivityHeartRateRecordBinding.inflate(layoutInflater)
        return super.createContentView()
    }

    override fun initView(savedInstanceState: Bundle?) {
        removeElevation(0f)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                add(R.id.fly_content, HeartRateRecordFragment())
                commit()
            }
        }
    }

    companion object Navigator {
        /**
         * This field is shared process-wide and is read by other screens, so it must be set before
         * this activity starts.
         */
        var source: HeartRateActivity.EntrySource? = null

        fun start(context: AppCompatActivity, source: HeartRateActivity.EntrySource) {
            HeartRateRecordActivity.source = source
            context.startActivity(Intent(context, HeartRateRecordActivity::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
