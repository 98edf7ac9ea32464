package filesystem

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import okio.Source
import okio.Sink

/**
 * Access to read and write files on a hierarchical data store.
 */
interface FileSystem {

    /**
     * Throws FileNotFoundException when `file` cannot be opened for reading.
     */
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source

    /**
     * Throws FileNotFoundException when `file` cannot be opened for writing.
     */
    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink

    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink

    /** Deletes `file`. */
    fun delete(file: File)

    /** Returns true if `file` exists.  */
    fun exists(file: File): Boolean

    /** Returns the byte size of `file`.  */
    fun size(file: File): Long

    /** Moves `from` to `to`. */
    fun rename(from: File, to: File)

    /** Deletes the contents of `directory`. */
    @Throws(IOException::class)
    fun deleteContents(directory: File)

    /**
     * An empty companion lets callers declare extension members reachable as FileSystem.name.
     */
    companion object
}
