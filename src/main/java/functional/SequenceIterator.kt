/*
 * Function object returning the iterator of the given sequence.
 */
package functional

object SequenceIterator : (Sequence<*>) -> Iterator<*> {
    override fun invoke(sequence: Sequence<*>) = sequence.iterator()
}
