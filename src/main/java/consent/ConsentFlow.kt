package consent

/** State of the ad consent request and the callback that gets its outcome. */
object ConsentFlow {
    /** True while a consent request is running. */
    @JvmField
    var isRequesting = false

    /** Whether the privacy-options flow reports to its callback. */
    @JvmField
    var enabled = false

    interface Callback {
        fun onGranted() {}

        fun onDenied() {}

        /** The flow ended with ads allowed. */
        fun onComplete() {
            onGranted()
        }

        fun onFormRequired() {}
    }
}
