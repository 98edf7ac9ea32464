/*
 * Mismatch callbacks for a layout-tree comparison; each defaults to doing nothing.
 */
package app.layout.diff

interface DiffListener {
    fun onIdMismatch() {}
    fun onClassMismatch() {}
    fun onTagMismatch() {}
    fun onOverlapMismatch() {}
    fun onGravityMismatch() {}
    fun onSizeMismatch() {}
}
