/*
 * Gets the motion DAO from the database singleton, does not use it, and then throws
 * NullPointerException.
 */
package norlezo

import com.norbefen.db.SQLDatabase

suspend fun checkSavePath() {
    SQLDatabase.getInstance().motionDao()
    // always throws
    throw NullPointerException()
}
