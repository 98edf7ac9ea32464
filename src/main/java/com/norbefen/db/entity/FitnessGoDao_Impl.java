/*
 * Stores workout sessions (FitnessGoEntity) and their sampled detail points
 * (FitnessGoDetailEntity) in SQLite through Room, and reads them back. The constructor builds the
 * reusable statement adapters once. Each write then runs its adapter inside a begin /
 * setTransactionSuccessful / end transaction on a Room executor. Each read builds its SQL, binds
 * arguments in placeholder order, walks a Cursor and turns every row into an entity. The goType,
 * goState and fitnessLocalType columns hold enum constant names, produced and parsed by private
 * converter pairs, so a stored name with no matching case makes the read throw. The two "WithAll"
 * queries read a session row and then load its detail rows by goId in a helper, all within one
 * transaction.
 */
package com.norbefen.db.entity;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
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

import vf.Continuation;

/**
 * Implements FitnessGoDao. Every method except queryGoByStateAndTime returns the Object produced
 * by CoroutinesRoom.execute, which suspends the caller's Continuation until the Callable has run
 * on a Room executor. queryGoByStateAndTime instead blocks the calling thread and returns the
 * entity directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FitnessGoDao_Impl implements FitnessGoDao {
  // The database that owns every adapter, shared statement and pooled query below. It is also the
  // object whose beginTransaction/endTransaction pairs bracket each write and each multi-step
  // read.
  private final RoomDatabase __db;

  // Insert adapter whose SQL uses INSERT OR REPLACE; only insertOrUpdateGoEntity uses it. When a
  // new row collides with an existing key, SQLite replaces the existing row instead of failing.
  private final EntityInsertionAdapter<FitnessGoEntity> __insertionAdapterOfFitnessGoEntity;

  // Second insert adapter for the same table and columns, but with OR ABORT; insert uses it. A key
  // collision makes the statement throw, so setTransactionSuccessful is never reached and the
  // transaction rolls back.
  private final EntityInsertionAdapter<FitnessGoEntity> __insertionAdapterOfFitnessGoEntity_1;

  // Insert adapter for detail rows with OR ABORT, used by insertDetail; a conflicting row fails
  // the insert instead of replacing anything.
  private final EntityInsertionAdapter<FitnessGoDetailEntity> __insertionAdapterOfFitnessGoDetailEntity;

  // Update adapter that rewrites every column of the FitnessGoEntity row matching the entity's id;
  // update uses it.
  private final EntityDeletionOrUpdateAdapter<FitnessGoEntity> __updateAdapterOfFitnessGoEntity;

  // Compiled DELETE-by-id statement reused across calls. deleteGoById must acquire it, bind it and
  // release it on every path, so that the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGoById;

  public FitnessGoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind fills the fourteen ? marks of createQuery by position, in the same order as the column
    // list. Adding, removing or reordering a column in the SQL without changing the positions in
    // bind would write values into the wrong columns.
    this.__insertionAdapterOfFitnessGoEntity = new EntityInsertionAdapter<FitnessGoEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL. An entity whose id is 0 is therefore
        // inserted with a NULL id rather than the literal key 0, and any other id is inserted
        // unchanged.
        return "INSERT OR REPLACE INTO `FitnessGoEntity` (`startTime`,`goType`,`goState`,`updateTime`,`stepNum`,`duration`,`endTime`,`trackPath`,`fitnessPlanId`,`fitnessPlanIconUrl`,`fitnessType`,`fitnessLocalType`,`id`,`motionFunType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessGoEntity value) {
        // startTime, updateTime, stepNum, duration, id and motionFunType are bound directly, with
        // no null branch. Every other column checks for null first and binds SQL NULL.
        stmt.bindLong(1, value.getStartTime());
        // goType is stored as its constant name, for example GoType.PLAN_OUT becomes the text
        // PLAN_OUT. A null field becomes SQL NULL, which reads turn back into null through the
        // converter.
        if (value.getGoType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __GoType_enumToString(value.getGoType());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        // goState is stored the same way, for example GoState.PAUSE becomes PAUSE. The IN filters
        // in the queries compare against these same names.
        if (value.getGoState() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_1 = __GoState_enumToString(value.getGoState());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getStepNum());
        stmt.bindLong(6, value.getDuration());
        // A null endTime is stored as NULL, not 0. Reads check isNull before getLong, so a stored
        // NULL comes back as null instead of 0.
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndTime());
        }
        if (value.getTrackPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackPath());
        }
        // fitnessPlanId is nullable. queryGoWithAllByPlanId and queryTrainRank compare against it
        // with '=', which never matches a NULL plan id.
        if (value.getFitnessPlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFitnessPlanId());
        }
        // The icon URL is stored as plain text, and null becomes NULL.
        if (value.getFitnessPlanIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFitnessPlanIconUrl());
        }
        // fitnessType is a nullable integer code bound as a long; reads return it as an Integer.
        if (value.getFitnessType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFitnessType());
        }
        // fitnessLocalType is stored as FITNESS or TRAIN. queryFitnessByState, queryTrainByState
        // and queryTrainRank filter with those exact literals, so they depend on the names this
        // converter writes.
        if (value.getFitnessLocalType() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_2 = __FitnessLocalType_enumToString(value.getFitnessLocalType());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
        }
        // Position 13 is the value nullif inspects, so an id of 0 here is what becomes NULL in the
        // table.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getMotionFunType());
      }
    };
    // Binds exactly like the REPLACE adapter above; only the conflict clause in createQuery
    // differs, so both must be kept in step when columns change.
    this.__insertionAdapterOfFitnessGoEntity_1 = new EntityInsertionAdapter<FitnessGoEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint conflict stops the statement with an exception, and the rows
        // already in the table stay untouched.
        return "INSERT OR ABORT INTO `FitnessGoEntity` (`startTime`,`goType`,`goState`,`updateTime`,`stepNum`,`duration`,`endTime`,`trackPath`,`fitnessPlanId`,`fitnessPlanIconUrl`,`fitnessType`,`fitnessLocalType`,`id`,`motionFunType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
      }

      // Same fourteen positions as the REPLACE adapter: enum names for positions 2, 3 and 12, NULL
      // for null fields, and the id at 13.
      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessGoEntity value) {
        stmt.bindLong(1, value.getStartTime());
        if (value.getGoType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __GoType_enumToString(value.getGoType());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        if (value.getGoState() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_1 = __GoState_enumToString(value.getGoState());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getStepNum());
        stmt.bindLong(6, value.getDuration());
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndTime());
        }
        if (value.getTrackPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackPath());
        }
        if (value.getFitnessPlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFitnessPlanId());
        }
        if (value.getFitnessPlanIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFitnessPlanIconUrl());
        }
        if (value.getFitnessType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFitnessType());
        }
        if (value.getFitnessLocalType() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_2 = __FitnessLocalType_enumToString(value.getFitnessLocalType());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
        }
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getMotionFunType());
      }
    };
    // Adapter for detail rows. Each detail carries the goId of its session row, which is how
    // queryGoDetails and the relation helper find it again.
    this.__insertionAdapterOfFitnessGoDetailEntity = new EntityInsertionAdapter<FitnessGoDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Eleven columns, with id last and wrapped in nullif, so a detail with id 0 is inserted
        // with a NULL id.
        return "INSERT OR ABORT INTO `FitnessGoDetailEntity` (`goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessGoDetailEntity value) {
        // goId links the detail to FitnessGoEntity.id. The WithAll helper matches details to
        // sessions only through this value.
        stmt.bindLong(1, value.getGoId());
        stmt.bindLong(2, value.getCreateTime());
        stmt.bindLong(3, value.getCurStepNum());
        stmt.bindLong(4, value.getCurDuration());
        // Longitude, latitude and altitude are boxed Doubles. A null is stored as NULL, so a point
        // without a position stays distinct from a real 0.0 coordinate when read back.
        if (value.getLongitude() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.getLongitude());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getAltitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getAltitude());
        }
        // barId, barStepNum and barDuration are optional, and each null is written as NULL.
        if (value.getBarId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getBarId());
        }
        if (value.getBarStepNum() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getBarStepNum());
        }
        if (value.getBarDuration() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getBarDuration());
        }
        // Position 11 feeds nullif for the detail id.
        stmt.bindLong(11, value.getId());
      }
    };
    // Update adapter: handle(entity) binds the fourteen SET values and the WHERE key, then runs
    // one UPDATE.
    this.__updateAdapterOfFitnessGoEntity = new EntityDeletionOrUpdateAdapter<FitnessGoEntity>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes id itself, and the WHERE clause picks the row by id. Both values
        // come from the same getter, so the key stays the same and every other column is
        // overwritten.
        return "UPDATE OR ABORT `FitnessGoEntity` SET `startTime` = ?,`goType` = ?,`goState` = ?,`updateTime` = ?,`stepNum` = ?,`duration` = ?,`endTime` = ?,`trackPath` = ?,`fitnessPlanId` = ?,`fitnessPlanIconUrl` = ?,`fitnessType` = ?,`fitnessLocalType` = ?,`id` = ?,`motionFunType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FitnessGoEntity value) {
        // Positions 1 to 14 follow the SET list in the same order as the insert adapters, so the
        // same null and enum rules apply here.
        stmt.bindLong(1, value.getStartTime());
        if (value.getGoType() == null) {
          stmt.bindNull(2);
        } else {
          final String _tmp = __GoType_enumToString(value.getGoType());
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmp);
          }
        }
        if (value.getGoState() == null) {
          stmt.bindNull(3);
        } else {
          final String _tmp_1 = __GoState_enumToString(value.getGoState());
          if (_tmp_1 == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmp_1);
          }
        }
        stmt.bindLong(4, value.getUpdateTime());
        stmt.bindLong(5, value.getStepNum());
        stmt.bindLong(6, value.getDuration());
        if (value.getEndTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEndTime());
        }
        if (value.getTrackPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTrackPath());
        }
        if (value.getFitnessPlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getFitnessPlanId());
        }
        if (value.getFitnessPlanIconUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFitnessPlanIconUrl());
        }
        if (value.getFitnessType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFitnessType());
        }
        if (value.getFitnessLocalType() == null) {
          stmt.bindNull(12);
        } else {
          final String _tmp_2 = __FitnessLocalType_enumToString(value.getFitnessLocalType());
          if (_tmp_2 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmp_2);
          }
        }
        // Positions 13 and 15 both come from getId(). For an entity with id 42 this runs SET ...,
        // id = 42, ... WHERE id = 42. If no row has id 42, nothing changes and no error is raised.
        stmt.bindLong(13, value.getId());
        stmt.bindLong(14, value.getMotionFunType());
        stmt.bindLong(15, value.getId());
      }
    };
    // Shared statement for deleteGoById. It holds one compiled DELETE and hands it out through
    // acquire/release.
    this.__preparedStmtOfDeleteGoById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes only the session row. This statement does not touch detail rows.
        final String _query = "DELETE FROM FitnessGoEntity WHERE id = ?";
        return _query;
      }
    };
  }

  // Maps a GoType to the text stored in the goType column. null maps to null. Any constant without
  // a case here throws IllegalArgumentException, which inside a write escapes before
  // setTransactionSuccessful and so rolls the write back.
  private String __GoType_enumToString(final GoType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case GENERAL: return "GENERAL";
      case PLAN_OUT: return "PLAN_OUT";
      case PLAN_MACHINE: return "PLAN_MACHINE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Parses the stored goType text. The match is exact and case sensitive, so "general" throws
  // while "GENERAL" returns GoType.GENERAL. A NULL column reaches here as null and returns null.
  private GoType __GoType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "GENERAL": return GoType.GENERAL;
      case "PLAN_OUT": return GoType.PLAN_OUT;
      case "PLAN_MACHINE": return GoType.PLAN_MACHINE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps a GoState to its stored name. The four cases cover RUNNING, PAUSE, STOP and OVER, and any
  // other constant throws.
  private String __GoState_enumToString(final GoState _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case RUNNING: return "RUNNING";
      case PAUSE: return "PAUSE";
      case STOP: return "STOP";
      case OVER: return "OVER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Parses stored goState text back into a GoState. A row holding a name outside the four cases
  // makes the whole query throw instead of skipping that row.
  private GoState __GoState_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "RUNNING": return GoState.RUNNING;
      case "PAUSE": return GoState.PAUSE;
      case "STOP": return GoState.STOP;
      case "OVER": return GoState.OVER;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Maps a FitnessLocalType to FITNESS or TRAIN. These are the same literals that
  // queryFitnessByState, queryTrainByState and queryTrainRank embed in their SQL.
  private String __FitnessLocalType_enumToString(final FitnessLocalType _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case FITNESS: return "FITNESS";
      case TRAIN: return "TRAIN";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Parses stored fitnessLocalType text. null returns null, and unknown text throws
  // IllegalArgumentException.
  private FitnessLocalType __FitnessLocalType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "FITNESS": return FitnessLocalType.FITNESS;
      case "TRAIN": return FitnessLocalType.TRAIN;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inserts one session through the OR ABORT adapter and resumes the caller with the new row's id.
  // The true flag tells CoroutinesRoom to run the Callable on Room's transaction executor.
  @Override
  public Object insert(final FitnessGoEntity data, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful runs only after the insert returns. If the insert throws, the
        // finally block's endTransaction rolls it back and the exception reaches the suspended
        // caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId reports the rowid SQLite gives the new row, boxed as a Long for the
          // Continuation.
          Long _result = __insertionAdapterOfFitnessGoEntity_1.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts one detail row with OR ABORT, inside its own transaction, and resumes the caller with
  // the detail's rowid.
  @Override
  public Object insertDetail(final FitnessGoDetailEntity data,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped, so endTransaction discards
          // the detail and the caller's coroutine receives the exception.
          Long _result = __insertionAdapterOfFitnessGoDetailEntity.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts or replaces an array of sessions in one transaction, using the OR REPLACE adapter. The
  // returned list holds one rowid per array element, in array order.
  @Override
  public Object insertOrUpdateGoEntity(final FitnessGoEntity[] data,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements share one transaction. If the third of three inserts fails, the first two
          // are rolled back as well, and no ids are returned.
          List<Long> _result = __insertionAdapterOfFitnessGoEntity.insertAndReturnIdsList(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites a stored session with the entity's current field values, matched by id, and resumes
  // the caller with Unit.
  @Override
  public Object update(final FitnessGoEntity data, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, but that count is not used. Updating an id
          // that is not stored finishes normally without changing anything.
          __updateAdapterOfFitnessGoEntity.handle(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the session row with the given id, inside a transaction. It only touches
  // FitnessGoEntity, through the shared DELETE statement.
  @Override
  public Object deleteGoById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins. It is released
        // only in the finally block, after endTransaction, so it goes back for reuse even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // The affected-row count is not used, so an unknown id simply deletes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteGoById.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns every session whose goType is in types and whose goState is in states. The IN lists
  // vary in length, so the SQL text is assembled for each call before the query runs.
  @Override
  public Object queryGoByTypeAndState(final List<? extends GoType> types,
      final List<? extends GoState> states,
      final Continuation<? super List<FitnessGoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goType IN (");
    final int _inputSize = types.size();
    // Adds one ? per type. For types [GENERAL, PLAN_OUT] and states [RUNNING], the SQL becomes ...
    // goType IN (?,?) And goState IN (?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") And goState IN (");
    final int _inputSize_1 = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Total bind count: 2 types plus 1 state gives 3, so the pooled query is acquired with room
    // for three arguments.
    final int _argCount = 0 + _inputSize + _inputSize_1;
    // RoomSQLiteQuery comes from a pool. The Callable releases it in its finally block after the
    // cursor is closed, so each call returns it exactly once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types fill positions 1 to types.size(). A null element is bound as NULL, and since goType IN
    // (NULL) is never true in SQL, a null entry matches no row.
    for (GoType _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoType_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    // Sets the index to types.size() + 1 explicitly, so the first state lands right after the last
    // type (position 3 in the example above).
    _argIndex = 1 + _inputSize;
    for (GoState _item_1 : states) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp_1 = __GoState_enumToString(_item_1);
        if (_tmp_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp_1);
        }
      }
      _argIndex++;
    }
    // The cancellation signal is handed to CoroutinesRoom.execute along with the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: a single SELECT needs none, so this read runs on Room's query
    // executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FitnessGoEntity>>() {
      @Override
      public List<FitnessGoEntity> call() throws Exception {
        // maybeCopy is false because the cursor is read once, front to back.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, because SELECT * returns
          // the table's own column order. A missing column throws here instead of yielding a wrong
          // value later.
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
          final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
          final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
          final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
          final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
          final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
          // The list is pre-sized to the cursor's row count. An empty match returns an empty list,
          // never null.
          final List<FitnessGoEntity> _result = new ArrayList<FitnessGoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FitnessGoEntity _item_2;
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final GoType _tmpGoType;
            final String _tmp_2;
            // Enum columns are read with getString and no isNull check. A NULL comes back as null,
            // and the converter returns null for it.
            _tmp_2 = _cursor.getString(_cursorIndexOfGoType);
            _tmpGoType = __GoType_stringToEnum(_tmp_2);
            final GoState _tmpGoState;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfGoState);
            _tmpGoState = __GoState_stringToEnum(_tmp_3);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Long _tmpEndTime;
            // Nullable number and text columns check isNull first, so a stored NULL becomes a null
            // field rather than whatever getLong or getString would report for it.
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            final Long _tmpFitnessPlanId;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
              _tmpFitnessPlanId = null;
            } else {
              _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
            }
            final String _tmpFitnessPlanIconUrl;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
              _tmpFitnessPlanIconUrl = null;
            } else {
              _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
            }
            final Integer _tmpFitnessType;
            if (_cursor.isNull(_cursorIndexOfFitnessType)) {
              _tmpFitnessType = null;
            } else {
              _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
            }
            final FitnessLocalType _tmpFitnessLocalType;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfFitnessLocalType);
            _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_4);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMotionFunType;
            _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
            // Arguments are passed in the same order the adapters bind the columns: startTime
            // first, then goType, goState and the rest, ending with id and motionFunType.
            _item_2 = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
            _result.add(_item_2);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement happens in finally, so a converter
          // exception on a bad row still frees both.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns all detail rows of one session, oldest first. Rows with createTime 100, 50 and 75 come
  // back as 50, 75, 100.
  @Override
  public Object queryGoDetails(final long goId,
      final Continuation<? super List<FitnessGoDetailEntity>> continuation) {
    final String _sql = "select * from FitnessGoDetailEntity where goId =? order by createTime asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // goId is the only argument, at position 1.
    _statement.bindLong(_argIndex, goId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true plus the explicit beginTransaction below run this read as a transaction on Room's
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FitnessGoDetailEntity>>() {
      @Override
      public List<FitnessGoDetailEntity> call() throws Exception {
        // The transaction only wraps a read. setTransactionSuccessful after the loop lets
        // endTransaction commit, and an exception mid-loop ends it with rollback instead.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Detail columns are also resolved by name, since this query uses select *.
            final int _cursorIndexOfGoId = CursorUtil.getColumnIndexOrThrow(_cursor, "goId");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfCurStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "curStepNum");
            final int _cursorIndexOfCurDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "curDuration");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfBarId = CursorUtil.getColumnIndexOrThrow(_cursor, "barId");
            final int _cursorIndexOfBarStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "barStepNum");
            final int _cursorIndexOfBarDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "barDuration");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // Pre-sized from the row count. A goId with no details gives an empty list.
            final List<FitnessGoDetailEntity> _result = new ArrayList<FitnessGoDetailEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final FitnessGoDetailEntity _item;
              final long _tmpGoId;
              _tmpGoId = _cursor.getLong(_cursorIndexOfGoId);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              final int _tmpCurStepNum;
              // curStepNum is read as an int, and curDuration and createTime as longs.
              _tmpCurStepNum = _cursor.getInt(_cursorIndexOfCurStepNum);
              final long _tmpCurDuration;
              _tmpCurDuration = _cursor.getLong(_cursorIndexOfCurDuration);
              final Double _tmpLongitude;
              // Coordinates are read as Double only when not NULL, so a missing position stays
              // null.
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpAltitude;
              if (_cursor.isNull(_cursorIndexOfAltitude)) {
                _tmpAltitude = null;
              } else {
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
              }
              final Long _tmpBarId;
              // The optional bar fields keep NULL as null, in the same way as the coordinates.
              if (_cursor.isNull(_cursorIndexOfBarId)) {
                _tmpBarId = null;
              } else {
                _tmpBarId = _cursor.getLong(_cursorIndexOfBarId);
              }
              final Integer _tmpBarStepNum;
              if (_cursor.isNull(_cursorIndexOfBarStepNum)) {
                _tmpBarStepNum = null;
              } else {
                _tmpBarStepNum = _cursor.getInt(_cursorIndexOfBarStepNum);
              }
              final Long _tmpBarDuration;
              if (_cursor.isNull(_cursorIndexOfBarDuration)) {
                _tmpBarDuration = null;
              } else {
                _tmpBarDuration = _cursor.getLong(_cursorIndexOfBarDuration);
              }
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item = new FitnessGoDetailEntity(_tmpGoId,_tmpCreateTime,_tmpCurStepNum,_tmpCurDuration,_tmpLongitude,_tmpLatitude,_tmpAltitude,_tmpBarId,_tmpBarStepNum,_tmpBarDuration,_tmpId);
              _result.add(_item);
            }
            // Marked successful only after every row has been converted. A failure on any row
            // skips this line and the finally block ends the transaction unsuccessfully.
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
    }, continuation);
  }

  // Returns the single session in any of the given states with the largest updateTime, or null
  // when none matches.
  @Override
  public Object queryNewestGoByState(final List<? extends GoState> states,
      final Continuation<? super FitnessGoEntity> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY updateTime DESC LIMIT 1 leaves at most one row, the most recently updated. For
    // example, rows updated at 10 and 20 return the one updated at 20.
    _stringBuilder.append(") ORDER BY updateTime DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Each state fills positions 1 to states.size() in list order, with null elements bound as
    // NULL.
    for (GoState _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoState_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read with no transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FitnessGoEntity>() {
      @Override
      public FitnessGoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
          final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
          final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
          final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
          final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
          final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
          final FitnessGoEntity _result;
          // moveToFirst is false only when nothing matched, and the caller then resumes with null.
          if (_cursor.moveToFirst()) {
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final GoType _tmpGoType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoType);
            _tmpGoType = __GoType_stringToEnum(_tmp_1);
            final GoState _tmpGoState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGoState);
            _tmpGoState = __GoState_stringToEnum(_tmp_2);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            final Long _tmpFitnessPlanId;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
              _tmpFitnessPlanId = null;
            } else {
              _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
            }
            final String _tmpFitnessPlanIconUrl;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
              _tmpFitnessPlanIconUrl = null;
            } else {
              _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
            }
            final Integer _tmpFitnessType;
            if (_cursor.isNull(_cursorIndexOfFitnessType)) {
              _tmpFitnessType = null;
            } else {
              _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
            }
            final FitnessLocalType _tmpFitnessLocalType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFitnessLocalType);
            _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMotionFunType;
            _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
            _result = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking variant: returns the most recently updated session in one of the states whose
  // updateTime lies between startTime and endTime, both ends included. Returns null when none
  // does.
  @Override
  public FitnessGoEntity queryGoByStateAndTime(final List<? extends GoState> states,
      final long startTime, final long endTime) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Appends the two range bounds as extra ? marks after the IN list, giving ... IN (...) and
    // updateTime >= ? and updateTime <= ? ORDER BY updateTime DESC LIMIT 1.
    _stringBuilder.append(") and updateTime >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and updateTime <= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY updateTime DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    // Bind count is the state count plus the two bounds. Two states give 4.
    final int _argCount = 0 + _inputSize + 1 + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (GoState _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoState_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    // With two states, the states fill positions 1 and 2, startTime goes to position 3 and endTime
    // to position 4. The bounds always follow the whole IN list.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 1 + _inputSize + 1;
    _statement.bindLong(_argIndex, endTime);
    // Asks the database to confirm the caller is not inside a suspending transaction before the
    // blocking query runs on this thread.
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread, not on a Room executor, so this method should be called off the
    // main thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
      final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
      final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
      final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
      final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
      final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
      final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
      final FitnessGoEntity _result;
      // The first row is the latest update inside the window. If startTime is greater than
      // endTime, no row can satisfy both bounds and the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpStartTime;
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
        final GoType _tmpGoType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfGoType);
        _tmpGoType = __GoType_stringToEnum(_tmp_1);
        final GoState _tmpGoState;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfGoState);
        _tmpGoState = __GoState_stringToEnum(_tmp_2);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        final int _tmpStepNum;
        _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final Long _tmpEndTime;
        if (_cursor.isNull(_cursorIndexOfEndTime)) {
          _tmpEndTime = null;
        } else {
          _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
        }
        final String _tmpTrackPath;
        if (_cursor.isNull(_cursorIndexOfTrackPath)) {
          _tmpTrackPath = null;
        } else {
          _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
        }
        final Long _tmpFitnessPlanId;
        if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
          _tmpFitnessPlanId = null;
        } else {
          _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
        }
        final String _tmpFitnessPlanIconUrl;
        if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
          _tmpFitnessPlanIconUrl = null;
        } else {
          _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
        }
        final Integer _tmpFitnessType;
        if (_cursor.isNull(_cursorIndexOfFitnessType)) {
          _tmpFitnessType = null;
        } else {
          _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
        }
        final FitnessLocalType _tmpFitnessLocalType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfFitnessLocalType);
        _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_3);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpMotionFunType;
        _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
        _result = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
      } else {
        _result = null;
      }
      // The cursor and the pooled query are freed in finally, on this thread, before the entity is
      // returned.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists FITNESS sessions in any of the given states, newest updateTime first.
  @Override
  public Object queryFitnessByState(final List<? extends GoState> states,
      final Continuation<? super List<FitnessGoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The literal 'FITNESS' has to equal the text __FitnessLocalType_enumToString writes for
    // FitnessLocalType.FITNESS. Rows with a NULL or TRAIN local type are left out.
    _stringBuilder.append(") and fitnessLocalType = 'FITNESS' ORDER BY updateTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (GoState _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoState_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A read-only SELECT, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FitnessGoEntity>>() {
      @Override
      public List<FitnessGoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
          final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
          final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
          final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
          final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
          final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
          // Every matching row becomes one entity, in the SQL's updateTime-descending order.
          final List<FitnessGoEntity> _result = new ArrayList<FitnessGoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FitnessGoEntity _item_1;
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final GoType _tmpGoType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoType);
            _tmpGoType = __GoType_stringToEnum(_tmp_1);
            final GoState _tmpGoState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGoState);
            _tmpGoState = __GoState_stringToEnum(_tmp_2);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            final Long _tmpFitnessPlanId;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
              _tmpFitnessPlanId = null;
            } else {
              _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
            }
            final String _tmpFitnessPlanIconUrl;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
              _tmpFitnessPlanIconUrl = null;
            } else {
              _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
            }
            final Integer _tmpFitnessType;
            if (_cursor.isNull(_cursorIndexOfFitnessType)) {
              _tmpFitnessType = null;
            } else {
              _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
            }
            final FitnessLocalType _tmpFitnessLocalType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFitnessLocalType);
            _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMotionFunType;
            _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
            _item_1 = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists TRAIN sessions in any of the given states, newest updateTime first. This is the
  // counterpart of queryFitnessByState.
  @Override
  public Object queryTrainByState(final List<? extends GoState> states,
      final Continuation<? super List<FitnessGoEntity>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goState IN (");
    final int _inputSize = states.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The literal 'TRAIN' has to match what the converter writes for FitnessLocalType.TRAIN.
    _stringBuilder.append(") and fitnessLocalType = 'TRAIN' ORDER BY updateTime DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (GoState _item : states) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoState_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs without a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FitnessGoEntity>>() {
      @Override
      public List<FitnessGoEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
          final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
          final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
          final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
          final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
          final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
          // An empty match yields an empty list.
          final List<FitnessGoEntity> _result = new ArrayList<FitnessGoEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FitnessGoEntity _item_1;
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final GoType _tmpGoType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoType);
            _tmpGoType = __GoType_stringToEnum(_tmp_1);
            final GoState _tmpGoState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGoState);
            _tmpGoState = __GoState_stringToEnum(_tmp_2);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            final Long _tmpFitnessPlanId;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
              _tmpFitnessPlanId = null;
            } else {
              _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
            }
            final String _tmpFitnessPlanIconUrl;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
              _tmpFitnessPlanIconUrl = null;
            } else {
              _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
            }
            final Integer _tmpFitnessType;
            if (_cursor.isNull(_cursorIndexOfFitnessType)) {
              _tmpFitnessType = null;
            } else {
              _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
            }
            final FitnessLocalType _tmpFitnessLocalType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFitnessLocalType);
            _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMotionFunType;
            _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
            _item_1 = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Loads one session by id together with all its detail rows as a FitnessGoWithAll, or null when
  // the id is not stored.
  @Override
  public Object queryGoWithAll(final long id,
      final Continuation<? super FitnessGoWithAll> continuation) {
    final String _sql = "select * from FitnessGoEntity WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The session read and the detail read run in one transaction, so both see the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessGoWithAll>() {
      @Override
      public FitnessGoWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          // maybeCopy is true because the cursor is walked twice: once to collect ids and once to
          // build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
            final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
            final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
            final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
            final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
            // Maps each session id to the list that will hold its details. The helper fills these
            // lists in place.
            final LongSparseArray<ArrayList<FitnessGoDetailEntity>> _collectionDetails = new LongSparseArray<ArrayList<FitnessGoDetailEntity>>();
            // First pass: puts an empty list for every id found. A get before put means a repeated
            // id keeps one shared list, and with LIMIT 1 there is at most one key.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<FitnessGoDetailEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
              if (_tmpDetailsCollection == null) {
                _tmpDetailsCollection = new ArrayList<FitnessGoDetailEntity>();
                _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
              }
            }
            // Moves the cursor back before the first row after the id pass, so the result can be
            // read from the start.
            _cursor.moveToPosition(-1);
            // Must run before the result is built. FitnessGoWithAll receives the same ArrayList
            // object, so its details are already filled when it is created.
            __fetchRelationshipFitnessGoDetailEntityAscomPedometerDbEntityFitnessGoDetailEntity(_collectionDetails);
            final FitnessGoWithAll _result;
            if (_cursor.moveToFirst()) {
              final FitnessGoEntity _tmpGo;
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final GoType _tmpGoType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfGoType);
              _tmpGoType = __GoType_stringToEnum(_tmp);
              final GoState _tmpGoState;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfGoState);
              _tmpGoState = __GoState_stringToEnum(_tmp_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final int _tmpStepNum;
              _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final Long _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              }
              final String _tmpTrackPath;
              if (_cursor.isNull(_cursorIndexOfTrackPath)) {
                _tmpTrackPath = null;
              } else {
                _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
              }
              final Long _tmpFitnessPlanId;
              if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
                _tmpFitnessPlanId = null;
              } else {
                _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
              }
              final String _tmpFitnessPlanIconUrl;
              if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
                _tmpFitnessPlanIconUrl = null;
              } else {
                _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
              }
              final Integer _tmpFitnessType;
              if (_cursor.isNull(_cursorIndexOfFitnessType)) {
                _tmpFitnessType = null;
              } else {
                _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
              }
              final FitnessLocalType _tmpFitnessLocalType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFitnessLocalType);
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_2);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpMotionFunType;
              _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
              _tmpGo = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
              // Looks the id up again. The first pass stored a list for it, so a session without
              // details gets that empty list; the new empty list is only a fallback.
              ArrayList<FitnessGoDetailEntity> _tmpDetailsCollection_1 = _collectionDetails.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDetailsCollection_1 == null) {
                _tmpDetailsCollection_1 = new ArrayList<FitnessGoDetailEntity>();
              }
              _result = new FitnessGoWithAll(_tmpGo,_tmpDetailsCollection_1);
            } else {
              // No session with this id gives null, not an object with an empty detail list.
              _result = null;
            }
            // Marked successful only after both queries and all conversions have finished.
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
    }, continuation);
  }

  // Loads the most recently started session of a plan, with its details. For plan 7 with sessions
  // starting at 100 and 200, this returns the one started at 200.
  @Override
  public Object queryGoWithAllByPlanId(final long planId,
      final Continuation<? super FitnessGoWithAll> continuation) {
    final String _sql = "select * from FitnessGoEntity WHERE fitnessPlanId = ? ORDER BY startTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // planId is bound as a long. Sessions whose fitnessPlanId is NULL never match.
    _statement.bindLong(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessGoWithAll>() {
      @Override
      public FitnessGoWithAll call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is read twice, as in queryGoWithAll, so copying is allowed.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
            final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
            final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
            final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
            final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
            final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
            final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
            final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
            final LongSparseArray<ArrayList<FitnessGoDetailEntity>> _collectionDetails = new LongSparseArray<ArrayList<FitnessGoDetailEntity>>();
            // Collects the single winning session's id as the only key for the detail lookup.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<FitnessGoDetailEntity> _tmpDetailsCollection = _collectionDetails.get(_tmpKey);
              if (_tmpDetailsCollection == null) {
                _tmpDetailsCollection = new ArrayList<FitnessGoDetailEntity>();
                _collectionDetails.put(_tmpKey, _tmpDetailsCollection);
              }
            }
            _cursor.moveToPosition(-1);
            // Fills the list for that id from FitnessGoDetailEntity rows with the same goId.
            __fetchRelationshipFitnessGoDetailEntityAscomPedometerDbEntityFitnessGoDetailEntity(_collectionDetails);
            final FitnessGoWithAll _result;
            if (_cursor.moveToFirst()) {
              final FitnessGoEntity _tmpGo;
              final long _tmpStartTime;
              _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
              final GoType _tmpGoType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfGoType);
              _tmpGoType = __GoType_stringToEnum(_tmp);
              final GoState _tmpGoState;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfGoState);
              _tmpGoState = __GoState_stringToEnum(_tmp_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              final int _tmpStepNum;
              _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
              final Long _tmpEndTime;
              if (_cursor.isNull(_cursorIndexOfEndTime)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
              }
              final String _tmpTrackPath;
              if (_cursor.isNull(_cursorIndexOfTrackPath)) {
                _tmpTrackPath = null;
              } else {
                _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
              }
              final Long _tmpFitnessPlanId;
              if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
                _tmpFitnessPlanId = null;
              } else {
                _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
              }
              final String _tmpFitnessPlanIconUrl;
              if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
                _tmpFitnessPlanIconUrl = null;
              } else {
                _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
              }
              final Integer _tmpFitnessType;
              if (_cursor.isNull(_cursorIndexOfFitnessType)) {
                _tmpFitnessType = null;
              } else {
                _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
              }
              final FitnessLocalType _tmpFitnessLocalType;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFitnessLocalType);
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_2);
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final int _tmpMotionFunType;
              _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
              _tmpGo = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
              ArrayList<FitnessGoDetailEntity> _tmpDetailsCollection_1 = _collectionDetails.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDetailsCollection_1 == null) {
                _tmpDetailsCollection_1 = new ArrayList<FitnessGoDetailEntity>();
              }
              // Pairs the session with its filled list. The list is the same object the helper
              // appended to.
              _result = new FitnessGoWithAll(_tmpGo,_tmpDetailsCollection_1);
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
    }, continuation);
  }

  // Returns one session row, with no filter or ordering, or null when the table is empty. Which
  // row comes back is not fixed by the SQL.
  @Override
  public Object queryFitnessGoOne(final Continuation<? super FitnessGoEntity> continuation) {
    // The columns are listed one by one with aliases. Their order is the fixed order that the
    // cursor positions 0 to 13 below rely on.
    final String _sql = "SELECT `FitnessGoEntity`.`startTime` AS `startTime`, `FitnessGoEntity`.`goType` AS `goType`, `FitnessGoEntity`.`goState` AS `goState`, `FitnessGoEntity`.`updateTime` AS `updateTime`, `FitnessGoEntity`.`stepNum` AS `stepNum`, `FitnessGoEntity`.`duration` AS `duration`, `FitnessGoEntity`.`endTime` AS `endTime`, `FitnessGoEntity`.`trackPath` AS `trackPath`, `FitnessGoEntity`.`fitnessPlanId` AS `fitnessPlanId`, `FitnessGoEntity`.`fitnessPlanIconUrl` AS `fitnessPlanIconUrl`, `FitnessGoEntity`.`fitnessType` AS `fitnessType`, `FitnessGoEntity`.`fitnessLocalType` AS `fitnessLocalType`, `FitnessGoEntity`.`id` AS `id`, `FitnessGoEntity`.`motionFunType` AS `motionFunType` FROM FitnessGoEntity LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<FitnessGoEntity>() {
      @Override
      public FitnessGoEntity call() throws Exception {
        // This single read is still wrapped in a transaction, and it is committed only after the
        // row has been converted.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final FitnessGoEntity _result;
            if (_cursor.moveToFirst()) {
              final long _tmpStartTime;
              // Positions are read directly with no name lookup. Moving a column in the SELECT
              // list means changing these numbers too.
              _tmpStartTime = _cursor.getLong(0);
              final GoType _tmpGoType;
              final String _tmp;
              _tmp = _cursor.getString(1);
              _tmpGoType = __GoType_stringToEnum(_tmp);
              final GoState _tmpGoState;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(2);
              _tmpGoState = __GoState_stringToEnum(_tmp_1);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(3);
              final int _tmpStepNum;
              _tmpStepNum = _cursor.getInt(4);
              final long _tmpDuration;
              _tmpDuration = _cursor.getLong(5);
              final Long _tmpEndTime;
              if (_cursor.isNull(6)) {
                _tmpEndTime = null;
              } else {
                _tmpEndTime = _cursor.getLong(6);
              }
              final String _tmpTrackPath;
              if (_cursor.isNull(7)) {
                _tmpTrackPath = null;
              } else {
                _tmpTrackPath = _cursor.getString(7);
              }
              final Long _tmpFitnessPlanId;
              if (_cursor.isNull(8)) {
                _tmpFitnessPlanId = null;
              } else {
                _tmpFitnessPlanId = _cursor.getLong(8);
              }
              final String _tmpFitnessPlanIconUrl;
              if (_cursor.isNull(9)) {
                _tmpFitnessPlanIconUrl = null;
              } else {
                _tmpFitnessPlanIconUrl = _cursor.getString(9);
              }
              final Integer _tmpFitnessType;
              if (_cursor.isNull(10)) {
                _tmpFitnessType = null;
              } else {
                _tmpFitnessType = _cursor.getInt(10);
              }
              final FitnessLocalType _tmpFitnessLocalType;
              final String _tmp_2;
              // Position 11 is fitnessLocalType, parsed by the same converter as the name-based
              // reads.
              _tmp_2 = _cursor.getString(11);
              _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_2);
              final long _tmpId;
              _tmpId = _cursor.getLong(12);
              final int _tmpMotionFunType;
              // Position 13, the last column, is motionFunType, read as an int.
              _tmpMotionFunType = _cursor.getInt(13);
              _result = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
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
    }, continuation);
  }

  // Returns the session with the latest startTime whose goType is in types, or null. This differs
  // from queryNewestGoByState, which orders by updateTime.
  @Override
  public Object queryLatestGoByGoType(final List<? extends GoType> types,
      final Continuation<? super FitnessGoEntity> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM FitnessGoEntity WHERE goType IN (");
    final int _inputSize = types.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // ORDER BY startTime DESC LIMIT 1: for matching starts of 100 and 300, this returns the one
    // started at 300.
    _stringBuilder.append(") ORDER BY startTime DESC LIMIT 1");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Types fill positions 1 to types.size(), and a null element binds NULL, which matches
    // nothing.
    for (GoType _item : types) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        final String _tmp = __GoType_enumToString(_item);
        if (_tmp == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _tmp);
        }
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FitnessGoEntity>() {
      @Override
      public FitnessGoEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfGoType = CursorUtil.getColumnIndexOrThrow(_cursor, "goType");
          final int _cursorIndexOfGoState = CursorUtil.getColumnIndexOrThrow(_cursor, "goState");
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
          final int _cursorIndexOfStepNum = CursorUtil.getColumnIndexOrThrow(_cursor, "stepNum");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfTrackPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackPath");
          final int _cursorIndexOfFitnessPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanId");
          final int _cursorIndexOfFitnessPlanIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessPlanIconUrl");
          final int _cursorIndexOfFitnessType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessType");
          final int _cursorIndexOfFitnessLocalType = CursorUtil.getColumnIndexOrThrow(_cursor, "fitnessLocalType");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMotionFunType = CursorUtil.getColumnIndexOrThrow(_cursor, "motionFunType");
          final FitnessGoEntity _result;
          // A missing match resumes the caller with null.
          if (_cursor.moveToFirst()) {
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final GoType _tmpGoType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfGoType);
            _tmpGoType = __GoType_stringToEnum(_tmp_1);
            final GoState _tmpGoState;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfGoState);
            _tmpGoState = __GoState_stringToEnum(_tmp_2);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            final int _tmpStepNum;
            _tmpStepNum = _cursor.getInt(_cursorIndexOfStepNum);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final Long _tmpEndTime;
            if (_cursor.isNull(_cursorIndexOfEndTime)) {
              _tmpEndTime = null;
            } else {
              _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            }
            final String _tmpTrackPath;
            if (_cursor.isNull(_cursorIndexOfTrackPath)) {
              _tmpTrackPath = null;
            } else {
              _tmpTrackPath = _cursor.getString(_cursorIndexOfTrackPath);
            }
            final Long _tmpFitnessPlanId;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanId)) {
              _tmpFitnessPlanId = null;
            } else {
              _tmpFitnessPlanId = _cursor.getLong(_cursorIndexOfFitnessPlanId);
            }
            final String _tmpFitnessPlanIconUrl;
            if (_cursor.isNull(_cursorIndexOfFitnessPlanIconUrl)) {
              _tmpFitnessPlanIconUrl = null;
            } else {
              _tmpFitnessPlanIconUrl = _cursor.getString(_cursorIndexOfFitnessPlanIconUrl);
            }
            final Integer _tmpFitnessType;
            if (_cursor.isNull(_cursorIndexOfFitnessType)) {
              _tmpFitnessType = null;
            } else {
              _tmpFitnessType = _cursor.getInt(_cursorIndexOfFitnessType);
            }
            final FitnessLocalType _tmpFitnessLocalType;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfFitnessLocalType);
            _tmpFitnessLocalType = __FitnessLocalType_stringToEnum(_tmp_3);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final int _tmpMotionFunType;
            _tmpMotionFunType = _cursor.getInt(_cursorIndexOfMotionFunType);
            _result = new FitnessGoEntity(_tmpStartTime,_tmpGoType,_tmpGoState,_tmpUpdateTime,_tmpStepNum,_tmpDuration,_tmpEndTime,_tmpTrackPath,_tmpFitnessPlanId,_tmpFitnessPlanIconUrl,_tmpFitnessType,_tmpFitnessLocalType,_tmpId,_tmpMotionFunType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Computes the 1-based position of a TRAIN session among sessions of the same plan, ordered by
  // startTime.
  @Override
  public Object queryTrainRank(final long startTime, final long planId,
      final Continuation<? super Integer> continuation) {
    // Counts sessions of the same plan and TRAIN type that started strictly earlier, then adds 1.
    // For earlier starts at 100, 200 and 300, calling with 300 counts 2 and gives rank 3. Sessions
    // with equal startTimes get the same rank.
    final String _sql = "SELECT COUNT(*) + 1 FROM FitnessGoEntity WHERE startTime < ? and fitnessPlanId = ? and fitnessLocalType = 'TRAIN'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    // planId goes to position 2, after startTime at position 1, following the order of the ?
    // marks.
    _argIndex = 2;
    _statement.bindLong(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // A single aggregate read, run without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query returns one row even when nothing matches, so a plan with no
          // earlier TRAIN session gives 0 + 1 = 1.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // The value at column 0 is read as an Integer, so the caller receives a boxed result.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Room asks for the type-converter classes this DAO needs. The list is empty because the enum
  // columns are converted by this class's own private methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the FitnessGoDetailEntity rows whose goId equals that list's key.
  // It works in place and returns nothing, and it calls itself once per batch when there are too
  // many keys to bind in one query.
  private void __fetchRelationshipFitnessGoDetailEntityAscomPedometerDbEntityFitnessGoDetailEntity(
      final LongSparseArray<ArrayList<FitnessGoDetailEntity>> _map) {
    // With no keys there is nothing to look up, so no query runs.
    if (_map.isEmpty()) {
      return;
    }
    // Split into batches that fit the SQLite bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map is sized for one full batch of keys.
      LongSparseArray<ArrayList<FitnessGoDetailEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<FitnessGoDetailEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same ArrayList objects as _map. Rows appended through the batch
        // therefore land in the lists the caller is holding.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // When the batch is full, it is queried and a fresh one is started. With Room's limit of
        // 999, 2,500 keys run as batches of 999, 999 and 502.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipFitnessGoDetailEntityAscomPedometerDbEntityFitnessGoDetailEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FitnessGoDetailEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the last partial batch, such as the 502 remaining keys in the example above.
      if(_tmpIndex > 0) {
        __fetchRelationshipFitnessGoDetailEntityAscomPedometerDbEntityFitnessGoDetailEntity(_tmpInnerMap);
      }
      // Returns so the oversized full map is not also bound in one query below.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed by name, which fixes their cursor positions as 0 to 10 in this order.
    _stringBuilder.append("SELECT `goId`,`createTime`,`curStepNum`,`curDuration`,`longitude`,`latitude`,`altitude`,`barId`,`barStepNum`,`barDuration`,`id` FROM `FitnessGoDetailEntity` WHERE `goId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds each key at positions 1 to _map.size(), in the map's key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Runs on the caller's thread and inside the caller's transaction, so the detail rows are
    // consistent with the session rows already read.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Uses getColumnIndex, which returns -1 instead of throwing. If goId were absent, the method
      // returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "goId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that match the column order in the SELECT above.
      final int _cursorIndexOfGoId = 0;
      final int _cursorIndexOfCreateTime = 1;
      final int _cursorIndexOfCurStepNum = 2;
      final int _cursorIndexOfCurDuration = 3;
      final int _cursorIndexOfLongitude = 4;
      final int _cursorIndexOfLatitude = 5;
      final int _cursorIndexOfAltitude = 6;
      final int _cursorIndexOfBarId = 7;
      final int _cursorIndexOfBarStepNum = 8;
      final int _cursorIndexOfBarDuration = 9;
      final int _cursorIndexOfId = 10;
      while (_cursor.moveToNext()) {
        // The detail's goId selects which session list the row belongs to.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FitnessGoDetailEntity> _tmpRelation = _map.get(_tmpKey);
        // A goId with no list in this map is skipped, so only the requested sessions receive rows.
        if (_tmpRelation != null) {
          final FitnessGoDetailEntity _item_1;
          final long _tmpGoId;
          _tmpGoId = _cursor.getLong(_cursorIndexOfGoId);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          final int _tmpCurStepNum;
          _tmpCurStepNum = _cursor.getInt(_cursorIndexOfCurStepNum);
          final long _tmpCurDuration;
          _tmpCurDuration = _cursor.getLong(_cursorIndexOfCurDuration);
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpAltitude;
          if (_cursor.isNull(_cursorIndexOfAltitude)) {
            _tmpAltitude = null;
          } else {
            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
          }
          final Long _tmpBarId;
          if (_cursor.isNull(_cursorIndexOfBarId)) {
            _tmpBarId = null;
          } else {
            _tmpBarId = _cursor.getLong(_cursorIndexOfBarId);
          }
          final Integer _tmpBarStepNum;
          if (_cursor.isNull(_cursorIndexOfBarStepNum)) {
            _tmpBarStepNum = null;
          } else {
            _tmpBarStepNum = _cursor.getInt(_cursorIndexOfBarStepNum);
          }
          final Long _tmpBarDuration;
          if (_cursor.isNull(_cursorIndexOfBarDuration)) {
            _tmpBarDuration = null;
          } else {
            _tmpBarDuration = _cursor.getLong(_cursorIndexOfBarDuration);
          }
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1 = new FitnessGoDetailEntity(_tmpGoId,_tmpCreateTime,_tmpCurStepNum,_tmpCurDuration,_tmpLongitude,_tmpLatitude,_tmpAltitude,_tmpBarId,_tmpBarStepNum,_tmpBarDuration,_tmpId);
          // Rows are appended in the order the cursor returns them. This query has no ORDER BY,
          // unlike queryGoDetails, which sorts by createTime.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every exit, including the early return when goId is missing.
      _cursor.close();
    }
  }
}
