/*
 * Holds one shared listener list and calls each onNotify in insertion order.
 */
package app.prefs

object ListenerRegistry {
	val listeners = ArrayList<Listener>()

	interface Listener {
		fun onNotify()
	}

	fun notifyListeners() {
		for (element in listeners) {
			element.onNotify()
		}
	}
}
