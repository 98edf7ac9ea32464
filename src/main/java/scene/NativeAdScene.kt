/*
 * Ad scene pairing a native container with its AdPosition layout style.
 */
package scene

import adconfig.AdPosition
import android.view.ViewGroup

class NativeAdScene(val container: ViewGroup, val style: AdPosition) : AdScene
