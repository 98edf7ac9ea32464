package com.norbefen.db.entity

import android.os.Looper
import app.ext.AppScopes
import com.norbefen.db.SQLDatabase
import kotlinx.coroutines.launch

fun ArticlesDao.save(vararg mood: ArticlesEntity) {
    // On the main thread this returns before the write runs; on other threads it blocks until the
    // write finishes.
    Runnable { saveInTransaction(this, mood) }.let {
        // Keep database work off the main thread
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AppScopes.launch { it.run() }
        } else {
            it.run()
        }
    }
}

private fun saveInTransaction(dao: ArticlesDao, entitys: Array<out ArticlesEntity>) {
    SQLDatabase.getInstance().runInTransaction {
        insertOrUpdateQuietly(dao, entitys)
    }
}

private fun insertOrUpdateQuietly(dao: ArticlesDao, entitys: Array<out ArticlesEntity>) {
    // Any exception is caught and dropped, so callers get no sign that the write failed.
    try {
        dao.insertOrUpdate(*entitys)
    } catch (e: Exception) {
    }
}
