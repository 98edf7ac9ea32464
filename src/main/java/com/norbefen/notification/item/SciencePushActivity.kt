/*
 * Shows a health article as a popup opened from a push. The article id comes from the
 * "key_push_content" extra and is looked up in the local database. The activity finishes when the
 * id is empty or no row matches. Otherwise it sets the title and content on the main thread, then
 * fetches the cover with Glide on the IO dispatcher. The cover is scaled to fill a box sized from
 * the screen width.
 */
package com.norbefen.notification.item

import android.text.TextUtils
import android.util.Log
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.healthapplines.android.pedometer.R
import com.norbefen.databinding.NotifyScienceActBinding
import com.norbefen.db.SQLDatabase
import com.norbefen.db.entity.ArticlesEntity
import dimens.DensityUtils
import logging.Logger
import app.util.date.DateUtils
import app.ext.AppScopes
import app.ext.bind
import app.prefs.BitmapUtils
import app.push.BasePushActivity
import clock.Clock2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SciencePushActivity : BasePushActivity() {

    lateinit var mViewBind: NotifyScienceActBinding

    lateinit var article: ArticlesEntity

    override fun getBackgroundColor(): Int {
        return R.color.transparent
    }

    override fun getBackgroundDrawable(): Int? = null

    override fun getViewBinding(): ViewBinding {
        mViewBind = NotifyScienceActBinding.inflate(layoutInflater)
        return mViewBind
    }

    override fun initView() {
        with(mViewBind) {
            tvDateToday.text = DateUtils.formatTimestamp(Clock2.now(), "yyyy/MM/dd EEEE")

            ivSet.bind {
                navigateNext(true)
            }

            tvViewClose.bind {
                BasePushActivity.fadeInRootView(this@SciencePushActivity)
            }

            tvViewDesc.bind {
                navigateNext(false)
            }

            ivCover.bind {
                navigateNext(false)
            }
        }

        AppScopes.mainScope.launch {
            val articlesId = intent.getStringExtra("key_push_content")
            Logger.log(Log.ASSERT, "ArticlesPush act $articlesId", null, false)

            // TextUtils.isEmpty covers both a missing extra and an empty one, so the database is
            // never queried without an id.
            if (TextUtils.isEmpty(articlesId)) {
                finish()
                return@launch
            }

            // The id is converted to Int because queryById takes a number; a null result finishes
            // the activity and stops the coroutine.
            val articles =
                SQLDatabase.getInstance().articlesDao().queryById(articlesId!!.toInt()) ?: run {
                    finish()
                    Logger.log(Log.ASSERT, "ArticlesPush act finish", null, false)
                    return@launch
                }
            // article is assigned only after a successful lookup, so nothing may read it before
            // this point.
            article = articles
            Logger.log(Log.ASSERT, "ArticlesPush act ${article.title}", null, false)

            withContext(Dispatchers.Main) {
                mViewBind.apply {
                    tvTitle.text = article.title
                    tvDesc.text = article.content

                    // If loading or scaling throws, the exception is swallowed; the title and
                    // description are already set and ivCover keeps its layout image.
                    try {
                        // Glide's blocking get() must not run on the main thread
                        val bitmap = withContext(Dispatchers.IO) {
                            Glide.with(this@SciencePushActivity)
                                .asBitmap()
                                .load(article.imgUrl)
                                .submit()
                                .get()
                        }

                        // The width is the screen width less 16dp, and the height keeps a 312:180
                        // ratio. For example, at 1080px and a density of 2.625, 16dp is 42px, so
                        // the width is 1038 and the height is 1038·180/312 = 598.8, truncated to
                        // 598.
                        val width =
                            DensityUtils.getScreenWidth(this@SciencePushActivity) - DensityUtils.dpToPx(
                                16,
                                this@SciencePushActivity
                            )
                        val height = (width * 180 / 312.0).toInt()
                        ivCover.setImageBitmap(BitmapUtils.scaleToFill(bitmap, width, height))
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    override fun onContentReady() {
    }
}
