/*
 * Builds explicit Intents for a target Activity class, copies key-value pairs into them as extras,
 * and starts them from a Fragment, a FragmentActivity, an Activity or any Context. Every launch
 * path sends its pairs through the Intent.putExtras extension, which picks the typed putExtra
 * overload for each value. ActivityLauncher.start is the shared path for Context-based launches,
 * and both top-level launchActivity functions and the Activity and BMI helpers funnel into it. The
 * Fragment and FragmentActivity extensions call startActivity themselves.
 */
package intents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.content.Context
import java.io.Serializable
import kotlin.Pair
import kotlin.reflect.KClass as ActivityTarget

fun Intent.putExtras(paramList: Array<out Pair<String,Any?>>){
    // An empty array adds nothing. Otherwise each pair goes to the first matching branch, so
    // branch order decides the overload: a String hits the String branch before CharSequence, and
    // a Bundle or Parcelable is stored as such before the Serializable fallback. A null value, or
    // a type that no branch matches, is skipped without error.
    if (paramList.isEmpty()) return
    paramList.forEach { (name, value) ->
        when(value) {
            is Byte -> {
                putExtra(name, value)
            }
            is Boolean -> {
                putExtra(name, value)
            }
            is Char -> {
                putExtra(name, value)
            }
            is Short -> {
                putExtra(name, value)
            }
            is Int -> {
                putExtra(name, value)
            }
            is Long -> {
                putExtra(name, value)
            }
            is Float -> {
                putExtra(name, value)
            }
            is Double -> {
                putExtra(name, value)
            }
            is String -> {
                putExtra(name, value)
            }
            is CharArray -> {
                putExtra(name, value)
            }
            is ByteArray -> {
                putExtra(name, value)
            }
            is ShortArray -> {
                putExtra(name, value)
            }
            is IntArray -> {
                putExtra(name, value)
            }
            is LongArray -> {
                putExtra(name, value)
            }
            is FloatArray -> {
                putExtra(name, value)
            }
            is DoubleArray -> {
                putExtra(name, value)
            }
            is Bundle -> {
                putExtra(name,value)
            }
            is Parcelable -> {
                putExtra(name, value)
            }
            is BooleanArray -> {
                putExtra(name, value)
            }
            is CharSequence -> {
                putExtra(name, value)
            }
            is Array<*> -> {
                // isArrayOf checks the array's runtime element type, not its contents:
                // arrayOf("a", "b") is stored as a String array, but an Array<Any> holding strings
                // falls through to the Serializable branch.
                when {
                    value.isArrayOf<String>() -> {
                        putExtra(name, value as Array<String>)
                    }
                    value.isArrayOf<Parcelable>() -> {
                        putExtra(name, value as Array<Parcelable>)
                    }
                    value.isArrayOf<CharSequence>() -> {
                        putExtra(name, value as Array<CharSequence>)
                    }
                    else -> {
                        putExtra(name, value as Serializable?)
                    }
                }
            }
            is Serializable -> {
                putExtra(name, value)
            }
        }
    }
}

fun Fragment.startActivity(ac : ActivityTarget<*>, vararg params: Pair<String,Any?>){
    // When the fragment is not attached, activity is null and the call does nothing, without any
    // error or fallback.
    val activity = activity
    if (activity != null){
        val intent = Intent(activity,ac.java)
        intent.putExtras(params)
        activity.startActivity(intent)
    }
}

fun FragmentActivity.startActivity(ac : ActivityTarget<out Activity>, vararg params: Pair<String,Any?>){
        val intent = Intent(this,ac.java)
        intent.putExtras(params)
        startActivity(intent)
}

fun Activity.launchActivity(ac: ActivityTarget<out Activity>, vararg params: Pair<String, Any?>) =
    ActivityLauncher.start(this, ac, *params)

fun launchActivity(context: Context, ac: ActivityTarget<out Activity>, vararg params: Pair<String, Any?>) =
    ActivityLauncher.start(context, ac, *params)

/** Static-style launches: ActivityLauncher.start(context, XActivity::class, "key" to value). */
object ActivityLauncher {
    @JvmStatic
    fun start(context: Context, ac: ActivityTarget<out Activity>, vararg params: Pair<String, Any?>) {
        val intent = Intent(context, ac.java)
        intent.putExtras(params)
        // Android requires FLAG_ACTIVITY_NEW_TASK when a non-Activity context, such as an
        // application context, starts an activity; an Activity context keeps the launch in its own
        // task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    // Takes the pairs as an array rather than varargs, defaulting to no extras, and spreads them
    // into start.
    @JvmStatic
    fun startActivityFromActivity(
        activity: Activity, ac: ActivityTarget<out Activity>, params: Array<out Pair<String, Any?>> = emptyArray()
    ) = start(activity, ac, *params)

    @JvmStatic
    fun startActivityFromFragment(fragment: Fragment, ac: ActivityTarget<out Activity>, vararg params: Pair<String, Any?>) =
        fragment.startActivity(ac, *params)

    /** Opens the BMI calculator. */
    @JvmStatic
    fun launchBMI(context: Context) = start(context, com.norbefen.ui.activity.bmi.BMICalculateActivity::class)
}
