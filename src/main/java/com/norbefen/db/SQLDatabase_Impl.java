/*
 * Defines the app's Room database at schema version 10, made of twenty SQLite tables, and supplies
 * everything RoomDatabase asks a concrete database for. Room calls createOpenHelper, whose
 * RoomOpenHelper delegate creates the tables on a new file, drops them on a destructive fallback,
 * and checks the schema after migrations. On open it stores the connection, turns foreign keys on,
 * starts the invalidation tracker for the same twenty table names and then runs user callbacks.
 * The nine auto-migrations carry older files up to version 10. DAO objects are built lazily, at
 * most one per accessor per instance, and clearAllTables empties all twenty tables in one
 * transaction.
 */
package com.norbefen.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.norbefen.db.entity.ArticlesContentDao;
import com.norbefen.db.entity.ArticlesContentDao_Impl;
import com.norbefen.db.entity.ArticlesDao;
import com.norbefen.db.entity.ArticlesDao_Impl;
import com.norbefen.db.entity.DrinkWaterDao;
import com.norbefen.db.entity.DrinkWaterDao_Impl;
import com.norbefen.db.entity.FaqDao;
import com.norbefen.db.entity.FaqDao_Impl;
import com.norbefen.db.entity.FitnessGoDao;
import com.norbefen.db.entity.FitnessGoDao_Impl;
import com.norbefen.db.entity.FitnessPlanDao;
import com.norbefen.db.entity.FitnessPlanDao_Impl;
import com.norbefen.db.entity.PrileLixArticlesContentDao;
import com.norbefen.db.entity.PrileLixArticlesContentDao_Impl;
import com.norbefen.db.entity.PrileLixDao;
import com.norbefen.db.entity.PrileLixDao_Impl;
import com.norbefen.db.entity.HeartRateDao;
import com.norbefen.db.entity.HeartRateDao_Impl;
import com.norbefen.db.entity.MotionDao;
import com.norbefen.db.entity.MotionDao_Impl;
import com.norbefen.db.entity.SignInDao;
import com.norbefen.db.entity.SignInDao_Impl;
import com.norbefen.db.entity.TrainDao;
import com.norbefen.db.entity.TrainDao_Impl;
import com.norbefen.db.entity.VideoBrowsesDao;
import com.norbefen.db.entity.VideoBrowsesDao_Impl;
import com.norbefen.db.entity.VideoLikeDao;
import com.norbefen.db.entity.VideoLikeDao_Impl;
import com.norbefen.db.entity.WalkDao;
import com.norbefen.db.entity.WalkDao_Impl;
import com.norbefen.db.entity.WatchAdDao;
import com.norbefen.db.entity.WatchAdDao_Impl;
import com.norbefen.db.entity.WeightDao;
import com.norbefen.db.entity.WeightDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.AutoMigration1To2;
import migration.AutoMigration2To3;
import migration.AutoMigration3To4;
import migration.AutoMigration4To5;
import migration.AutoMigration5To6;
import migration.AutoMigration6To7;
import migration.AutoMigration7To8;
import migration.AutoMigration8To9;
import migration.AutoMigration9To10;

/**
 * Concrete database that extends SQLDatabase. Its DAO caches below are filled on first request
 * under the instance lock and read without the lock afterwards.
 */
public final class SQLDatabase_Impl extends SQLDatabase {
    /**
     * Cached result of articlesDao(), null until the first call. It is volatile so that a thread
     * taking the unlocked fast path sees a fully built object rather than a half-initialised one.
     */
    public volatile ArticlesDao_Impl _articlesDao;

    /**
     * Cached result of articlesContentDao(). It is written once inside the synchronized block and
     * read lock-free after that.
     */
    public volatile ArticlesContentDao_Impl _articlesContentDao;

    /**
     * Cached result of drinkWaterDao(). It stays null until that accessor first runs.
     */
    public volatile DrinkWaterDao_Impl _drinkWaterDao;

    /**
     * Cached result of fitnessGoDao(). It uses the same write-once, read-many pattern as the other
     * DAO fields.
     */
    public volatile FitnessGoDao_Impl _fitnessGoDao;

    /**
     * Cached result of fitnessPlanDao(). It is filled on first use and never replaced afterwards
     * by this class.
     */
    public volatile FitnessPlanDao_Impl _fitnessPlanDao;

    /**
     * Cached result of prileLixArticlesContentDao(). It is set under the instance lock.
     */
    public volatile PrileLixArticlesContentDao_Impl _prileLixArticlesContentDao;

    /**
     * Cached result of prileLixDao(). It is null until that accessor's first call.
     */
    public volatile PrileLixDao_Impl _prileLixDao;

    /**
     * Cached result of heartRateDao(). It is volatile for the accessor's unlocked first check.
     */
    public volatile HeartRateDao_Impl _heartRateDao;

    /**
     * Cached result of motionDao(). It is created once per database instance.
     */
    public volatile MotionDao_Impl _motionDao;

    /**
     * Cached result of trainDao(). It is written only inside the synchronized block.
     */
    public volatile TrainDao_Impl _trainDao;

    /**
     * Cached result of videoBrowsesDao(). It is filled on first request.
     */
    public volatile VideoBrowsesDao_Impl _videoBrowsesDao;

    /**
     * Cached result of videoLikeDao(). It follows the same lazy, lock-guarded creation as the
     * rest.
     */
    public volatile VideoLikeDao_Impl _videoLikeDao;

    /**
     * Cached result of walkDao(). It is null until first use.
     */
    public volatile WalkDao_Impl _walkDao;

    /**
     * Cached result of weightDao(). It is the last of the fourteen lazily built DAO caches.
     */
    public volatile WeightDao_Impl _weightDao;

