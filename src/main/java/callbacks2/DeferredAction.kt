/*
 * Runnable whose secondary constructors fix which action runs. The n6_2 form stores id 0 and
 * forwards the flag and string to n6_2.b. The SplashBaseActivity form stores id 1, stops the
 * activity's animators and reports the flag to a callback held in a shared reference.
 */
package callbacks2

import com.inmobi.media.n6_2
import com.norbefen.ui.activity.SplashBaseActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref

class DeferredAction private constructor(
    private val actionId: Int,
    private val controller: Any,
    private val flag: Boolean,
    private val arg: Serializable
) : Runnable {

    constructor(controller: n6_2, flag: Boolean, arg: String) : this(
        0,
        controller,
        flag,
        arg
    )

    constructor(
        controller: SplashBaseActivity,
        arg: Ref.ObjectRef<Function1<Boolean, Unit>?>,
        flag: Boolean
    ) : this(1, controller, flag, arg)

    override fun run() {
        when (this.actionId) {
            0 -> {
                n6_2.b(
                    this.controller as n6_2, this.flag, this.arg as String
                )
            }

            else -> {
                val controller = this.controller as SplashBaseActivity
                val flag = arg as Ref.ObjectRef<Function1<Boolean, Unit>?>

                controller.cancelAnimators()
                // The callback gets the stored flag, then the reference is emptied, so any later
                // run through the same ObjectRef finds null and invokes nothing.
                flag.element?.invoke(this.flag)
                flag.element = null
            }
        }
    }
}
