package app.push

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.GsonUtils
import com.norbefen.model.PushType
import com.norbefen.notification.activity.NotifyActSettingActivity
import com.norbefen.ui.activity.SplashActivity

/**
 * Base of the push cards: a popup over the lock screen or home screen that shows one push.
 * Subclasses give the binding and background; tapping the card opens the app on the push's
 * screen, the settings icon opens the push settings, close fades the card out.
 */
abstract class BasePushActivity : AppCompatActivity() {

    abstract fun getBackgroundColor(): Int?

    abstract fun getBackgroundDrawable(): Int?

    abstract fun getViewBinding(): ViewBinding

    abstract fun initView()

    abstract fun onContentReady()

    /** Whether a tap outside the card closes it. */
    open fun shouldDismissOnTap(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getViewBinding()
        setContentView(binding.root)
        getBackgroundDrawable()?.let { binding.root.setBackgroundResource(it) }
            ?: getBackgroundColor()?.let { binding.root.setBackgroundColor(ContextCompat.getColor(this, it)) }
        initView()
        onContentReady()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && shouldDismissOnTap()) {
            fadeInRootView()
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * false opens the app with this push's extras, so the splash routes to its screen;
     * true opens the push settings for this push type. The card closes either way.
     */
    fun navigateNext(toSetting: Boolean) {
        if (toSetting) {
            val pushType = intent.getStringExtra("key_push_type")
                ?.let { GsonUtils.fromJson(it, PushType::class.java) as PushType? }
            NotifyActSettingActivity.Launcher.start(this, pushType)
        } else {
            val next = Intent(this, SplashActivity::class.java)
            intent.extras?.let { next.putExtras(it) }
            next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(next)
        }
        finish()
    }

    fun fadeInRootView() = fadeInRootView(this)

    companion object {
        /** Fades the card's content out, then closes the activity. */
        fun fadeInRootView(activity: Activity) {
            val root = activity.findViewById<android.view.View>(android.R.id.content)
            root.animate().alpha(0f).setDuration(300L).withEndAction { activity.finish() }.start()
        }
    }
}