    /**
     * Builds the SupportSQLiteOpenHelper that Room uses for every connection. Its callback is a
     * RoomOpenHelper wrapping the delegate below, and that delegate decides what happens when the
     * file is new, older than version 10, opened, or found with a schema that differs from the
     * entities.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(10) declares schema version 10; RoomOpenHelper compares it with the version
        // stored in the file to choose between creating, migrating and simply opening. The two
        // strings passed after the delegate are the identity hash and the legacy hash. If an
        // existing file's room_master_table holds an identity hash different from the first
        // string, RoomOpenHelper refuses to open it. That is how a schema change made without a
        // version bump is caught.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
            // Runs on a brand-new file and again after dropAllTables during a destructive
            // fallback. Every statement uses IF NOT EXISTS, so a table already present is left as
            // it is. The SQL here and the expected descriptions in onValidateSchema must describe
            // the same schema.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // SignInEntity is keyed by the date text, so a given date string can appear in at
                // most one row; inserting a second row with the same date hits the primary-key
                // conflict instead of adding a row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `SignInEntity` (`date` TEXT NOT NULL, `month` TEXT NOT NULL, `weekOfMonth` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, `isGetReward` INTEGER NOT NULL, `baseCoins` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`date`))");
                // The AUTOINCREMENT id means SQLite hands out ids above the largest ever used in
                // this table, so ids of deleted rows are not reused. The weight column is REAL, so
                // a value such as 62.5 keeps its fraction.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WeightEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `month` TEXT NOT NULL, `weight` REAL NOT NULL, `timestamp` INTEGER NOT NULL)");
                // Besides the auto-assigned id, this table has two NOT NULL INTEGER columns. A row
                // inserted without an id gets the next one from SQLite.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WatchAdEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isTask` INTEGER NOT NULL, `viewAdTimestamp` INTEGER NOT NULL)");
                // The AUTOINCREMENT id is declared last, yet it is still the key. Column position
                // in the statement has no effect on validation, which matches columns by name.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FaqEntity` (`faqId` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // This table is named Water rather than after its entity class. The same name is
                // used in dropAllTables, validation, the invalidation tracker list and
                // clearAllTables, so renaming it touches all of them and needs a migration.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Water` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `value` INTEGER NOT NULL)");
                // HeartRateEntity is keyed by cid. hrv is NOT NULL with DEFAULT 0, which matters
                // because SQLite allows ALTER TABLE ADD COLUMN on a NOT NULL column only when a
                // non-null default is given; existing rows then read hrv as 0.
                db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateEntity` (`cid` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `bmpValue` INTEGER NOT NULL, `bmpStatus` INTEGER NOT NULL, `addTimeStamp` INTEGER NOT NULL, `remarks` TEXT NOT NULL, `delStatus` INTEGER NOT NULL, `syncStatus` INTEGER NOT NULL, `hrv` REAL NOT NULL DEFAULT 0, PRIMARY KEY(`cid`))");
                // latLng and trackPath are NOT NULL TEXT, so a row with no location or track must
                // still store a string, for example an empty one, rather than NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MotionEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `step` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `state` INTEGER NOT NULL, `latLng` TEXT NOT NULL, `trackPath` TEXT NOT NULL)");
                // Seven columns carry defaults: kcal 0.0, isCus, cusDayPos and cusDateMillis 0,
                // fitnessLocalType 'FITNESS', and trainTitle and trainContent ''. The same default
                // texts appear in the validation block and have to stay identical to these.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessPlanEntity` (`week` INTEGER NOT NULL, `dayth` INTEGER NOT NULL, `type` INTEGER NOT NULL, `iconUrl` TEXT NOT NULL, `totalMinute` INTEGER NOT NULL, `fitnessState` TEXT NOT NULL, `id` INTEGER NOT NULL, `kcal` REAL NOT NULL DEFAULT 0.0, `isCus` INTEGER NOT NULL DEFAULT 0, `cusDayPos` INTEGER NOT NULL DEFAULT 0, `cusDateMillis` INTEGER NOT NULL DEFAULT 0, `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS', `trainTitle` TEXT NOT NULL DEFAULT '', `trainContent` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
                // Each bar row points at a plan through planId. ON DELETE CASCADE means deleting
                // plan 7 also deletes every bar with planId 7, and inserting a bar whose planId
                // matches no plan fails. Both rules hold only on connections where onOpen has set
                // foreign_keys ON.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessBarEntity` (`planId` INTEGER NOT NULL, `idx` INTEGER NOT NULL, `type` INTEGER NOT NULL, `minute` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`planId`) REFERENCES `FitnessPlanEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // This index on planId lets lookups by plan, and the cascade's search for child
                // rows, avoid scanning the whole table. Validation expects exactly this name,
                // non-unique, with ascending order.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessBarEntity_planId` ON `FitnessBarEntity` (`planId`)");
                // endTime, trackPath, fitnessPlanId, fitnessPlanIconUrl and fitnessType accept
                // NULL, so a row can be stored with those left empty. fitnessPlanId carries no
                // foreign key, so nothing ties it to an existing FitnessPlanEntity row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessGoEntity` (`startTime` INTEGER NOT NULL, `goType` TEXT NOT NULL, `goState` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `stepNum` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endTime` INTEGER, `trackPath` TEXT, `fitnessPlanId` INTEGER, `fitnessPlanIconUrl` TEXT, `fitnessType` INTEGER, `fitnessLocalType` TEXT NOT NULL DEFAULT 'FITNESS', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `motionFunType` INTEGER NOT NULL DEFAULT 0)");
                // Detail rows belong to a FitnessGoEntity row through goId and are removed by
                // cascade when that row is deleted. The location and bar columns are nullable, and
                // barId has no foreign key to FitnessBarEntity.
                db.execSQL("CREATE TABLE IF NOT EXISTS `FitnessGoDetailEntity` (`goId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `curStepNum` INTEGER NOT NULL, `curDuration` INTEGER NOT NULL, `longitude` REAL, `latitude` REAL, `altitude` REAL, `barId` INTEGER, `barStepNum` INTEGER, `barDuration` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`goId`) REFERENCES `FitnessGoEntity`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Indexes goId for the same reason as the planId index: child lookups and cascade
                // deletes by session id avoid a full scan.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessGoDetailEntity_goId` ON `FitnessGoDetailEntity` (`goId`)");
                // ArticlesEntity is keyed by an id that comes with the data, since the column has
                // no AUTOINCREMENT. imgUrl, bgColor and content may be NULL; title may not.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `imgUrl` TEXT, `bgColor` TEXT, `title` TEXT NOT NULL, `orderNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `isRead` INTEGER NOT NULL, `content` TEXT, `isPushed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // All four columns are NOT NULL, so content must be a string even when empty.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // targetSteps has DEFAULT 0 for the same ALTER TABLE reason as hrv, while the
                // other walk columns have no default.
                db.execSQL("CREATE TABLE IF NOT EXISTS `WalkEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `month` TEXT NOT NULL, `date` TEXT NOT NULL, `hour` INTEGER NOT NULL, `step` INTEGER NOT NULL, `targetSteps` INTEGER NOT NULL DEFAULT 0, `updateTime` INTEGER NOT NULL)");
                // trainId is an ordinary column and id is the AUTOINCREMENT key, so many rows may
                // share one trainId.
                db.execSQL("CREATE TABLE IF NOT EXISTS `TrainEntity` (`trainId` INTEGER NOT NULL, `imgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `costTime` INTEGER NOT NULL, `kcal` REAL NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // VideoBrowseEntity is keyed by TEXT videoId, so each video string is stored at
                // most once. content, mediaIcon, mediaHomeUrl and category are the only nullable
                // columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoBrowseEntity` (`videoId` TEXT NOT NULL, `url` TEXT NOT NULL, `srcVideoId` TEXT NOT NULL, `coverImgUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT, `mediaId` TEXT NOT NULL, `mediaName` TEXT NOT NULL, `mediaIcon` TEXT, `mediaHomeUrl` TEXT, `category` INTEGER, `likeCount` INTEGER NOT NULL, `followFlag` INTEGER NOT NULL, `likeFlag` INTEGER NOT NULL, `publishTime` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
                // Also keyed by TEXT videoId, with no foreign key to VideoBrowseEntity, so a like
                // row can exist for a video that has no browse row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoLikeEntity` (`videoId` TEXT NOT NULL, `likeCount` INTEGER NOT NULL, `addTime` INTEGER NOT NULL, PRIMARY KEY(`videoId`))");
                // PrileLixSimpleEntity has three NOT NULL integers, keyed by id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrileLixSimpleEntity` (`id` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // answer, answerDoRight, nextId, preId and articleContent may be NULL. nextId and
                // preId are plain integers with no foreign key, so they can hold ids absent from
                // this table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrileLixEntity` (`answerPeople` INTEGER NOT NULL, `answer` INTEGER, `answerDoRight` INTEGER, `timestamp` INTEGER NOT NULL, `date` TEXT NOT NULL, `lang` TEXT NOT NULL, `id` INTEGER NOT NULL, `question` TEXT NOT NULL, `rightAnswer` INTEGER NOT NULL, `yesRatio` INTEGER NOT NULL, `peopleCount` INTEGER NOT NULL, `issueNum` INTEGER NOT NULL, `articleId` INTEGER NOT NULL, `nextId` INTEGER, `preId` INTEGER, `articleContent` TEXT, PRIMARY KEY(`id`))");
                // lang is NOT NULL here, while bgColor, imgUrl, title and content may be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `PrileLixArticlesContentEntity` (`id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `bgColor` TEXT, `imgUrl` TEXT, `title` TEXT, `orderNum` INTEGER NOT NULL, `version` INTEGER NOT NULL, `content` TEXT, `lang` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // This is Room's bookkeeping table. It is neither in the invalidation list nor in
                // clearAllTables, so clearing user data leaves the identity record in place.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on fixed key 42 keeps exactly one row, so repeated runs
                // overwrite it. The value written must equal the identity string handed to
                // RoomOpenHelper, or the next open rejects the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '077bfc84ab6d77f08f3fd82fe00fd412')");
            }

            // Used by RoomOpenHelper when no migration path exists and destructive fallback is
            // allowed. It drops all twenty entity tables, after which createAllTables rebuilds
            // them empty. room_master_table is left here and refreshed by createAllTables.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS turns each drop into a no-op when the table is absent from the file,
                // so the destructive path also works on files whose schema lacks some of these
                // tables.
                db.execSQL("DROP TABLE IF EXISTS `SignInEntity`");
                db.execSQL("DROP TABLE IF EXISTS `WeightEntity`");
                db.execSQL("DROP TABLE IF EXISTS `WatchAdEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FaqEntity`");
                db.execSQL("DROP TABLE IF EXISTS `Water`");
                db.execSQL("DROP TABLE IF EXISTS `HeartRateEntity`");
                db.execSQL("DROP TABLE IF EXISTS `MotionEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessPlanEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessBarEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessGoEntity`");
                db.execSQL("DROP TABLE IF EXISTS `FitnessGoDetailEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ArticlesEntity`");
                db.execSQL("DROP TABLE IF EXISTS `ArticlesContentEntity`");
                db.execSQL("DROP TABLE IF EXISTS `WalkEntity`");
                db.execSQL("DROP TABLE IF EXISTS `TrainEntity`");
                db.execSQL("DROP TABLE IF EXISTS `VideoBrowseEntity`");
                db.execSQL("DROP TABLE IF EXISTS `VideoLikeEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PrileLixSimpleEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PrileLixEntity`");
                db.execSQL("DROP TABLE IF EXISTS `PrileLixArticlesContentEntity`");
                // Registered callbacks are told about the destructive migration only after every
                // drop, so they observe the emptied schema. mCallbacks is null when none were
                // registered, hence the guard.
                if (mCallbacks != null) {
                    // Iterates by index, reading the size once at the start.
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // RoomOpenHelper calls this after createAllTables on a new file, so callbacks can rely
            // on every table existing, for example to seed rows.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs for each opened connection once creation or migration has finished.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first, so code reached from the tracker setup or from
                // user callbacks that goes through this RoomDatabase finds it.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                // Prepares the invalidation tracker on this connection, so later writes to the
                // twenty tracked tables can be reported to observers.
                internalInitInvalidationTracker(db);
                // User callbacks run last, after foreign keys are on and the tracker is ready.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Called before the auto-migrations run. It drops Room's FTS content-sync triggers, so
            // table rebuilds during migration do not fire them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Nothing needs to happen after migrations; validation has already run by the time
            // this is called.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // For each of the twenty tables, builds the description the entities expect and
            // compares it with TableInfo.read of the actual file. The first mismatch returns false
            // with both descriptions, and RoomOpenHelper then throws rather than hand out a
            // database whose shape differs from the entities.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each Column holds the name, the SQLite type, a NOT NULL flag, the position in
                // the primary key (0 means not a key column, 1 the first key column) and the
                // default text. The map is sized to the column count, 7 here. Because entries are
                // keyed by name, the order of the put calls is irrelevant.
                final HashMap<String, TableInfo.Column> _columnsSignInEntity = new HashMap<String, TableInfo.Column>(7);
                // date is at key position 1, matching PRIMARY KEY(`date`) in the CREATE statement.
                _columnsSignInEntity.put("date", new TableInfo.Column("date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("weekOfMonth", new TableInfo.Column("weekOfMonth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("dayOfWeek", new TableInfo.Column("dayOfWeek", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("isGetReward", new TableInfo.Column("isGetReward", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("baseCoins", new TableInfo.Column("baseCoins", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSignInEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // These empty sets record that this table has no foreign keys and no indices in
                // the entity model.
                final HashSet<TableInfo.ForeignKey> _foreignKeysSignInEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSignInEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSignInEntity = new TableInfo("SignInEntity", _columnsSignInEntity, _foreignKeysSignInEntity, _indicesSignInEntity);
                // Reads the live column, foreign-key and index information for the named table.
                // For a table missing from the file it comes back with no columns, which can never
                // equal the expected description.
                final TableInfo _existingSignInEntity = TableInfo.read(db, "SignInEntity");
                // Returns at once on a mismatch, so tables later in this sequence are not examined
                // and the message names only the first failing one.
                if (!_infoSignInEntity.equals(_existingSignInEntity)) {
                    // The message names the table and its entity class, then shows the expected
                    // and found descriptions; this is the text the resulting error carries.
                    return new RoomOpenHelper.ValidationResult(false, "SignInEntity(com.norbefen.db.entity.SignInEntity).\n"
                            + " Expected:\n" + _infoSignInEntity + "\n"
                            + " Found:\n" + _existingSignInEntity);
                }
                // Five columns, with id at key position 1 and weight typed REAL.
                final HashMap<String, TableInfo.Column> _columnsWeightEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsWeightEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightEntity.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightEntity.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWeightEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWeightEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWeightEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWeightEntity = new TableInfo("WeightEntity", _columnsWeightEntity, _foreignKeysWeightEntity, _indicesWeightEntity);
                final TableInfo _existingWeightEntity = TableInfo.read(db, "WeightEntity");
                if (!_infoWeightEntity.equals(_existingWeightEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "WeightEntity(com.norbefen.db.entity.WeightEntity).\n"
                            + " Expected:\n" + _infoWeightEntity + "\n"
                            + " Found:\n" + _existingWeightEntity);
                }
                // Three columns: the id key and two NOT NULL integers.
                final HashMap<String, TableInfo.Column> _columnsWatchAdEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsWatchAdEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchAdEntity.put("isTask", new TableInfo.Column("isTask", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWatchAdEntity.put("viewAdTimestamp", new TableInfo.Column("viewAdTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWatchAdEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWatchAdEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWatchAdEntity = new TableInfo("WatchAdEntity", _columnsWatchAdEntity, _foreignKeysWatchAdEntity, _indicesWatchAdEntity);
                final TableInfo _existingWatchAdEntity = TableInfo.read(db, "WatchAdEntity");
                if (!_infoWatchAdEntity.equals(_existingWatchAdEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "WatchAdEntity(com.norbefen.db.entity.WatchAdEntity).\n"
                            + " Expected:\n" + _infoWatchAdEntity + "\n"
                            + " Found:\n" + _existingWatchAdEntity);
                }
                // Three columns, with id put last but at key position 1, mirroring its late
                // position in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsFaqEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsFaqEntity.put("faqId", new TableInfo.Column("faqId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFaqEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFaqEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFaqEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFaqEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFaqEntity = new TableInfo("FaqEntity", _columnsFaqEntity, _foreignKeysFaqEntity, _indicesFaqEntity);
                final TableInfo _existingFaqEntity = TableInfo.read(db, "FaqEntity");
                if (!_infoFaqEntity.equals(_existingFaqEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FaqEntity(com.norbefen.db.entity.FaqEntity).\n"
                            + " Expected:\n" + _infoFaqEntity + "\n"
                            + " Found:\n" + _existingFaqEntity);
                }
                // The table name checked is Water, while the error text cites DrinkWaterEntity,
                // the entity class mapped to it.
                final HashMap<String, TableInfo.Column> _columnsWater = new HashMap<String, TableInfo.Column>(4);
                _columnsWater.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWater.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWater.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWater.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWater = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWater = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWater = new TableInfo("Water", _columnsWater, _foreignKeysWater, _indicesWater);
                final TableInfo _existingWater = TableInfo.read(db, "Water");
                if (!_infoWater.equals(_existingWater)) {
                    return new RoomOpenHelper.ValidationResult(false, "Water(com.norbefen.db.entity.DrinkWaterEntity).\n"
                            + " Expected:\n" + _infoWater + "\n"
                            + " Found:\n" + _existingWater);
                }
                // Nine columns with cid as the key.
                final HashMap<String, TableInfo.Column> _columnsHeartRateEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsHeartRateEntity.put("cid", new TableInfo.Column("cid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("sid", new TableInfo.Column("sid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("bmpValue", new TableInfo.Column("bmpValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("bmpStatus", new TableInfo.Column("bmpStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("addTimeStamp", new TableInfo.Column("addTimeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("delStatus", new TableInfo.Column("delStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHeartRateEntity.put("syncStatus", new TableInfo.Column("syncStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default text "0" mirrors DEFAULT 0 in the CREATE statement. Writing "0.0"
                // here would describe a different default than the one the file reports.
                _columnsHeartRateEntity.put("hrv", new TableInfo.Column("hrv", "REAL", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHeartRateEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHeartRateEntity = new TableInfo("HeartRateEntity", _columnsHeartRateEntity, _foreignKeysHeartRateEntity, _indicesHeartRateEntity);
                final TableInfo _existingHeartRateEntity = TableInfo.read(db, "HeartRateEntity");
                if (!_infoHeartRateEntity.equals(_existingHeartRateEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "HeartRateEntity(com.norbefen.db.entity.HeartRateEntity).\n"
                            + " Expected:\n" + _infoHeartRateEntity + "\n"
                            + " Found:\n" + _existingHeartRateEntity);
                }
                // Seven columns; latLng and trackPath are expected NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsMotionEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsMotionEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("latLng", new TableInfo.Column("latLng", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionEntity.put("trackPath", new TableInfo.Column("trackPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotionEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotionEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotionEntity = new TableInfo("MotionEntity", _columnsMotionEntity, _foreignKeysMotionEntity, _indicesMotionEntity);
                final TableInfo _existingMotionEntity = TableInfo.read(db, "MotionEntity");
                if (!_infoMotionEntity.equals(_existingMotionEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotionEntity(com.norbefen.db.entity.MotionEntity).\n"
                            + " Expected:\n" + _infoMotionEntity + "\n"
                            + " Found:\n" + _existingMotionEntity);
                }
                // Fourteen columns, with id at key position 1.
                final HashMap<String, TableInfo.Column> _columnsFitnessPlanEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsFitnessPlanEntity.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("dayth", new TableInfo.Column("dayth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("totalMinute", new TableInfo.Column("totalMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("fitnessState", new TableInfo.Column("fitnessState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike hrv, kcal's default text is "0.0", because each default must match its
                // own CREATE clause exactly.
                _columnsFitnessPlanEntity.put("kcal", new TableInfo.Column("kcal", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("isCus", new TableInfo.Column("isCus", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("cusDayPos", new TableInfo.Column("cusDayPos", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("cusDateMillis", new TableInfo.Column("cusDateMillis", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                // The quotes belong to the default text, since a string default is reported by
                // SQLite together with its quotes.
                _columnsFitnessPlanEntity.put("fitnessLocalType", new TableInfo.Column("fitnessLocalType", "TEXT", true, 0, "'FITNESS'", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("trainTitle", new TableInfo.Column("trainTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessPlanEntity.put("trainContent", new TableInfo.Column("trainContent", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessPlanEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFitnessPlanEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFitnessPlanEntity = new TableInfo("FitnessPlanEntity", _columnsFitnessPlanEntity, _foreignKeysFitnessPlanEntity, _indicesFitnessPlanEntity);
                final TableInfo _existingFitnessPlanEntity = TableInfo.read(db, "FitnessPlanEntity");
                if (!_infoFitnessPlanEntity.equals(_existingFitnessPlanEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessPlanEntity(com.norbefen.db.entity.FitnessPlanEntity).\n"
                            + " Expected:\n" + _infoFitnessPlanEntity + "\n"
                            + " Found:\n" + _existingFitnessPlanEntity);
                }
                // Five columns. This is the first table in the sequence with a foreign key and an
                // index.
                final HashMap<String, TableInfo.Column> _columnsFitnessBarEntity = new HashMap<String, TableInfo.Column>(5);
                _columnsFitnessBarEntity.put("planId", new TableInfo.Column("planId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessBarEntity.put("idx", new TableInfo.Column("idx", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessBarEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessBarEntity.put("minute", new TableInfo.Column("minute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessBarEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessBarEntity = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE
                // action, the child columns and the parent columns. They must match the FOREIGN
                // KEY clause, so changing CASCADE in one place alone fails validation.
                _foreignKeysFitnessBarEntity.add(new TableInfo.ForeignKey("FitnessPlanEntity", "CASCADE", "NO ACTION", Arrays.asList("planId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessBarEntity = new HashSet<TableInfo.Index>(1);
                // The index arguments are its name, unique set to false, the column list and the
                // sort orders. They mirror the CREATE INDEX statement.
                _indicesFitnessBarEntity.add(new TableInfo.Index("index_FitnessBarEntity_planId", false, Arrays.asList("planId"), Arrays.asList("ASC")));
                final TableInfo _infoFitnessBarEntity = new TableInfo("FitnessBarEntity", _columnsFitnessBarEntity, _foreignKeysFitnessBarEntity, _indicesFitnessBarEntity);
                final TableInfo _existingFitnessBarEntity = TableInfo.read(db, "FitnessBarEntity");
                if (!_infoFitnessBarEntity.equals(_existingFitnessBarEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessBarEntity(com.norbefen.db.entity.FitnessBarEntity).\n"
                            + " Expected:\n" + _infoFitnessBarEntity + "\n"
                            + " Found:\n" + _existingFitnessBarEntity);
                }
                // Fourteen columns, five of them nullable (notNull false); id is key position 1
                // despite being declared near the end.
                final HashMap<String, TableInfo.Column> _columnsFitnessGoEntity = new HashMap<String, TableInfo.Column>(14);
                _columnsFitnessGoEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("goType", new TableInfo.Column("goType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("goState", new TableInfo.Column("goState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("stepNum", new TableInfo.Column("stepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("trackPath", new TableInfo.Column("trackPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("fitnessPlanId", new TableInfo.Column("fitnessPlanId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("fitnessPlanIconUrl", new TableInfo.Column("fitnessPlanIconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("fitnessType", new TableInfo.Column("fitnessType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("fitnessLocalType", new TableInfo.Column("fitnessLocalType", "TEXT", true, 0, "'FITNESS'", TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // motionFunType is NOT NULL with default "0", the same pattern used by the other
                // columns added with defaults.
                _columnsFitnessGoEntity.put("motionFunType", new TableInfo.Column("motionFunType", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessGoEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFitnessGoEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFitnessGoEntity = new TableInfo("FitnessGoEntity", _columnsFitnessGoEntity, _foreignKeysFitnessGoEntity, _indicesFitnessGoEntity);
                final TableInfo _existingFitnessGoEntity = TableInfo.read(db, "FitnessGoEntity");
                if (!_infoFitnessGoEntity.equals(_existingFitnessGoEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessGoEntity(com.norbefen.db.entity.FitnessGoEntity).\n"
                            + " Expected:\n" + _infoFitnessGoEntity + "\n"
                            + " Found:\n" + _existingFitnessGoEntity);
                }
                // Eleven columns, six of them nullable.
                final HashMap<String, TableInfo.Column> _columnsFitnessGoDetailEntity = new HashMap<String, TableInfo.Column>(11);
                _columnsFitnessGoDetailEntity.put("goId", new TableInfo.Column("goId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("curStepNum", new TableInfo.Column("curStepNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("curDuration", new TableInfo.Column("curDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("barId", new TableInfo.Column("barId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("barStepNum", new TableInfo.Column("barStepNum", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("barDuration", new TableInfo.Column("barDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFitnessGoDetailEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFitnessGoDetailEntity = new HashSet<TableInfo.ForeignKey>(1);
                // Cascade from FitnessGoEntity.id to goId, checked the same way as the bar-to-plan
                // link.
                _foreignKeysFitnessGoDetailEntity.add(new TableInfo.ForeignKey("FitnessGoEntity", "CASCADE", "NO ACTION", Arrays.asList("goId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesFitnessGoDetailEntity = new HashSet<TableInfo.Index>(1);
                // Expects the goId index by its exact name.
                _indicesFitnessGoDetailEntity.add(new TableInfo.Index("index_FitnessGoDetailEntity_goId", false, Arrays.asList("goId"), Arrays.asList("ASC")));
                final TableInfo _infoFitnessGoDetailEntity = new TableInfo("FitnessGoDetailEntity", _columnsFitnessGoDetailEntity, _foreignKeysFitnessGoDetailEntity, _indicesFitnessGoDetailEntity);
                final TableInfo _existingFitnessGoDetailEntity = TableInfo.read(db, "FitnessGoDetailEntity");
                if (!_infoFitnessGoDetailEntity.equals(_existingFitnessGoDetailEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "FitnessGoDetailEntity(com.norbefen.db.entity.FitnessGoDetailEntity).\n"
                            + " Expected:\n" + _infoFitnessGoDetailEntity + "\n"
                            + " Found:\n" + _existingFitnessGoDetailEntity);
                }
                // Ten columns; imgUrl, bgColor and content are expected nullable.
                final HashMap<String, TableInfo.Column> _columnsArticlesEntity = new HashMap<String, TableInfo.Column>(10);
                _columnsArticlesEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesEntity.put("isPushed", new TableInfo.Column("isPushed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticlesEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticlesEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticlesEntity = new TableInfo("ArticlesEntity", _columnsArticlesEntity, _foreignKeysArticlesEntity, _indicesArticlesEntity);
                final TableInfo _existingArticlesEntity = TableInfo.read(db, "ArticlesEntity");
                if (!_infoArticlesEntity.equals(_existingArticlesEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticlesEntity(com.norbefen.db.entity.ArticlesEntity).\n"
                            + " Expected:\n" + _infoArticlesEntity + "\n"
                            + " Found:\n" + _existingArticlesEntity);
                }
                // Four NOT NULL columns keyed by id.
                final HashMap<String, TableInfo.Column> _columnsArticlesContentEntity = new HashMap<String, TableInfo.Column>(4);
                _columnsArticlesContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesContentEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesContentEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsArticlesContentEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysArticlesContentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesArticlesContentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoArticlesContentEntity = new TableInfo("ArticlesContentEntity", _columnsArticlesContentEntity, _foreignKeysArticlesContentEntity, _indicesArticlesContentEntity);
                final TableInfo _existingArticlesContentEntity = TableInfo.read(db, "ArticlesContentEntity");
                if (!_infoArticlesContentEntity.equals(_existingArticlesContentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "ArticlesContentEntity(com.norbefen.db.entity.ArticlesContentEntity).\n"
                            + " Expected:\n" + _infoArticlesContentEntity + "\n"
                            + " Found:\n" + _existingArticlesContentEntity);
                }
                // Seven columns; only targetSteps carries a default.
                final HashMap<String, TableInfo.Column> _columnsWalkEntity = new HashMap<String, TableInfo.Column>(7);
                _columnsWalkEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWalkEntity.put("month", new TableInfo.Column("month", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWalkEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWalkEntity.put("hour", new TableInfo.Column("hour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWalkEntity.put("step", new TableInfo.Column("step", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The "0" default text matches DEFAULT 0 on targetSteps.
                _columnsWalkEntity.put("targetSteps", new TableInfo.Column("targetSteps", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsWalkEntity.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWalkEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWalkEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWalkEntity = new TableInfo("WalkEntity", _columnsWalkEntity, _foreignKeysWalkEntity, _indicesWalkEntity);
                final TableInfo _existingWalkEntity = TableInfo.read(db, "WalkEntity");
                if (!_infoWalkEntity.equals(_existingWalkEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "WalkEntity(com.norbefen.db.entity.WalkEntity).\n"
                            + " Expected:\n" + _infoWalkEntity + "\n"
                            + " Found:\n" + _existingWalkEntity);
                }
                // Nine columns; trainId is not part of the key, while id is.
                final HashMap<String, TableInfo.Column> _columnsTrainEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsTrainEntity.put("trainId", new TableInfo.Column("trainId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("costTime", new TableInfo.Column("costTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("kcal", new TableInfo.Column("kcal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTrainEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTrainEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTrainEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTrainEntity = new TableInfo("TrainEntity", _columnsTrainEntity, _foreignKeysTrainEntity, _indicesTrainEntity);
                final TableInfo _existingTrainEntity = TableInfo.read(db, "TrainEntity");
                if (!_infoTrainEntity.equals(_existingTrainEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "TrainEntity(com.norbefen.db.entity.TrainEntity).\n"
                            + " Expected:\n" + _infoTrainEntity + "\n"
                            + " Found:\n" + _existingTrainEntity);
                }
                // Sixteen columns with a TEXT primary key, videoId.
                final HashMap<String, TableInfo.Column> _columnsVideoBrowseEntity = new HashMap<String, TableInfo.Column>(16);
                _columnsVideoBrowseEntity.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("srcVideoId", new TableInfo.Column("srcVideoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("coverImgUrl", new TableInfo.Column("coverImgUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("mediaId", new TableInfo.Column("mediaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("mediaName", new TableInfo.Column("mediaName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("mediaIcon", new TableInfo.Column("mediaIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("mediaHomeUrl", new TableInfo.Column("mediaHomeUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("followFlag", new TableInfo.Column("followFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("likeFlag", new TableInfo.Column("likeFlag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("publishTime", new TableInfo.Column("publishTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoBrowseEntity.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoBrowseEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoBrowseEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoBrowseEntity = new TableInfo("VideoBrowseEntity", _columnsVideoBrowseEntity, _foreignKeysVideoBrowseEntity, _indicesVideoBrowseEntity);
                final TableInfo _existingVideoBrowseEntity = TableInfo.read(db, "VideoBrowseEntity");
                if (!_infoVideoBrowseEntity.equals(_existingVideoBrowseEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoBrowseEntity(com.norbefen.db.entity.VideoBrowseEntity).\n"
                            + " Expected:\n" + _infoVideoBrowseEntity + "\n"
                            + " Found:\n" + _existingVideoBrowseEntity);
                }
                // Three columns keyed by the TEXT videoId.
                final HashMap<String, TableInfo.Column> _columnsVideoLikeEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsVideoLikeEntity.put("videoId", new TableInfo.Column("videoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoLikeEntity.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoLikeEntity.put("addTime", new TableInfo.Column("addTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoLikeEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoLikeEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoLikeEntity = new TableInfo("VideoLikeEntity", _columnsVideoLikeEntity, _foreignKeysVideoLikeEntity, _indicesVideoLikeEntity);
                final TableInfo _existingVideoLikeEntity = TableInfo.read(db, "VideoLikeEntity");
                if (!_infoVideoLikeEntity.equals(_existingVideoLikeEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoLikeEntity(com.norbefen.db.entity.VideoLikeEntity).\n"
                            + " Expected:\n" + _infoVideoLikeEntity + "\n"
                            + " Found:\n" + _existingVideoLikeEntity);
                }
                // Three NOT NULL integer columns keyed by id.
                final HashMap<String, TableInfo.Column> _columnsPrileLixSimpleEntity = new HashMap<String, TableInfo.Column>(3);
                _columnsPrileLixSimpleEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixSimpleEntity.put("issueNum", new TableInfo.Column("issueNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixSimpleEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrileLixSimpleEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrileLixSimpleEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrileLixSimpleEntity = new TableInfo("PrileLixSimpleEntity", _columnsPrileLixSimpleEntity, _foreignKeysPrileLixSimpleEntity, _indicesPrileLixSimpleEntity);
                final TableInfo _existingPrileLixSimpleEntity = TableInfo.read(db, "PrileLixSimpleEntity");
                if (!_infoPrileLixSimpleEntity.equals(_existingPrileLixSimpleEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrileLixSimpleEntity(com.norbefen.db.entity.PrileLixSimpleEntity).\n"
                            + " Expected:\n" + _infoPrileLixSimpleEntity + "\n"
                            + " Found:\n" + _existingPrileLixSimpleEntity);
                }
                // Sixteen columns, five of them nullable.
                final HashMap<String, TableInfo.Column> _columnsPrileLixEntity = new HashMap<String, TableInfo.Column>(16);
                _columnsPrileLixEntity.put("answerPeople", new TableInfo.Column("answerPeople", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("answer", new TableInfo.Column("answer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("answerDoRight", new TableInfo.Column("answerDoRight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("rightAnswer", new TableInfo.Column("rightAnswer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("yesRatio", new TableInfo.Column("yesRatio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("peopleCount", new TableInfo.Column("peopleCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("issueNum", new TableInfo.Column("issueNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("articleId", new TableInfo.Column("articleId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("nextId", new TableInfo.Column("nextId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("preId", new TableInfo.Column("preId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixEntity.put("articleContent", new TableInfo.Column("articleContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrileLixEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrileLixEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrileLixEntity = new TableInfo("PrileLixEntity", _columnsPrileLixEntity, _foreignKeysPrileLixEntity, _indicesPrileLixEntity);
                final TableInfo _existingPrileLixEntity = TableInfo.read(db, "PrileLixEntity");
                if (!_infoPrileLixEntity.equals(_existingPrileLixEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrileLixEntity(com.norbefen.db.entity.PrileLixEntity).\n"
                            + " Expected:\n" + _infoPrileLixEntity + "\n"
                            + " Found:\n" + _existingPrileLixEntity);
                }
                // Nine columns; lang is expected NOT NULL while four text columns may be NULL.
                final HashMap<String, TableInfo.Column> _columnsPrileLixArticlesContentEntity = new HashMap<String, TableInfo.Column>(9);
                _columnsPrileLixArticlesContentEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("bgColor", new TableInfo.Column("bgColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("imgUrl", new TableInfo.Column("imgUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("orderNum", new TableInfo.Column("orderNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPrileLixArticlesContentEntity.put("lang", new TableInfo.Column("lang", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPrileLixArticlesContentEntity = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPrileLixArticlesContentEntity = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPrileLixArticlesContentEntity = new TableInfo("PrileLixArticlesContentEntity", _columnsPrileLixArticlesContentEntity, _foreignKeysPrileLixArticlesContentEntity, _indicesPrileLixArticlesContentEntity);
                final TableInfo _existingPrileLixArticlesContentEntity = TableInfo.read(db, "PrileLixArticlesContentEntity");
                if (!_infoPrileLixArticlesContentEntity.equals(_existingPrileLixArticlesContentEntity)) {
                    return new RoomOpenHelper.ValidationResult(false, "PrileLixArticlesContentEntity(com.norbefen.db.entity.PrileLixArticlesContentEntity).\n"
                            + " Expected:\n" + _infoPrileLixArticlesContentEntity + "\n"
                            + " Found:\n" + _existingPrileLixArticlesContentEntity);
                }
                // Every one of the twenty tables matched, so validation passes and opening
                // continues.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "077bfc84ab6d77f08f3fd82fe00fd412", "c2cf2aa3f67cd2fb6484892fea1899ee");
        // The helper configuration takes the context and file name from the Room configuration and
        // attaches the RoomOpenHelper callback, which is what drives creation, migration,
        // validation and open handling.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the Room configuration, so the concrete SupportSQLiteOpenHelper
        // can be swapped there without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the tracker that tells observers which tables changed after a write.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views are declared, so both maps are empty and each observed
        // name stands only for itself.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These twenty names must match the created tables. A table missing from this list could
        // change without any observer being notified.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SignInEntity","WeightEntity","WatchAdEntity","FaqEntity","Water","HeartRateEntity","MotionEntity","FitnessPlanEntity","FitnessBarEntity","FitnessGoEntity","FitnessGoDetailEntity","ArticlesEntity","ArticlesContentEntity","WalkEntity","TrainEntity","VideoBrowseEntity","VideoLikeEntity","PrileLixSimpleEntity","PrileLixEntity","PrileLixArticlesContentEntity");
    }

    /**
     * Deletes every row from all twenty entity tables in one transaction, then compacts the file.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed, since the
        // deletes plus VACUUM can take a long time.
        super.assertNotMainThread();
        // Obtaining the writable database first means any pending creation or migration has
        // already happened before the deletes run.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is begun through RoomDatabase rather than on the raw connection, so
            // the invalidation tracker is kept in step and observers hear about the changes when
            // it ends.
            super.beginTransaction();
            // Foreign-key checks are postponed to commit. That way the order of the DELETE
            // statements, such as plans before bars, cannot fail partway through; by commit every
            // child table is empty as well.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // DELETE leaves the sqlite_sequence counters untouched, so ids in AUTOINCREMENT tables
            // keep rising after the clear instead of restarting at 1.
            _db.execSQL("DELETE FROM `SignInEntity`");
            _db.execSQL("DELETE FROM `WeightEntity`");
            _db.execSQL("DELETE FROM `WatchAdEntity`");
            _db.execSQL("DELETE FROM `FaqEntity`");
            _db.execSQL("DELETE FROM `Water`");
            _db.execSQL("DELETE FROM `HeartRateEntity`");
            _db.execSQL("DELETE FROM `MotionEntity`");
            // With foreign keys on, deleting plans already removes their bars by cascade, and the
            // next statement then clears any remaining bar rows.
            _db.execSQL("DELETE FROM `FitnessPlanEntity`");
            _db.execSQL("DELETE FROM `FitnessBarEntity`");
            _db.execSQL("DELETE FROM `FitnessGoEntity`");
            _db.execSQL("DELETE FROM `FitnessGoDetailEntity`");
            _db.execSQL("DELETE FROM `ArticlesEntity`");
            _db.execSQL("DELETE FROM `ArticlesContentEntity`");
            _db.execSQL("DELETE FROM `WalkEntity`");
            _db.execSQL("DELETE FROM `TrainEntity`");
            _db.execSQL("DELETE FROM `VideoBrowseEntity`");
            _db.execSQL("DELETE FROM `VideoLikeEntity`");
            _db.execSQL("DELETE FROM `PrileLixSimpleEntity`");
            _db.execSQL("DELETE FROM `PrileLixEntity`");
            _db.execSQL("DELETE FROM `PrileLixArticlesContentEntity`");
            // If any DELETE throws, this line is skipped and endTransaction rolls everything back,
            // so the tables are either all emptied or all left as they were.
            super.setTransactionSuccessful();
        } finally {
            // Runs in finally, so the transaction is closed even when a delete fails.
            super.endTransaction();
            // A full WAL checkpoint writes the changed pages back into the main file before
            // VACUUM. The cursor is closed immediately because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. When the caller wrapped this call in an
            // outer transaction that is still open, compaction is skipped and only the deletes
            // take effect.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Returns nine chained steps from 1→2 through 9→10. Room applies them in sequence, so a file
     * at version 6 runs 6→7, 7→8, 8→9 and 9→10, four steps, before validation.
     */
    @Override
    public List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Fresh migration objects are built on each call. The chain has to end at the version
        // given to the delegate, here 10, or a file at an older version finds no path upward.
        return Arrays.asList(new AutoMigration1To2(),new AutoMigration2To3(),new AutoMigration3To4(),new AutoMigration4To5(),new AutoMigration5To6(),new AutoMigration6To7(),new AutoMigration7To8(),new AutoMigration8To9(),new AutoMigration9To10());
    }

    /**
     * An empty set means none of the nine auto-migrations needs a spec instance supplied through
     * the database builder.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing, so Room
     * can check that the builder supplied them.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Filled with seventeen entries, one per DAO interface listed below.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The list comes from the implementation class's static method, so this map changes when
        // that DAO's converter needs change.
        _typeConvertersMap.put(VideoLikeDao.class, VideoLikeDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VideoBrowsesDao.class, VideoBrowsesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TrainDao.class, TrainDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WalkDao.class, WalkDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SignInDao.class, SignInDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WeightDao.class, WeightDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WatchAdDao.class, WatchAdDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FaqDao.class, FaqDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DrinkWaterDao.class, DrinkWaterDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MotionDao.class, MotionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FitnessPlanDao.class, FitnessPlanDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FitnessGoDao.class, FitnessGoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ArticlesDao.class, ArticlesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ArticlesContentDao.class, ArticlesContentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PrileLixDao.class, PrileLixDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PrileLixArticlesContentDao.class, PrileLixArticlesContentDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Returns the single ArticlesDao for this database, building it on first request.
     */
    @Override
    public ArticlesDao articlesDao() {
        // Fast path: once the DAO exists it is returned without taking the lock.
        if (_articlesDao != null) {
            return _articlesDao;
        } else {
            // Two threads can both see null above. Locking on this database and checking again
            // ensures only one of them constructs the DAO.
            synchronized(this) {
                if(_articlesDao == null) {
                    // The DAO is given this database as its constructor argument.
                    _articlesDao = new ArticlesDao_Impl(this);
                }
                // Returned inside the lock, so a thread that waited here gets the instance the
                // other thread built.
                return _articlesDao;
            }
        }
    }

    /**
     * Same double-checked creation as articlesDao(), using the instance lock shared by every
     * accessor here.
     */
    @Override
    public ArticlesContentDao articlesContentDao() {
        // The unlocked read succeeds on every call after the first.
        if (_articlesContentDao != null) {
            return _articlesContentDao;
        } else {
            synchronized(this) {
                // The re-check under the lock prevents a second instance when two first calls
                // race.
                if(_articlesContentDao == null) {
                    _articlesContentDao = new ArticlesContentDao_Impl(this);
                }
                return _articlesContentDao;
            }
        }
    }

    /**
     * Builds the DrinkWaterDao once and then returns the cached object.
     */
    @Override
    public DrinkWaterDao drinkWaterDao() {
        if (_drinkWaterDao != null) {
            return _drinkWaterDao;
        } else {
            // While one accessor is building its DAO, another accessor's first call waits on the
            // same lock; later calls take the fast path and never block.
            synchronized(this) {
                if(_drinkWaterDao == null) {
                    _drinkWaterDao = new DrinkWaterDao_Impl(this);
                }
                return _drinkWaterDao;
            }
        }
    }

    /**
     * Lazily creates the FitnessGoDao with the same two-check pattern.
     */
    @Override
    public FitnessGoDao fitnessGoDao() {
        if (_fitnessGoDao != null) {
            return _fitnessGoDao;
        } else {
            synchronized(this) {
                if(_fitnessGoDao == null) {
                    // The instance is built only when the field is still null under the lock.
                    _fitnessGoDao = new FitnessGoDao_Impl(this);
                }
                return _fitnessGoDao;
            }
        }
    }

    /**
     * Returns the cached FitnessPlanDao, creating it on first use.
     */
    @Override
    public FitnessPlanDao fitnessPlanDao() {
        if (_fitnessPlanDao != null) {
            return _fitnessPlanDao;
        } else {
            synchronized(this) {
                if(_fitnessPlanDao == null) {
                    // The constructor receives this database, as with every DAO built here.
                    _fitnessPlanDao = new FitnessPlanDao_Impl(this);
                }
                return _fitnessPlanDao;
            }
        }
    }

    /**
     * Lazily creates the PrileLixArticlesContentDao.
     */
    @Override
    public PrileLixArticlesContentDao prileLixArticlesContentDao() {
        if (_prileLixArticlesContentDao != null) {
            return _prileLixArticlesContentDao;
        } else {
            synchronized(this) {
                // The second null check is what makes the lock effective; without it, a thread
                // that waited would build a duplicate.
                if(_prileLixArticlesContentDao == null) {
                    _prileLixArticlesContentDao = new PrileLixArticlesContentDao_Impl(this);
                }
                return _prileLixArticlesContentDao;
            }
        }
    }

    /**
     * Returns the single PrileLixDao for this instance.
     */
    @Override
    public PrileLixDao prileLixDao() {
        if (_prileLixDao != null) {
            return _prileLixDao;
        } else {
            synchronized(this) {
                if(_prileLixDao == null) {
                    // Created under the lock, then reused by every later call.
                    _prileLixDao = new PrileLixDao_Impl(this);
                }
                return _prileLixDao;
            }
        }
    }

    /**
     * Lazily creates the HeartRateDao using the same fast path and locked re-check.
     */
    @Override
    public HeartRateDao heartRateDao() {
        if (_heartRateDao != null) {
            return _heartRateDao;
        } else {
            synchronized(this) {
                if(_heartRateDao == null) {
                    // The first caller builds it; racing callers block on the lock and then find
                    // it already set.
                    _heartRateDao = new HeartRateDao_Impl(this);
                }
                return _heartRateDao;
            }
        }
    }

    /**
     * Returns the cached MotionDao, building it once.
     */
    @Override
    public MotionDao motionDao() {
        if (_motionDao != null) {
            return _motionDao;
        } else {
            synchronized(this) {
                if(_motionDao == null) {
                    // Constructed with this database while holding the lock.
                    _motionDao = new MotionDao_Impl(this);
                }
                return _motionDao;
            }
        }
    }

    /**
     * Lazily creates the TrainDao.
     */
    @Override
    public TrainDao trainDao() {
        if (_trainDao != null) {
            return _trainDao;
        } else {
            synchronized(this) {
                if(_trainDao == null) {
                    // Built at most once per database instance.
                    _trainDao = new TrainDao_Impl(this);
                }
                return _trainDao;
            }
        }
    }

    /**
     * Returns the single VideoBrowsesDao, creating it on the first call.
     */
    @Override
    public VideoBrowsesDao videoBrowsesDao() {
        if (_videoBrowsesDao != null) {
            return _videoBrowsesDao;
        } else {
            synchronized(this) {
                if(_videoBrowsesDao == null) {
                    // The re-check under the lock keeps concurrent first calls from creating two
                    // instances.
                    _videoBrowsesDao = new VideoBrowsesDao_Impl(this);
                }
                return _videoBrowsesDao;
            }
        }
    }

    /**
     * Lazily creates the VideoLikeDao with the same pattern.
     */
    @Override
    public VideoLikeDao videoLikeDao() {
        if (_videoLikeDao != null) {
            return _videoLikeDao;
        } else {
            synchronized(this) {
                if(_videoLikeDao == null) {
                    // Assigned to the volatile field, so later unlocked reads see the finished
                    // object.
                    _videoLikeDao = new VideoLikeDao_Impl(this);
                }
                return _videoLikeDao;
            }
        }
    }

    /**
     * Returns the cached WalkDao, building it on first request.
     */
    @Override
    public WalkDao walkDao() {
        if (_walkDao != null) {
            return _walkDao;
        } else {
            synchronized(this) {
                if(_walkDao == null) {
                    // Created only while the field is still null under the lock.
                    _walkDao = new WalkDao_Impl(this);
                }
                return _walkDao;
            }
        }
    }

    /**
     * Lazily creates the WeightDao, the last of the fourteen accessors, all of which share the one
     * lock.
     */
    @Override
    public WeightDao weightDao() {
        if (_weightDao != null) {
            return _weightDao;
        } else {
            synchronized(this) {
                if(_weightDao == null) {
                    // From here on, calls return this instance without locking.
                    _weightDao = new WeightDao_Impl(this);
                }
                return _weightDao;
            }
        }
    }
}
