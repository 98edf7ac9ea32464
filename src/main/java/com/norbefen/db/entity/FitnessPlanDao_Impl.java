/*
 * Stores and loads fitness plans, and the bar rows that belong to them, through a Room database;
 * most public methods wrap their work in a Callable and hand it to a coroutine helper, which
 * delivers the result through `$completion`. The direct writes use two INSERT OR REPLACE adapters
 * and four reusable SQL statements, all built once in the constructor. Reads take a pooled query,
 * run it inside a transaction and map rows into `FitnessPlanEntity` objects. Queries that return
 * `FitnessPlanWithAll` walk the cursor twice: first to collect plan ids into a `LongSparseArray`
 * of empty lists, then, after the private relationship fetcher has filled those lists with
 * matching `FitnessBarEntity` rows, to build each plan and pair it with its list. Enum columns are
 * stored as their constant names and converted by four private switch methods, which throw on any
 * value they do not list.
 */
package com.norbefen.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import vf.Continuation2;

/**
 * Data access object over two tables, `FitnessPlanEntity` and `FitnessBarEntity`. It keeps one
 * database handle, two insertion adapters and four shared statements, all final and created in the
 * constructor. Every public method reuses these objects rather than compiling new ones.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FitnessPlanDao_Impl implements FitnessPlanDao {
  // Database handle used by every method. Each method opens its transactions on it, runs its
  // queries through it and hands it to `CoroutinesRoom` or `withTransaction`. It must be the same
  // database whose schema holds both tables.
  private final RoomDatabase __db;

  // Writes whole plan rows with INSERT OR REPLACE, so an array passed to
  // `insertOrUpdatePlanEntity` can mix new plans and plans that already exist.
  private final EntityInsertionAdapter<FitnessPlanEntity> __insertionAdapterOfFitnessPlanEntity;

  // Writes bar rows with INSERT OR REPLACE. It is used only by `insertOrUpdateBarEntity`.
  private final EntityInsertionAdapter<FitnessBarEntity> __insertionAdapterOfFitnessBarEntity;

  // Reusable UPDATE that rewrites five descriptive columns of one plan, chosen by id. It leaves
  // the state, kcal and custom-plan columns as they are.
  private final SharedSQLiteStatement __updatePlanStatement;

  // Reusable UPDATE that changes only `fitnessState` for the single plan whose id matches.
  private final SharedSQLiteStatement __updatePlanStateStatement;

  // Reusable UPDATE that changes `fitnessState` on every non-custom plan (`isCus = 0`) of one type
  // at once.
  private final SharedSQLiteStatement __updateUnCusFitnessPlanStateStatement;

  // Reusable DELETE that removes every custom plan row (`isCus = 1`) in a single statement.
  private final SharedSQLiteStatement __deleteCusFitnessPlansStatement;

  // Builds every adapter and shared statement against the same database. Only the SQL text is
  // defined here; statements are compiled later, when the adapters and shared statements run.
  public FitnessPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFitnessPlanEntity = new EntityInsertionAdapter<FitnessPlanEntity>(__db) {
      @Override
      public String createQuery() {
        // Lists the 14 plan columns. Each `?` is filled by `bind` in the same position. With OR
        // REPLACE, a row that conflicts on a unique key is deleted and the new row is written in
        // its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `FitnessPlanEntity` (`week`,`dayth`,`type`,`iconUrl`,`totalMinute`,`fitnessState`,`id`,`kcal`,`isCus`,`cusDayPos`,`cusDateMillis`,`fitnessLocalType`,`trainTitle`,`trainContent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessPlanEntity value) {
        // Bind positions are 1-based and must match the column list in `createQuery` one for one.
        // Moving a column in either place without the other would write values into the wrong
        // columns.
        stmt.bindLong(1, value.getWeek());
        stmt.bindLong(2, value.getDayth());
        stmt.bindLong(3, value.getType());
        // A null icon URL is written as SQL NULL, because `bindString` cannot take null. The read
        // paths turn NULL back into null.
        if (value.getIconUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIconUrl());
        }
        stmt.bindLong(5, value.getTotalMinute());
        // The state is stored as the enum constant's name text, for example "OVER", not as its
        // ordinal. Reordering the enum therefore does not change stored rows, but renaming a
        // constant does.
        if (value.getFitnessState() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __FitnessState_enumToString(value.getFitnessState()));
        }
        stmt.bindLong(7, value.getId());
        // Kcal is bound as a double. The readers fetch it with `getFloat`, so it comes back at
        // float precision.
        stmt.bindDouble(8, value.getKcal());
        final int _tmp;
        // SQLite has no boolean type, so the custom flag is stored as 1 for true and 0 for false.
        // The queries filter on `isCus = 1` and `isCus = 0` against these exact values.
        _tmp = value.isCus() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getCusDayPos());
        stmt.bindLong(11, value.getCusDateMillis());
        // The local type is stored by name. Queries that compare `fitnessLocalType = 'FITNESS'`
        // depend on this text matching the constant name that `__FitnessLocalType_enumToString`
        // returns.
        if (value.getFitnessLocalType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __FitnessLocalType_enumToString(value.getFitnessLocalType()));
        }
        if (value.getTrainTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTrainTitle());
        }
        if (value.getTrainContent() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTrainContent());
        }
      }
    };
    this.__insertionAdapterOfFitnessBarEntity = new EntityInsertionAdapter<FitnessBarEntity>(__db) {
      @Override
      public String createQuery() {
        // Bar rows carry their owning plan's id in `planId`. This column is what the relationship
        // fetcher matches against plan ids when it attaches bars to plans.
        return "INSERT OR REPLACE INTO `FitnessBarEntity` (`planId`,`idx`,`type`,`minute`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessBarEntity value) {
        // All five bar fields are numeric and none is null-checked, so every column is bound with
        // `bindLong` at the position the column list gives it.
        stmt.bindLong(1, value.getPlanId());
        stmt.bindLong(2, value.getIdx());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getMinute());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__updatePlanStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 5 are the new values and parameter 6 is the id. `updatePlan` binds them
        // in exactly this order.
        final String _query = "UPDATE FitnessPlanEntity SET week = ?, dayth = ?, type = ?, iconUrl = ?, totalMinute = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updatePlanStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameter 1 is the state name or NULL; parameter 2 is the plan id.
        final String _query = "UPDATE FitnessPlanEntity SET fitnessState = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateUnCusFitnessPlanStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Custom plans are excluded by `isCus = 0`, so an update of type 3, for example, changes
        // only the predefined plans of type 3.
        final String _query = "UPDATE FitnessPlanEntity SET fitnessState = ? WHERE type = ? and isCus = 0";
        return _query;
      }
    };
    this.__deleteCusFitnessPlansStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This takes no parameters and deletes only plan rows. Bar rows are not touched by this
        // statement.
        final String _query = "DELETE FROM FitnessPlanEntity WHERE isCus = 1";
        return _query;
      }
    };
  }

  // Maps a local-type constant to the text stored in the `fitnessLocalType` column. A null input
  // returns null, so the caller can write NULL.
  private String __FitnessLocalType_enumToString(FitnessLocalType _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case FITNESS:
        return "FITNESS";
        case TRAIN:
        return "TRAIN";
        default:
        // This is reached only if the enum has a constant that is not listed above. Adding a
        // constant without a case here makes every write of that value throw.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Reverses `__FitnessLocalType_enumToString`. The match is exact and case-sensitive, so "TRAIN"
  // converts but "train" throws. SQL NULL read as null stays null.
  private FitnessLocalType __FitnessLocalType_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "FITNESS":
        return FitnessLocalType.FITNESS;
        case "TRAIN":
        return FitnessLocalType.TRAIN;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Maps a plan state to its stored text. The same method serves the insert adapter, the two state
  // updates and the two queries that filter by state, so all of them agree on the spelling.
  private String __FitnessState_enumToString(FitnessState _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case OVER:
        return "OVER";
        case NOT_OVER:
        return "NOT_OVER";
        default:
        // This is hit only by a state constant that has no case here. Such a value could neither
        // be stored nor used in a query filter.
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
      }
    }
  }

  // Turns stored state text back into the enum. Any row whose `fitnessState` holds other text
  // makes the whole enclosing read throw, not just that row.
  private FitnessState __FitnessState_stringToEnum(String _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case "OVER":
        return FitnessState.OVER;
        case "NOT_OVER":
        return FitnessState.NOT_OVER;
        default:
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  // Fills the lists in `_map`, which is keyed by plan id, with every bar row whose `planId` equals
  // a key. Callers put an empty list for each id first. This method only adds to lists that
  // already exist and never creates entries, so results reach the caller through those shared list
  // objects rather than a return value.
  private void __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(
      final LongSparseArray<ArrayList<FitnessBarEntity>> _map) {
    // With no plan ids there is nothing to match, and an IN clause with zero placeholders would
    // not be valid SQL, so the method returns early.
    if (_map.isEmpty()) {
      return;
    }
    // check if the size is too big, except then split in chunks
    if(_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The chunk map holds the same `ArrayList` objects as `_map`. Bars added during a recursive
      // call therefore land in the caller's lists directly.
      LongSparseArray<ArrayList<FitnessBarEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FitnessBarEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // Copies keys in `_map` index order. `LongSparseArray` keeps keys sorted ascending, so
        // each chunk covers a contiguous run of plan ids.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Worked example with a limit of 999: for 2100 ids, chunks of 999 and 999 are queried
        // inside the loop. The leftover 102 are queried after it, giving three queries in all.
        // Each chunk is at most the limit, so a recursive call always takes the direct query path
        // below.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FitnessBarEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // This queries the partial last chunk. The check is false only when the id count is an exact
      // multiple of the limit, in which case the loop has already flushed every chunk.
      if(_tmpIndex > 0) {
        __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_tmpInnerMap);
      }
      // Returning here keeps the oversized `_map` from also being queried as a whole below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five bar columns in a fixed order. The hard-coded cursor indexes further down
    // depend on this order.
    _stringBuilder.append("SELECT `planId`,`idx`,`type`,`minute`,`id` FROM `FitnessBarEntity` WHERE `planId` IN (");
    final int _inputSize = _map.size();
    // This appends one `?` per id separated by commas. For example, three ids give "?,?,?", and
    // the closing parenthesis follows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is exactly one bound argument per placeholder. The pooled query must be acquired with
    // this count so that all of them can be bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in map order starting at 1, which matches the placeholder order.
    // Duplicate ids cannot occur because map keys are unique.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs with no cursor copy and no cancellation signal, and it reuses whatever
    // transaction the calling query opened.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "planId");
      // If the result has no `planId` column, there is no way to match bars to plans, so every
      // list is left as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions follow the SELECT list above: `planId` 0, `idx` 1, `type` 2, `minute` 3,
      // `id` 4.
      final int _cursorIndexOfPlanId = 0;
      final int _cursorIndexOfIdx = 1;
      final int _cursorIndexOfType = 2;
      final int _cursorIndexOfMinute = 3;
      final int _cursorIndexOfId = 4;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // The lookup finds the list for this bar's plan. Bars whose plan id is not in the map are
        // skipped. Bars are added in the order the cursor returns them, and the SQL sets no
        // ordering.
        final ArrayList<FitnessBarEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FitnessBarEntity _item_1;
          final long _tmpPlanId;
          _tmpPlanId = _cursor.getLong(_cursorIndexOfPlanId);
          final int _tmpIdx;
          _tmpIdx = _cursor.getInt(_cursorIndexOfIdx);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpMinute;
          _tmpMinute = _cursor.getInt(_cursorIndexOfMinute);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          // Argument order follows the `FitnessBarEntity` constructor: plan id, idx, type, minute,
          // id.
          _item_1 = new FitnessBarEntity(_tmpPlanId,_tmpIdx,_tmpType,_tmpMinute,_tmpId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even when reading a row throws, so no database cursor outlives this
      // call.
      _cursor.close();
    }
  }

  // Returns an empty list because no separate type converter classes are needed. The two enum
  // columns are handled by the private switch methods in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes all given plans in one transaction and returns their row ids in array order. An
  // exception from any row rolls back every row in the array.
  @Override
  public Object insertOrUpdatePlanEntity(final FitnessPlanEntity[] planEntity,
      Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // The explicit transaction groups all inserts of the array into one commit instead of one
        // commit per row.
        __db.beginTransaction();
        try {
          // Returns one row id per array element, in the same order. An empty array gives an empty
          // list.
          List<Long> _result = __insertionAdapterOfFitnessPlanEntity.insertAndReturnIdsList(planEntity);
          // Only a transaction marked successful commits when it ends. If the insert throws, this
          // line is skipped and the work is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // This runs on both success and failure. It commits or rolls back depending on whether
          // the transaction was marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This works like `insertOrUpdatePlanEntity`, but for bar rows. The caller must supply `planId`
  // values for the bars to be found later by the relationship fetch.
  @Override
  public Object insertOrUpdateBarEntity(final FitnessBarEntity[] barEntity,
      Continuation2<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Bars are replaced on key conflict. Each returned id lines up with the bar at the same
          // array index.
          List<Long> _result = __insertionAdapterOfFitnessBarEntity.insertAndReturnIdsList(barEntity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the FITNESS-type plans whose custom flag matches `isCus`, each with its bars. If no
  // plan matches, the result is an empty list, never null.
  @Override
  public Object queryFitnessPlanWithAll(final boolean isCus,
      Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // `SELECT *` is used, so column positions are not fixed here, and the reader looks each column
    // up by name instead.
    final String _sql = "select * from FitnessPlanEntity WHERE isCus = ? and fitnessLocalType = 'FITNESS'";
    // Takes a query object from Room's shared pool with room for one argument. It is released in
    // the inner finally once the read ends.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final int _tmp;
    // The boolean is bound as 1 or 0, the same values the insert adapter stores, so `true` selects
    // custom plans and `false` selects predefined plans.
    _tmp = isCus ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Creates the signal that is passed to the coroutine helper along with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `true` argument marks the work as transactional for the coroutine helper. The Callable
    // runs off the caller and its result resumes `$completion`.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        // Reading plans and their bars are two separate queries. Wrapping both in one transaction
        // keeps a write between them from pairing plans with a mismatched set of bars.
        __db.beginTransaction();
        try {
          // The `true` flag lets the query helper copy the rows into memory. The cursor is read
          // twice below, first for ids and then for values.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These lookups throw if a column is missing. A schema change that drops or renames a
            // plan column therefore fails here rather than reading the wrong field.
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            // Keys are plan ids and values are the bar lists to be filled. The same list objects
            // are later attached to the returned items.
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            // First pass: this gathers the ids of every returned plan so that all their bars can
            // be fetched together, rather than running one query per plan.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The check avoids replacing an existing list if two rows somehow carry the same id.
              // Both rows would then share one list.
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            // This moves back before the first row. Without it, the second `moveToNext` loop would
            // start past the end and return an empty list.
            _cursor.moveToPosition(-1);
            // This must run before the second pass, because the second pass reads the lists this
            // call fills.
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // The list is presized to the row count, because exactly one item is added per cursor
            // row.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            // Second pass: this builds one result item per plan row, in the order the cursor
            // returns them.
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              // The NULL check keeps a missing icon URL as null, so callers can tell an absent
              // value apart from any stored text.
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              // The enum is rebuilt from its stored name. NULL becomes null, and unknown text
              // throws, aborting the whole read.
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              // Kcal is read with `getFloat`, matching the constructor's parameter position eight.
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsCus);
              // Any non-zero stored value counts as custom, not only 1.
              _tmpIsCus = _tmp_1 != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              // Same name-based conversion as the state. Rows selected here always hold "FITNESS",
              // because of the WHERE clause.
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              // There are fourteen arguments, in the same order as the insert adapter's column
              // list. Reordering them would silently swap fields of the same type, such as week
              // and dayth.
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              // Fetches the bar list by this row's id. After the first pass and the fetch, the
              // list holds this plan's bars, or is empty if the plan has none.
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              // This fallback guarantees that the item never holds a null bar list, even if the
              // map has no entry for this id.
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              // Pairs the plan with its bar list. The list is the same object the relationship
              // fetch filled, not a copy.
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            // A read-only transaction is marked successful too, so it ends with a commit rather
            // than a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The pooled query is released here, right after its single use. The statement cannot
            // run again, so every call to this method acquires a new one.
            _cursor.close();
            _statement.release();
          }
        } finally {
          // Ends the transaction after the cursor is closed. If reading threw, the transaction
          // ends without being marked successful.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every predefined FITNESS plan, meaning `isCus = 0`, each with its bars. If there are
  // none, it returns an empty list.
  @Override
  public Object queryUnCusFitnessPlanWithAll(
      Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // Every column is named and aliased in a fixed order. This lets the reader use hard-coded
    // positions 0 to 13 instead of looking columns up by name.
    final String _sql = "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent` from FitnessPlanEntity WHERE isCus = 0 and fitnessLocalType = 'FITNESS'";
    // The SQL has no `?` placeholders, so the query is acquired with zero arguments and nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // These positions must follow the SELECT list above exactly. For example, `id` is
            // position 6, because it is the seventh aliased column.
            final int _cursorIndexOfWeek = 0;
            final int _cursorIndexOfDayth = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfIconUrl = 3;
            final int _cursorIndexOfTotalMinute = 4;
            final int _cursorIndexOfFitnessState = 5;
            final int _cursorIndexOfId = 6;
            final int _cursorIndexOfKcal = 7;
            final int _cursorIndexOfIsCus = 8;
            final int _cursorIndexOfCusDayPos = 9;
            final int _cursorIndexOfCusDateMillis = 10;
            final int _cursorIndexOfFitnessLocalType = 11;
            final int _cursorIndexOfTrainTitle = 12;
            final int _cursorIndexOfTrainContent = 13;
            // Same two-pass scheme as `queryFitnessPlanWithAll`: ids first, then a single bar
            // fetch, then the items.
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            // Rewinds before the building pass, so that `moveToNext` lands on the first row again.
            _cursor.moveToPosition(-1);
            // Bars for all listed plans are loaded together here, inside the same transaction as
            // the plan query.
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // One item is produced per row, so the row count is the final size of the list.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              // Looks up the list that the relationship fetch filled for this plan's id.
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            // Commits the read-only transaction before the result list is returned to the caller.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every custom plan with its bars, ordered by `cusDayPos` from low to high. The building
  // pass walks the cursor in order, so the list keeps that ordering.
  @Override
  public Object queryCusFitnessPlanWithAll(Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // Unlike the FITNESS queries, this SQL does not filter on `fitnessLocalType`. Custom plans of
    // any local type are returned.
    final String _sql = "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = 0;
            final int _cursorIndexOfDayth = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfIconUrl = 3;
            final int _cursorIndexOfTotalMinute = 4;
            final int _cursorIndexOfFitnessState = 5;
            final int _cursorIndexOfId = 6;
            final int _cursorIndexOfKcal = 7;
            final int _cursorIndexOfIsCus = 8;
            final int _cursorIndexOfCusDayPos = 9;
            final int _cursorIndexOfCusDateMillis = 10;
            final int _cursorIndexOfFitnessLocalType = 11;
            final int _cursorIndexOfTrainTitle = 12;
            final int _cursorIndexOfTrainContent = 13;
            // The map is keyed by id and unordered. Ordering of the result comes from the cursor,
            // not from this map.
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            // Without this rewind the ordered rows would not be walked again, and the method would
            // return an empty list.
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // The presized list is filled in `cusDayPos` order by the loop below.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              // Each custom plan gets its own bar list, or an empty list if no bar row refers to
              // its id.
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns custom plans whose `cusDateMillis` lies in the closed range from `startZeroTimestamp`
  // to `endZeroTimestamp`. The SQL sets no ordering for them.
  @Override
  public Object queryCusFitnessPlanWithAllByDate(final long startZeroTimestamp,
      final long endZeroTimestamp,
      Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // Both bounds are inclusive. For example, with start 1000 and end 2000, rows at 1000, 1500 and
    // 2000 match, and a row at 2001 does not.
    final String _sql = "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The start bound fills the first `?` and the end bound fills the second. Swapping them makes
    // the range empty whenever start is less than end.
    _statement.bindLong(_argIndex, startZeroTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endZeroTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            // The id map is built from only the plans inside the date range, so only their bars
            // are fetched.
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            // Rewinds so the second pass sees every plan in the range.
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              // The bar list for a plan in range comes from the single fetch above. Plans without
              // bars get an empty list.
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the number of custom plans. When none exist, the count is 0.
  @Override
  public Object queryCusFitnessPlanWithAllCount(Continuation2<? super Integer> $completion) {
    // `count(*)` yields a single row with one column, read at position 0 below.
    final String _sql = "select count(*) from FitnessPlanEntity WHERE isCus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The result is read once, so the query helper is not asked to copy it.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // `moveToFirst` positions the cursor on the single count row before the value is read.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                // The count is boxed into an `Integer` for the result type the continuation
                // expects.
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the plan with the given id and its bars, or null when no row has that id.
  @Override
  public Object queryPlanWithAll(final long planId, Continuation2<? super FitnessPlanWithAll> $completion) {
    // The SQL has no LIMIT. If several rows matched, bars would be fetched for all of them, but
    // only the first row becomes the result.
    final String _sql = "select * from FitnessPlanEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanWithAll>() {
      @Override
      public FitnessPlanWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            // This fetch runs before the single row is built, so the returned item already holds
            // its bars.
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final FitnessPlanWithAll _result;
            // Only the first row is used. `moveToFirst` moves there directly, whatever the earlier
            // rewind left.
            if (_cursor.moveToFirst()) {
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _result = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
            } else {
              // A missing id gives null rather than throwing, so callers must handle a null
              // result.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns the custom plan in the given state with the highest `cusDayPos`, with its bars, or
  // null if none matches.
  @Override
  public Object queryNewestCusFitness(final FitnessState state,
      Continuation2<? super FitnessPlanWithAll> $completion) {
    // Sorting by `cusDayPos` descending and taking one row picks the largest position. For
    // example, among positions 2, 5 and 7, the plan at 7 is returned.
    final String _sql = "select * from FitnessPlanEntity where isCus = 1 and fitnessState = ? order by cusDayPos desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null state binds NULL. In SQL, `fitnessState = NULL` is never true, so a null state makes
    // the query return no row and the result null.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A non-null state is bound as its stored name, the same text the insert adapter wrote, so
      // the equality compares like with like.
      _statement.bindString(_argIndex, __FitnessState_enumToString(state));
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanWithAll>() {
      @Override
      public FitnessPlanWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final FitnessPlanWithAll _result;
            // With LIMIT 1 there is at most one row, and this reads it if present.
            if (_cursor.moveToFirst()) {
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _result = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every custom plan with its bars in ascending `cusDayPos` order. It runs the same SQL
  // as `queryCusFitnessPlanWithAll`.
  @Override
  public Object queryCusFitness(Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // The aliased columns are in fixed order, so the positions below are hard-coded rather than
    // looked up.
    final String _sql = "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = 0;
            final int _cursorIndexOfDayth = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfIconUrl = 3;
            final int _cursorIndexOfTotalMinute = 4;
            final int _cursorIndexOfFitnessState = 5;
            final int _cursorIndexOfId = 6;
            final int _cursorIndexOfKcal = 7;
            final int _cursorIndexOfIsCus = 8;
            final int _cursorIndexOfCusDayPos = 9;
            final int _cursorIndexOfCusDateMillis = 10;
            final int _cursorIndexOfFitnessLocalType = 11;
            final int _cursorIndexOfTrainTitle = 12;
            final int _cursorIndexOfTrainContent = 13;
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            // One bar query covers all custom plans, or it is split into chunks when there are
            // more ids than the bind limit.
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // The list is built in cursor order and is empty when no custom plans exist.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the same custom-plan query as `queryCusFitness`. No rows yield an empty list, since the
  // list is always created before the loop.
  @Override
  public Object queryCusFitnessCanNull(Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    final String _sql = "select `FitnessPlanEntity`.`week` AS `week`, `FitnessPlanEntity`.`dayth` AS `dayth`, `FitnessPlanEntity`.`type` AS `type`, `FitnessPlanEntity`.`iconUrl` AS `iconUrl`, `FitnessPlanEntity`.`totalMinute` AS `totalMinute`, `FitnessPlanEntity`.`fitnessState` AS `fitnessState`, `FitnessPlanEntity`.`id` AS `id`, `FitnessPlanEntity`.`kcal` AS `kcal`, `FitnessPlanEntity`.`isCus` AS `isCus`, `FitnessPlanEntity`.`cusDayPos` AS `cusDayPos`, `FitnessPlanEntity`.`cusDateMillis` AS `cusDateMillis`, `FitnessPlanEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessPlanEntity`.`trainTitle` AS `trainTitle`, `FitnessPlanEntity`.`trainContent` AS `trainContent` from FitnessPlanEntity where isCus = 1 order by cusDayPos asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = 0;
            final int _cursorIndexOfDayth = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfIconUrl = 3;
            final int _cursorIndexOfTotalMinute = 4;
            final int _cursorIndexOfFitnessState = 5;
            final int _cursorIndexOfId = 6;
            final int _cursorIndexOfKcal = 7;
            final int _cursorIndexOfIsCus = 8;
            final int _cursorIndexOfCusDayPos = 9;
            final int _cursorIndexOfCusDateMillis = 10;
            final int _cursorIndexOfFitnessLocalType = 11;
            final int _cursorIndexOfTrainTitle = 12;
            final int _cursorIndexOfTrainContent = 13;
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // The list exists even when the cursor is empty. Only its contents depend on the rows.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              // Each plan's bars come from the fetch above. The empty-list fallback keeps the bar
              // list non-null.
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns one custom plan dated inside the inclusive range, with its bars, or null if none is in
  // range.
  @Override
  public Object queryCusFitnessByDate(final long startZeroTimestamp,
      final long endZeroTimestamp, Continuation2<? super FitnessPlanWithAll> $completion) {
    // This query has no ORDER BY. When several plans fall in the range, the SQL does not fix which
    // one LIMIT 1 keeps.
    final String _sql = "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?  limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startZeroTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endZeroTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanWithAll>() {
      @Override
      public FitnessPlanWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final FitnessPlanWithAll _result;
            // Builds the item only if the range held a row. Otherwise the else branch returns
            // null.
            if (_cursor.moveToFirst()) {
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _result = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns one custom plan in the inclusive date range, with its bars, or null. Its filter is the
  // same as `queryCusFitnessByDate`.
  @Override
  public Object querySingleCusFitnessPlanWithAllByDate(final long startZeroTimestamp,
      final long endZeroTimestamp, Continuation2<? super FitnessPlanWithAll> $completion) {
    // Bounds are inclusive and there is no ORDER BY, so the SQL does not decide which row is
    // chosen among several in range.
    final String _sql = "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startZeroTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endZeroTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanWithAll>() {
      @Override
      public FitnessPlanWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final FitnessPlanWithAll _result;
            // At most one row exists because of LIMIT 1, and the plan is built from it only if it
            // is present.
            if (_cursor.moveToFirst()) {
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _result = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns every custom plan in the inclusive date range with its bars. An empty range gives an
  // empty list.
  @Override
  public Object queryCusFitnessListByDate(final long startZeroTimestamp,
      final long endZeroTimestamp, Continuation2<? super List<FitnessPlanWithAll>> $completion) {
    // The same filter as the single-row date queries, but without LIMIT, so all matching plans are
    // returned.
    final String _sql = "select * from FitnessPlanEntity where isCus = 1 and cusDateMillis >= ? and cusDateMillis <= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startZeroTimestamp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endZeroTimestamp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessPlanWithAll>>() {
      @Override
      public List<FitnessPlanWithAll> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            // One item is added per plan in range, in the order the cursor yields them.
            final List<FitnessPlanWithAll> _result = new ArrayList<FitnessPlanWithAll>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessPlanWithAll _item;
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _item = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Counts custom plans with the same SQL as `queryCusFitnessPlanWithAllCount`, so both return the
  // same number.
  @Override
  public Object queryCusFitnessCount(Continuation2<? super Integer> $completion) {
    final String _sql = "select count(*) from FitnessPlanEntity WHERE isCus = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // A single aggregate row is read once, so no cursor copy is requested.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getInt(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes all custom plans in one transaction and returns `Unit`. Predefined plans and all bar
  // rows stay.
  @Override
  public Object deleteCusFitnessPlans(Continuation2<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released after it ends. This
        // way it is returned for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __deleteCusFitnessPlansStatement.acquire();
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. Callers get only `Unit`, whether zero or many
          // rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing the statement lets the next call reuse the compiled DELETE rather than
          // compiling it again.
          __deleteCusFitnessPlansStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns only the plan row for the id, without bars, or null when no row has that id.
  @Override
  public Object queryPlanById(final long planId, Continuation2<? super FitnessPlanEntity> $completion) {
    final String _sql = "SELECT * FROM FitnessPlanEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanEntity>() {
      @Override
      public FitnessPlanEntity call() throws Exception {
        __db.beginTransaction();
        try {
          // This reads the plain plan columns once, with no relationship pass, so the query helper
          // is not asked to copy the cursor.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final FitnessPlanEntity _result;
            // Only the first matching row is read. The method never walks further rows.
            if (_cursor.moveToFirst()) {
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              // The entity is returned directly, and no bar list is attached.
              _result = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites week, dayth, type, iconUrl and totalMinute for the plan with this id. It returns the
  // number of rows changed: 0 if the id is absent, and typically 1 if it exists.
  @Override
  public Object updatePlan(final int week, final int dayth, final int type, final String iconUrl,
      final int totalMinute, final long id, Continuation2<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is reused across calls, so every parameter is bound again on each
        // call before it runs.
        final SupportSQLiteStatement _stmt = __updatePlanStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, week);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dayth);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, type);
        _argIndex = 4;
        // A null icon URL is written as SQL NULL, which clears the column rather than keeping the
        // old value.
        if (iconUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, iconUrl);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, totalMinute);
        _argIndex = 6;
        // The id goes last, matching the sixth `?` in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The row count from the UPDATE is boxed and returned. It is the method's only signal of
          // whether the id existed.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // The statement is released after the transaction ends, whether the update succeeded or
          // threw.
          __updatePlanStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the state of the plan with this id and returns `Unit`. An unknown id changes nothing and
  // raises no error.
  @Override
  public Object updatePlanState(final long id, final FitnessState newState,
      Continuation2<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updatePlanStateStatement.acquire();
        int _argIndex = 1;
        // A null new state writes SQL NULL into `fitnessState`. Reading that row later gives a
        // null state.
        if (newState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __FitnessState_enumToString(newState));
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected row count is ignored, so callers cannot tell whether the id matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updatePlanStateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets the state of all predefined plans of the given type in one statement and returns `Unit`.
  // Custom plans keep their state.
  @Override
  public Object updateUnCusFitnessPlanState(final FitnessState newState, final int type,
      Continuation2<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __updateUnCusFitnessPlanStateStatement.acquire();
        int _argIndex = 1;
        // A null state clears `fitnessState` to NULL on every matching predefined plan.
        if (newState == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, __FitnessState_enumToString(newState));
        }
        _argIndex = 2;
        // The type is bound as the second parameter, matching `type = ?` in the statement's WHERE
        // clause.
        _stmt.bindLong(_argIndex, type);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __updateUnCusFitnessPlanStateStatement.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default `insertOrUpdatePlanWithAll` body inside one database transaction.
  // Everything it writes is committed together or rolled back together.
  @Override
  public Object insertOrUpdatePlanWithAll(final FitnessPlanWithAll[] planWithAll,
      Continuation2<? super Unit> $completion) {
    // Passes this DAO instance as the receiver, so the default body calls back into this class's
    // methods, all within the transaction `withTransaction` opens.
    return RoomDatabaseKt.withTransaction(__db,
        __cont -> FitnessPlanDao.DefaultImpls.insertOrUpdatePlanWithAll(FitnessPlanDao_Impl.this, planWithAll, __cont),
        $completion);
  }

  // Returns one predefined FITNESS plan with the given state and type, with its bars, or null if
  // none matches.
  @Override
  public Object queryUnCusFitnessPlanWithAllByStateAndType(final FitnessState state, final int type,
      Continuation2<? super FitnessPlanWithAll> $completion) {
    // There is no ORDER BY, so when several plans match, the SQL does not fix which one LIMIT 1
    // returns.
    final String _sql = "select * from FitnessPlanEntity WHERE fitnessState = ? and type = ? and isCus = 0 and fitnessLocalType = 'FITNESS' LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null state binds NULL, which no row equals in SQL, so the result is then null.
    if (state == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, __FitnessState_enumToString(state));
    }
    _argIndex = 2;
    // The type fills the second placeholder. It is compared as an integer against the stored type
    // column.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessPlanWithAll>() {
      @Override
      public FitnessPlanWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
            final int _cursorIndexOfDayth = CursorUtil.getColumnIndexOrThrow(_cursor, "dayth");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
            final int _cursorIndexOfTotalMinute = CursorUtil.getColumnIndexOrThrow(_cursor, "totalMinute");
            final int _cursorIndexOfFitnessState = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessState");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfKcal = CursorUtil.getColumnIndexOrThrow(_cursor, "kcal");
            final int _cursorIndexOfIsCus = CursorUtil.getColumnIndexOrThrow(_cursor, "isCus");
            final int _cursorIndexOfCusDayPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDayPos");
            final int _cursorIndexOfCusDateMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "cusDateMillis");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfTrainTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "trainTitle");
            final int _cursorIndexOfTrainContent = CursorUtil.getColumnIndexOrThrow(_cursor, "trainContent");
            final LongSparseArray<ArrayList<FitnessBarEntity>> _collectionBarEntity = new LongSparseArray<ArrayList<FitnessBarEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionBarEntity.get(_tmpKey) == null) {
                _collectionBarEntity.put(_tmpKey, new ArrayList<FitnessBarEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipFitnessBarEntityAscomPedometerDbEntityFitnessBarEntity(_collectionBarEntity);
            final FitnessPlanWithAll _result;
            // The single matching row, if any, is built here. The bar list filled above is
            // attached to it.
            if (_cursor.moveToFirst()) {
              final FitnessPlanEntity _tmpPlanEntity;
              final int _tmpWeek;
              _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
              final int _tmpDayth;
              _tmpDayth = _cursor.getInt(_cursorIndexOfDayth);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              }
              final int _tmpTotalMinute;
              _tmpTotalMinute = _cursor.getInt(_cursorIndexOfTotalMinute);
              final FitnessState _tmpFitnessState;
              _tmpFitnessState = __FitnessState_stringToEnum(_cursor.getString(_cursorIndexOfFitnessState));
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final float _tmpKcal;
              _tmpKcal = _cursor.getFloat(_cursorIndexOfKcal);
              final boolean _tmpIsCus;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsCus);
              _tmpIsCus = _tmp != 0;
              final int _tmpCusDayPos;
              _tmpCusDayPos = _cursor.getInt(_cursorIndexOfCusDayPos);
              final long _tmpCusDateMillis;
              _tmpCusDateMillis = _cursor.getLong(_cursorIndexOfCusDateMillis);
              final FitnessLocalType _tmpFitnessLocalType;
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_cursor.getString(_cursorIndexOfFitnessLocalType));
              final String _tmpTrainTitle;
              if (_cursor.isNull(_cursorIndexOfTrainTitle)) {
                _tmpTrainTitle = null;
              } else {
                _tmpTrainTitle = _cursor.getString(_cursorIndexOfTrainTitle);
              }
              final String _tmpTrainContent;
              if (_cursor.isNull(_cursorIndexOfTrainContent)) {
                _tmpTrainContent = null;
              } else {
                _tmpTrainContent = _cursor.getString(_cursorIndexOfTrainContent);
              }
              _tmpPlanEntity = new FitnessPlanEntity(_tmpWeek,_tmpDayth,_tmpType,_tmpIconUrl,_tmpTotalMinute,_tmpFitnessState,_tmpId,_tmpKcal,_tmpIsCus,_tmpCusDayPos,_tmpCusDateMillis,_tmpFitnessLocalType,_tmpTrainTitle,_tmpTrainContent);
              ArrayList<FitnessBarEntity> _tmpBarEntityCollection = _collectionBarEntity.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpBarEntityCollection == null) {
                _tmpBarEntityCollection = new ArrayList<FitnessBarEntity>();
              }
              _result = new FitnessPlanWithAll(_tmpPlanEntity,_tmpBarEntityCollection);
            } else {
              // No plan with that state and type among predefined FITNESS plans gives a null
              // result, not an exception.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }
}
