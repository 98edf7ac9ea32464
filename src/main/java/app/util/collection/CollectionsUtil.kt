/*
 * Static wrappers over Kotlin list functions so Java code can call them as CollectionsUtil
 * methods; each forwards to a single standard library call. The vararg toArrayList is renamed
 * toArrayListOf on the JVM because it and the Array overload would otherwise share the same JVM
 * signature.
 */
package app.util.collection

/** List helpers in a static shape: CollectionsUtil.toArrayList("a", "b"). */
object CollectionsUtil {
    @JvmStatic
    @JvmName("toArrayListOf")
    fun <T> toArrayList(vararg elements: T): ArrayList<T> = arrayListOf(*elements)

    @JvmStatic
    fun <T> toArrayList(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    /**
     * Copies into a new ArrayList, so later changes to the source or the result don't reach the
     * other.
     */
    @JvmStatic
    fun <T> toArrayList(elements: Collection<T>): ArrayList<T> = ArrayList(elements)

    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> toList(elements: Collection<T>): List<T> = elements.toList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = elements.toList()

    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    @JvmStatic
    fun <T> contains(elements: Iterable<T>, element: T): Boolean = elements.contains(element)

    @JvmStatic
    fun <T> contains(elements: Array<out T>, element: T): Boolean = elements.contains(element)

    /** Throws on an empty list. */
    @JvmStatic
    fun <T> first(elements: List<T>): T = elements.first()

    /**
     * firstOrNull, pickOrNull and getFirst behave alike: null on an empty list instead of
     * throwing.
     */
    @JvmStatic
    fun <T> firstOrNull(elements: List<T>): T? = elements.firstOrNull()

    @JvmStatic
    fun <T> pickOrNull(elements: List<T>): T? = elements.firstOrNull()

    @JvmStatic
    fun <T> getFirst(elements: List<T>): T? = elements.firstOrNull()
}

/**
 * Top-level form of toList(Array) for Kotlin callers.
 */
fun <T> arrayToList(elements: Array<out T>): List<T> = elements.toList()
