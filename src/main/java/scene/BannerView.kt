/*
 * Ad scene holding only the ViewGroup a banner goes into.
 */
package scene

import android.view.ViewGroup

class BannerView(val container: ViewGroup) : AdScene
