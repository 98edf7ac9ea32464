/*
 * Holds one instance of each of two helper classes, created when the object first loads.
 */
package app.libs

import androidx.appcompat.app.f_2
import androidx.coordinatorlayout.widget.a_2

object LibraryHelpers {
	val coordinatorHelper = a_2()
	val appCompatHelper = f_2()
}
