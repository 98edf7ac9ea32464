/*
 * Shows a pager of share cards for one fitness record, then saves the current card's bitmap to the
 * gallery or sends it through an ACTION_SEND intent. initView gives the record id from the intent
 * to the view models of three fragments. It waits briefly and then posts a setup task that gets
 * the binding, the activity, those fragments and the computed card width. The title array, the
 * subtitle array, the event-name array and shareItemFragments are all read by the pager's current
 * position, so they must stay in page order.
 */
package com.norbefen.ui.activity.fitness.share

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.analytics.EventReporter
import dimens.DensityUtils
import logging.Logger
import app.ext.ViewClickBinder
import app.fitness.sharepreview.FitnessShareSetupTask
import app.prefs.BitmapUtils
import clock.Clock2
import com.blankj.utilcode.util.ToastUtils
import com.frame.work.base.Ktx
import com.frame.work.base.viewmodel.BaseViewModel
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.ActivityZalraLixShareBinding
import com.norbefen.ui.activity.fitness.share.item.ResultShareDataFragment
import com.norbefen.ui.activity.fitness.share.item.ResultShareLongDataFragment
import com.norbefen.ui.activity.fitness.share.item.ResultShareMapFragment
import com.norbefen.ui.activity.fitness.share.item.ShareItemFragment
import com.norbefen.ui.base.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.util.date.DateUtils
import app.util.date.ViewUtils2

