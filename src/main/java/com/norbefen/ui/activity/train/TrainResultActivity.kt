/*
 * Shows the result page for a finished training. IntentLauncher.start writes the entity as JSON
 * and the page source as an enum ordinal. initView decodes both, attaches the back, reminder,
 * delete and share handlers, and adjusts which views are visible for the source. It then fills the
 * data area through bindTrainData. A missing count is first looked up from the database on the IO
 * dispatcher, and binding then follows on the main thread.
 */
package com.norbefen.ui.activity.train

import app.analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityTrainResultBinding
import com.norbefen.databinding.LayoutTrainResultShareBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.TrainEntity
import com.norbefen.ui.base.BaseActivity
import app.ext.clickWithTrigger
import app.ext.roundHalfUp
import imaging.GlideOptions
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import train.ui.TrainResultShareTarget
import app.util.date.ViewUtils2

/**
 * 训练完成-结果页
 */
class TrainResultActivity : BaseActivity<BaseViewModel>() {
    /**
     * Decoded in initView after the handlers are attached; the handlers read it only when tapped.
     */
    var trainEntity: TrainEntity? = null

    private lateinit var binding: ActivityTrainResultBinding

    companion object IntentLauncher {

        fun start(context: Context, trainEntity: TrainEntity, source: SourceType) {
            val intent = Intent(context, TrainResultActivity::class.java)
            // The source travels as its ordinal, which initView maps back through
            // SourceType.values().
            intent.putExtra("KeyTrainEntityJson", GsonUtils.toJson(trainEntity))
            intent.putExtra("KeySource", source.ordinal)
            context.startActivity(intent)
        }
    }

    // 页面来源：完成训练、训练记录
    enum class SourceType {
        /**
         * Ordinals go through the intent, so reordering these constants changes how launches are
         * read; 0 is the fallback when the extra is absent.
         */
        TRAIN_GO,
        TRAIN_RECORD,
    }

    override fun createContentView(): View {
        binding = ActivityTrainResultBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initListeners() {
    }

    override fun initView(bundle: Bundle?) {
        ViewUtils2.setImmersive(this)
        ViewUtils2.fitStatusBar(binding.llBar, 0)
        BarUtils.setStatusBarLightMode(this, false)

        val trainEntityJson = intent.getStringExtra("KeyTrainEntityJson")
        // Without the JSON there is nothing to show, so the page closes before any handler is set.
        if (trainEntityJson.isNullOrEmpty()) {
            finish()
            return
        }
        // 设置返回事件
        val callback = onBackPressedDispatcher.addCallback {
            EventReporter.logSimpleEvent("Workout_Complete_Close_Click")
            finish()
        }
        binding.ivBack.clickWithTrigger {
            callback.handleOnBackPressed()
        }
        binding.clRemind.clickWithTrigger {
            EventReporter.logSimpleEvent("Workout_Complete_Reminder_Click")
            val intent = Intent(this@TrainResultActivity, TrainRemindActivity::class.java)
            this@TrainResultActivity.startActivity(intent)
        }
        // 删除
        binding.tvDel.clickWithTrigger {
            EventReporter.logSimpleEvent("Workout_Complete_Delete_Click")
            // The delete by id runs off the main thread and finish is posted back to Main; with no
            // entity the page simply closes.
            lifecycleScope.launch(Dispatchers.IO) {
                trainEntity?.let { SQLDatabase.getInstance().trainDao().delete(it.id) }
                withContext(Dispatchers.Main) {
                    finish()
                }
            }
        }
        // 分享
        binding.tvShare.clickWithTrigger {
            EventReporter.logSimpleEvent("Workout_Complete_Share_Click")
            val entity = trainEntity
            if (entity != null) {
                val shareBinding = LayoutTrainResultShareBinding.inflate(layoutInflater)
                // An empty holder is handed to TrainResultShareTarget, together with the inflated
                // share layout and its cover view, which receives the loaded image.
                val trainImageRef = Ref.ObjectRef<Drawable?>()
                val request = Glide.with(this).load(entity.imgUrl)
                    .apply(GlideOptions.defaultOptions())
                request.into(
                    TrainResultShareTarget(trainImageRef, this, shareBinding, shareBinding.ivCover)
                )
            }
        }
        // Indexing values() with the stored ordinal; a number outside 0..1 throws.
        val sourceType =
            TrainResultActivity.SourceType.values()[intent.getIntExtra("KeySource", 0)]
        // Record views show delete and hide the ribbon; fresh results hide delete and keep the
        // ribbon; the reminder entry is hidden in both.
        if (sourceType == TrainResultActivity.SourceType.TRAIN_RECORD) {
            EventReporter.logEvent("Workout_Complete_Show", Pair("From", "Report_Workout"))
            binding.clRemind.visibility = View.GONE
            binding.tvDel.visibility = View.VISIBLE
            binding.lavRibbon.visibility = View.GONE
        } else if (sourceType == TrainResultActivity.SourceType.TRAIN_GO) {
            EventReporter.logEvent("Workout_Complete_Show", Pair("From", "Workout_Exercising"))
            binding.clRemind.visibility = View.GONE
            binding.tvDel.visibility = View.GONE
        }

        trainEntity = GsonUtils.fromJson(trainEntityJson, TrainEntity::class.java)

        trainEntity?.let {
            // A null count marks an unranked result; queryRank with start time and training id
            // fills it before the first bind.
            if (it.times == null) {
                // 如果是新的训练，需要设置次数
                lifecycleScope.launch(Dispatchers.IO) {
                    it.times = SQLDatabase.getInstance().trainDao()
                        .queryRank(it.startTime, it.trainId)

                    withContext(Dispatchers.Main) {
                        bindTrainData()
                    }
                }
            } else {
                bindTrainData()
            }
        }

    }

    /**
     * Does nothing when trainEntity is null; it is called on the main thread, either directly or
     * after the count lookup.
     */
    fun bindTrainData() {
        trainEntity?.let {
            Glide.with(this).load(it.imgUrl)
                .apply(GlideOptions.defaultOptions())
                .into(binding.ivImg)
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.content
            // 刷新训练数据
            val duration = it.endTime - it.startTime
            binding.layoutData.tvDuration.text = getString(
                R.string.App_Fitness_min, roundHalfUp(
                    duration / 1000 / 60f, 2
                ).toString()
            )
            // Scales the planned kcal by the share of costTime (in seconds) actually spent: 300000
            // elapsed, costTime 600 and kcal 80 give 40.
            val costKcal =
                duration.toFloat() / (it.costTime * 1000L) * it.kcal
            binding.layoutData.tvKcal.text = roundHalfUp(costKcal, 2).toString()
            binding.layoutData.tvLabel.text = resources.getString(R.string.App_train_text12)
            binding.layoutData.ivIcon.setImageResource(R.drawable.step_count_img_1028)
            binding.layoutData.tvTimes.text = it.times.toString()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Stops both animated views before the base teardown.
        binding.lavRibbon.cancelAnimation()
        binding.lavEffect.cancelAnimation()
        super.onDestroy()
    }
}
