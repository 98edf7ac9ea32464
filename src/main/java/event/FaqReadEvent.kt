package event

/**
 * An article with this id was read.
 */
data class FaqReadEvent(val id: Int)
