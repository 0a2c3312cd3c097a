/*
 * Stores, changes, removes and lists notes in the SQLite `notes` table through Room's runtime
 * classes. The constructor builds three statement adapters; insert, update and delete each pass
 * one adapter call to __writeInTransaction, which runs it inside a transaction through
 * CoroutinesRoom.execute and resumes the caller's continuation. Insert and update share
 * __bindNote, so both bind the same six columns in the same order. Both queries return
 * __notesLiveData, which maps each cursor row to a Note and runs the query again when the table
 * changes. One DateTypeConverter turns last_updated from Date to Long when writing and back when
 * reading.
 */
package com.selvonex.digitalnote;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of NoteDao over the `notes` table, written in the form that Room's
 * annotation processor gives, since that processor is not run here. last_updated is stored as a
 * Long through DateTypeConverter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDao_Impl implements NoteDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Note> __insertionAdapterOfNote;

    // One instance serves both directions: __bindNote turns a Date into a Long, and the cursor
    // mapping turns the stored Long back into a Date.
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

    private final EntityDeletionOrUpdateAdapter<Note> __deletionAdapterOfNote;

    private final EntityDeletionOrUpdateAdapter<Note> __updateAdapterOfNote;

    public NoteDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // OnConflictStrategy.IGNORE: a note whose id is already stored is skipped.
        this.__insertionAdapterOfNote = new EntityInsertionAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // The placeholder order must match the indexes in __bindNote: id is 1, category 2,
                // title 3, details 4, date_created 5 and last_updated 6.
                return "INSERT OR IGNORE INTO `notes` (`id`,`category`,`title`,`details`,`date_created`,`last_updated`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                __bindNote(stmt, value);
            }
        };
        this.__deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notes` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                // Rows are matched by id alone, so the Note's other fields play no part. A Note
                // whose id is not stored deletes nothing.
                stmt.bindString(1, value.getId());
            }
        };
        // The id is bound twice: once as a column and once, at index 7, for the WHERE clause.
        this.__updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT stops this statement if it breaks a constraint, and the error is
                // thrown. An id that matches no row changes nothing.
                return "UPDATE OR ABORT `notes` SET `id` = ?,`category` = ?,`title` = ?,`details` = ?,`date_created` = ?,`last_updated` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Note value) {
                __bindNote(stmt, value);
                stmt.bindString(7, value.getId());
            }
        };
    }

    private void __bindNote(SupportSQLiteStatement stmt, Note value) {
        // Only date_created and last_updated have a null branch. These four columns are bound
        // straight from the getters.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getCategory());
        stmt.bindString(3, value.getTitle());
        stmt.bindString(4, value.getDetails());
        if (value.getDateCreated() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getDateCreated());
        }
        // A null Date, or a null returned by the converter, is stored as SQL NULL rather than as a
        // number.
        final Long _tmp = __dateTypeConverter.toLong(value.getLastUpdated());
        if (_tmp == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindLong(6, _tmp);
        }
    }

    /**
     * Runs one write in a transaction on Room's query executor, resuming the caller when done.
     */
    private Object __writeInTransaction(final Runnable write, final Continuation<? super Unit> continuation) {
        // The Object returned lets the Kotlin caller suspend until the Callable has finished.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    write.run();
                    // This line is reached only if write.run() did not throw. If the write throws,
                    // endTransaction rolls it back and the exception reaches the coroutine.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final Note note, final Continuation<? super Unit> continuation) {
        // With OR IGNORE, inserting a Note whose id is already stored leaves the stored row as it
        // was and raises no error.
        return __writeInTransaction(() -> __insertionAdapterOfNote.insert(note), continuation);
    }

    @Override
    public Object update(final Note note, final Continuation<? super Unit> continuation) {
        return __writeInTransaction(() -> __updateAdapterOfNote.handle(note), continuation);
    }

    @Override
    public Object delete(final Note note, final Continuation<? super Unit> continuation) {
        return __writeInTransaction(() -> __deletionAdapterOfNote.handle(note), continuation);
    }

    @Override
    public LiveData<List<Note>> getAllNotes() {
        // date_created is compared as text, so "01-02-2024" sorts before "02-01-2024" whatever
        // dates they stand for. SQLite puts NULL first in an ascending sort.
        final String _sql = "SELECT * FROM notes ORDER BY category DESC, date_created, details DESC, title ASC ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __notesLiveData(_statement);
    }

    @Override
    public LiveData<List<Note>> getSearchResults(final String desc) {
        // No wildcards are added here, so a caller who passes plain "apple" matches only details
        // equal to it. SQLite's LIKE ignores case for ASCII letters. Titles and categories are not
        // searched.
        final String _sql = "SELECT * FROM notes WHERE details like ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (desc == null) {
            // `details LIKE NULL` is never true, so a null search returns an empty list.
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, desc);
        }
        return __notesLiveData(_statement);
    }

    /**
     * A LiveData that runs the query again whenever the `notes` table changes while it is observed.
     */
    private LiveData<List<Note>> __notesLiveData(final RoomSQLiteQuery _statement) {
        // The `false` argument means the query runs outside a transaction. The Callable runs when
        // the LiveData gains an observer, and again each time `notes` is invalidated.
        return __db.getInvalidationTracker().createLiveData(new String[]{"notes"}, false, new Callable<List<Note>>() {
            @Override
            public List<Note> call() {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // SELECT * gives no fixed column order, so each index is looked up by name. A
                    // missing column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
                    final int _cursorIndexOfDateCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "date_created");
                    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
                    final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // date_created and last_updated may be NULL and are checked first. A NULL
                        // last_updated reaches the converter as a null Long.
                        final String _tmpDateCreated = _cursor.isNull(_cursorIndexOfDateCreated) ? null : _cursor.getString(_cursorIndexOfDateCreated);
                        final Long _tmp = _cursor.isNull(_cursorIndexOfLastUpdated) ? null : _cursor.getLong(_cursorIndexOfLastUpdated);
                        final Date _tmpLastUpdated = __dateTypeConverter.toDate(_tmp);
                        _result.add(new Note(_cursor.getString(_cursorIndexOfId), _cursor.getString(_cursorIndexOfCategory),
                                _cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfDetails),
                                _tmpDateCreated, _tmpLastUpdated));
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when mapping a row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The same statement is run again on every re-query, so it is returned to
                // RoomSQLiteQuery's pool only when this Callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * NoteRoomDatabase_Impl asks for the converters that must be handed in; DateTypeConverter is
     * created here, so there are none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
