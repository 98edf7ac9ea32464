/*
 * A singleton callback that only marks the rating as done in PushState.
 */
package app.main.home

import rating.PushState

object RatingPromptLambda : () -> Unit {
    override fun invoke() {
        PushState.markRated()
    }
}
