/*
 * Room row keyed by id that holds an article's content text along with its type and version.
 */
package com.norbefen.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "ArticlesContentEntity")
data class ArticlesContentEntity(
    @PrimaryKey
    var id: Int,
    var type: Int,
    var content: String,
    var version: Int
)
