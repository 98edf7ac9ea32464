package app.event

/**
 * The question with this id was answered.
 */
data class QuestionAnsweredEvent(val faqId: Int)
