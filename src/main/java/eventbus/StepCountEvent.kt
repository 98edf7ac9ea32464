package eventbus

/** Posted with the step counter's current absolute reading. */
class StepCountEvent(val steps: Int)
