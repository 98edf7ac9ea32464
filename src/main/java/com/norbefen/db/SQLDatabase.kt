/*
 * Defines the Room database that holds the app's entity tables and hands out one open instance per
 * signed-in user. getInstance builds a file name from the current user's id. When that name
 * differs from the last one used, it closes the previous database and builds a new one, so each
 * user's data lives in its own file. Room's generated code implements the abstract DAO getters
 * over the tables listed in the annotation.
 */
package com.norbefen.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.network.UserCenter
import com.frame.work.base.Ktx
import com.norbefen.db.entity.ArticlesContentDao
import com.norbefen.db.entity.ArticlesContentEntity
import com.norbefen.db.entity.ArticlesDao
import com.norbefen.db.entity.ArticlesEntity
import com.norbefen.db.entity.DrinkWaterDao
import com.norbefen.db.entity.DrinkWaterEntity
import com.norbefen.db.entity.FaqEntity
import com.norbefen.db.entity.FitnessBarEntity
import com.norbefen.db.entity.FitnessGoDao
import com.norbefen.db.entity.FitnessGoDetailEntity
import com.norbefen.db.entity.FitnessGoEntity
import com.norbefen.db.entity.FitnessPlanDao
import com.norbefen.db.entity.FitnessPlanEntity
import com.norbefen.db.entity.PrileLixArticlesContentDao
import com.norbefen.db.entity.PrileLixArticlesContentEntity
import com.norbefen.db.entity.PrileLixDao
import com.norbefen.db.entity.PrileLixEntity
import com.norbefen.db.entity.PrileLixSimpleEntity
import com.norbefen.db.entity.HeartRateDao
import com.norbefen.db.entity.HeartRateEntity
import com.norbefen.db.entity.MotionDao
import com.norbefen.db.entity.MotionEntity
import com.norbefen.db.entity.SignInEntity
import com.norbefen.db.entity.TrainDao
import com.norbefen.db.entity.TrainEntity
import com.norbefen.db.entity.VideoBrowseEntity
import com.norbefen.db.entity.VideoBrowsesDao
import com.norbefen.db.entity.VideoLikeDao
import com.norbefen.db.entity.VideoLikeEntity
import com.norbefen.db.entity.WalkDao
import com.norbefen.db.entity.WalkEntity
import com.norbefen.db.entity.WatchAdEntity
import com.norbefen.db.entity.WeightDao
import com.norbefen.db.entity.WeightEntity
import logging.Logger

/**
 * Each entity listed here becomes a table. A schema change needs a version bump and a matching
 * step such as AutoMigration(10, 11), because the chain moves one version at a time from 1 to 10.
 */
@Database(
    entities = [
        SignInEntity::class,
        WeightEntity::class,
        WatchAdEntity::class,
        FaqEntity::class,
        DrinkWaterEntity::class,
        HeartRateEntity::class,
        MotionEntity::class,
        FitnessPlanEntity::class,
        FitnessBarEntity::class,
        FitnessGoEntity::class,
        FitnessGoDetailEntity::class,
        ArticlesEntity::class,
        ArticlesContentEntity::class,
        WalkEntity::class,
        TrainEntity::class,
        VideoBrowseEntity::class,
        VideoLikeEntity::class,
        PrileLixSimpleEntity::class,
        PrileLixEntity::class,
        PrileLixArticlesContentEntity::class
    ],
    version = 10,
    autoMigrations = [AutoMigration(1, 2), AutoMigration(2, 3), AutoMigration(3, 4), AutoMigration(4, 5), AutoMigration(5, 6), AutoMigration(6, 7), AutoMigration(7, 8), AutoMigration(8, 9), AutoMigration(9, 10)]
)
abstract class SQLDatabase : RoomDatabase() {
    companion object SQLDatabaseCompanion {
        /**
         * Volatile, so a value written inside the synchronized getInstance is seen by code that
         * reads the field directly.
         */
        @Volatile
        internal var instance: SQLDatabase? = null
        /**
         * This is the name the current instance was built for. The starting value never matches a
         * generated name, but instance is null at that point anyway, so the first call always
         * builds.
         */
        private var dbName: String = "step.db"

        @Synchronized
        fun getInstance(): SQLDatabase {
            // With no signed-in user, the id interpolates as null and gives the name db_null, so
            // all signed-out use shares one file.
            val name = "db_${UserCenter.getUser()?.id}"
            if (instance == null || dbName != name) {
                Logger.d("SQLDatabase name $name")
                dbName = name
                // Closing the old database invalidates any instances or DAOs that callers obtained
                // earlier, so after a user change they must be fetched again through getInstance.
                instance?.close()
                instance = Room.databaseBuilder(
                    Ktx.context, SQLDatabase::class.java, name
                ).build()
            }
            return instance!!
        }
    }

    abstract fun weightDao(): WeightDao

    abstract fun drinkWaterDao(): DrinkWaterDao

    abstract fun heartRateDao(): HeartRateDao

    abstract fun motionDao(): MotionDao

    abstract fun fitnessPlanDao(): FitnessPlanDao

    abstract fun fitnessGoDao(): FitnessGoDao

    abstract fun articlesDao(): ArticlesDao

    abstract fun articlesContentDao(): ArticlesContentDao

    abstract fun walkDao(): WalkDao

    abstract fun trainDao(): TrainDao

    abstract fun videoBrowsesDao(): VideoBrowsesDao

    abstract fun videoLikeDao(): VideoLikeDao

    abstract fun prileLixDao(): PrileLixDao

    abstract fun prileLixArticlesContentDao(): PrileLixArticlesContentDao

}