class ZalraLixShareActivity : BaseActivity<BaseViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ActivityZalraLixShareBinding
    /**
     * Read by PageChangeListener at the selected position; its three entries line up with
     * tabTitles and clickEventNames.
     */
    val tabTitleResIds = arrayOf(
        R.string.App_Motion_33,
        R.string.App_Motion_32,
        R.string.App_Motion_34
    )

    /**
     * Only the third entry comes from a string resource, read through Ktx.app when the activity
     * object is built.
     */
    val tabTitles = arrayOf(
        "",
        "",
        Ktx.app.getString(R.string.App_Motion_36)
    )

    /**
     * shareToApp logs the event at the pager's current index, whether or not a bitmap exists.
     */
    private val clickEventNames = arrayOf(
        "Sports_Share_SportsData_Click",
        "Sports_Share_StreetMap_Click",
        "Sports_Share_LongPicture_Click",
    )

    /**
     * Looked up by the pager's current index, so entry n must be the card shown on page n.
     */
    var shareItemFragments: ArrayList<ShareItemFragment> = arrayListOf()

    override fun createContentView(): View {
        binding = ActivityZalraLixShareBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        applyStatusBarPadding(null, false)
        ViewUtils2.addStatusBarMargin(binding.ivBack, 0)
        // Falls back to 0 when the intent carries no key_id extra.
        val id = intent.getLongExtra("key_id", 0L)
        EventReporter.logSimpleEvent("Sports_Share_Show")

        // Card width is 55% of screen height, scaled by 336/550. For a 2000 px tall screen that is
        // 2000 × 0.55 = 1100, then × 336 / 550 = 672 px.
        val cardWidth = DensityUtils.getScreenHeight(this) * 0.55 * 336.0 / 550
        // Half the leftover width: on a 1080 px wide screen with a 672 px card, (1080 − 672) / 2 =
        // 204 px on each side. The result is negative if the card is wider than the screen.
        val width = (DensityUtils.getScreenWidth(this) - cardWidth) / 2

        binding.viewPager.let {
            // The hard cast needs the ViewPager's parent to supply MarginLayoutParams, or it
            // throws ClassCastException.
            val params = it.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart = width.toInt()
            params.marginEnd = params.marginStart
            it.layoutParams = params
        }
        lifecycleScope.launch {
            // The hard casts throw if a fragment is missing from the layout or has another type.
            // All three load the same record id.
            val dataFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_data) as ResultShareDataFragment
            dataFragment.viewModel.loadFitnessGoEntity(id)
            val mapFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_map) as ResultShareMapFragment
            mapFragment.viewModel.loadFitnessGoEntity(id)
            val longFragment =
                supportFragmentManager.findFragmentById(R.id.fragment_long_data) as ResultShareLongDataFragment
            longFragment.viewModel.loadFitnessGoEntity(id)
            // This runs in lifecycleScope, so the 500 ms wait and the setup below are cancelled if
            // the activity is destroyed first.
            delay(500)
            // post queues the setup on the UI thread after work that is already pending.
            binding.root.post(
                FitnessShareSetupTask(
                    binding,
                    this@ZalraLixShareActivity,
                    dataFragment,
                    cardWidth,
                    mapFragment,
                    longFragment
                )
            )

            binding.root.post {
            }
        }
        // 返回点击
        ViewClickBinder.bindClick(binding.ivBack) {
            finish()
        }

        ViewClickBinder.bindClick(binding.llSave) {
            EventReporter.logSimpleEvent("Sports_Share_Save_Click")
            // The name has one-second resolution, so two saves within the same second get the same
            // display name.
            val displayName = DateUtils.formatTimestamp(
                Clock2.now(),
                "yyyy-MM-dd-HH-mm-ss"
            )

            // The list needs an entry at the current page index. A null bitmap saves nothing and
            // shows no toast.
            shareItemFragments[binding.viewPager.currentItem].bitmap?.let { bitmap ->
                try {
                    // From Android Q the image goes through MediaStore into Pictures via
                    // RELATIVE_PATH. Older versions write a file straight into the public Pictures
                    // directory.
                    val os: OutputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val contentResolver = contentResolver
                        val contentValues = ContentValues().apply {
                            put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                            put(
                                MediaStore.MediaColumns.RELATIVE_PATH,
                                Environment.DIRECTORY_PICTURES
                            )
                        }
                        // A null insert result becomes an IOException, so it ends in the catch
                        // below like the other write failures.
                        val imageUri = contentResolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues
                        )
                            ?: throw IOException("Failed to create new MediaStore record.")
                        contentResolver.openOutputStream(imageUri)!!
                    } else {
                        val directory =
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        val file = File(directory, "$displayName.png")
                        // A failure to open the file throws FileNotFoundException, which is a
                        // subclass of IOException and so is caught below.
                        FileOutputStream(file)
                    }

                    // use closes the stream even if compress throws. PNG is lossless, so the
                    // quality value of 100 has no effect.
                    os.use {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                        it.flush()
                    }
                    Logger.log(7, "Image saved to gallery", null, false)
                    ToastUtils.showShort(R.string.App_Motion_37)
                } catch (e: IOException) {
                    e.printStackTrace()
                    Logger.log(7, "Failed to save image", null, false)
                }

            }
        }
        ViewClickBinder.bindClick(binding.llInstagram) {
            shareToApp("Instagram", "com.instagram.android")
        }

        ViewClickBinder.bindClick(binding.llX) {
            shareToApp("X", "com.twitter.android")
        }

        ViewClickBinder.bindClick(binding.llFacebook) {
            shareToApp("Facebook", "com.facebook.katana")
        }

        ViewClickBinder.bindClick(binding.llMore) {
            shareToApp("", null)
        }
    }

    /**
     * Writes the current card through BitmapUtils.saveAndGetUri, using the current millisecond
     * time as its name. The image is then sent either to one named package or through the system
     * chooser when no package is given.
     */
    private fun shareToApp(appName: String, packageName: String?) {
        EventReporter.logSimpleEvent(clickEventNames[binding.viewPager.currentItem])
        val bitmap = shareItemFragments[binding.viewPager.currentItem].bitmap
        bitmap?.let {
            val imageUri =
                BitmapUtils.saveAndGetUri(this@ZalraLixShareActivity, bitmap, System.currentTimeMillis().toString())
            // TextUtils.isEmpty treats null and "" the same, so the More button's null package
            // takes the chooser path.
            if (TextUtils.isEmpty(packageName)) {
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "image/*"

                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 添加读取权限
                }

                val chooser = Intent.createChooser(shareIntent, "Share Image")

                // The chooser opens only if some activity accepts an image ACTION_SEND; otherwise
                // the tap silently does nothing.
                if (shareIntent.resolveActivity(packageManager) != null) {
                    startActivity(chooser)
                }
            } else {
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "image/*"
                    putExtra(Intent.EXTRA_STREAM, imageUri)
                    `package` = packageName
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // 添加读取权限
                }
                // 检查是否已安装应用
                val isAppInstalled = try {
                    startActivity(intent)
                    true
                } catch (e: Exception) {
                    false // 应用未安装或捕获到异常
                }
                if (!isAppInstalled) {
                    // appName is formatted into the message, so the toast names the app that could
                    // not be opened.
                    ToastUtils.showLong(getString(R.string.App_Motion_38, appName))
                }
            }

        }
    }

}
