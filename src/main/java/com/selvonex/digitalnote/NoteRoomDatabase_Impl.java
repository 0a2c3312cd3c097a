/*
 * Backs the note database with a single `notes` table. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops, opens and validates that table, and hands it to the configured
 * SQLite open-helper factory. Opening stores the database handle and starts the invalidation
 * tracker, which watches only `notes`, before user callbacks run. clearAllTables empties the table
 * in a transaction and then reclaims space, and noteDao lazily builds one shared NoteDao_Impl
 * bound to this database.
 */
package com.selvonex.digitalnote;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoteRoomDatabase_Impl extends NoteRoomDatabase {
    /**
     * Volatile so the unlocked first read in noteDao sees a fully built instance published by
     * another thread.
     */
    private volatile NoteDao _noteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The first hash string matches the one createAllTables writes into room_master_table, so
        // a database created here passes the identity check on later opens.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Nullability here must agree with onValidateSchema: the four TEXT columns are NOT
                // NULL, date_created and last_updated may be null, and id alone is the primary
                // key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` TEXT NOT NULL, `category` TEXT NOT NULL, `title` TEXT NOT NULL, `details` TEXT NOT NULL, `date_created` TEXT, `last_updated` INTEGER, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1e2d35e9833aa97565cbd2821066cf4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only `notes` is dropped; every registered callback is then told the migration
                // was destructive.
                _db.execSQL("DROP TABLE IF EXISTS `notes`");
                if (NoteRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = NoteRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (NoteRoomDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (NoteRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = NoteRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (NoteRoomDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored and the tracker initialized before user callbacks run, so a
                // callback that queries or observes the database finds both ready.
                NoteRoomDatabase_Impl.this.mDatabase = _db;
                NoteRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (NoteRoomDatabase_Impl.this.mCallbacks != null) {
                    int _size = NoteRoomDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        (NoteRoomDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each column gets name, SQL type, not-null flag, primary-key position (1 for id,
                // 0 elsewhere) and no default; the six entries mirror the six CREATE TABLE
                // columns.
                HashMap<String, TableInfo.Column> _columnsNotes = new HashMap<String, TableInfo.Column>(6);
                _columnsNotes.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNotes.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                _columnsNotes.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNotes.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
                _columnsNotes.put("date_created", new TableInfo.Column("date_created", "TEXT", false, 0, null, 1));
                _columnsNotes.put("last_updated", new TableInfo.Column("last_updated", "INTEGER", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysNotes = new HashSet<TableInfo.ForeignKey>(0);
                HashSet<TableInfo.Index> _indicesNotes = new HashSet<TableInfo.Index>(0);
                TableInfo _infoNotes = new TableInfo("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
                // Any difference between this live schema and the expected TableInfo yields a
                // failed result whose message shows both Expected and Found.
                TableInfo _existingNotes = TableInfo.read(_db, "notes");
                if (!_infoNotes.equals(_existingNotes)) {
                    return new RoomOpenHelper.ValidationResult(false, "notes(com.selvonex.digitalnote.Note).\n Expected:\n" + _infoNotes + "\n Found:\n" + _existingNotes);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b1e2d35e9833aa97565cbd2821066cf4", "d83a8f87cfd67baf24e927dcc5bba3ae");
        // Routing the helper through the RoomOpenHelper callback is what makes create, upgrade and
        // open events reach the delegate above.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(callback).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, both maps are empty and only `notes` is tracked for
        // changes.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes");
    }

    @Override
    public void clearAllTables() {
        // Deleting and vacuuming can block, so calls on the main thread are refused before any
        // work starts.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `notes`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when the DELETE fails: the transaction ends first, then a full WAL
            // checkpoint moves pending pages into the main file, and VACUUM runs only when no
            // outer transaction is still open, since SQLite rejects VACUUM inside one.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public NoteDao noteDao() {
        NoteDao noteDao;
        // Double-checked locking: the fast path skips the lock once built, and the repeated null
        // test inside the lock keeps two racing threads from creating two instances.
        if (_noteDao != null) {
            return _noteDao;
        } else {
            synchronized (this) {
                if (_noteDao == null) {
                    _noteDao = new NoteDao_Impl(this);
                }
                noteDao = _noteDao;
            }
            return noteDao;
        }
    }
}
