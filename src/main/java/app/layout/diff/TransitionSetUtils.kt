/*
 * Adds each given transition to the set, in list order.
 */
package app.layout.diff

import androidx.transition.Transition
import androidx.transition.TransitionSet

internal inline fun TransitionSet.addAllTransitions(
    transitions: ArrayList<Transition>
) = transitions.forEach(::addTransition)
