package home

/**
 * The step page's release-after-pull-up action. The page does nothing extra on that gesture.
 */
object ReleaseMoveUpAction : () -> Unit {
    override fun invoke() {
    }
}
