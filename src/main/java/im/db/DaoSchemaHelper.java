package im.db;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Upgrades greenDAO tables and keeps their rows: each table is copied aside, the tables are dropped
 * and created anew through the callback, and the columns the new tables still have are copied back.
 */
public class DaoSchemaHelper {

    /** Creates and drops the tables of the schema. */
    public interface SchemaCallback {
        void createTables(Database db, boolean ifNotExists);

        void dropTables(Database db, boolean ifExists);
    }

    @SafeVarargs
    public static void migrate(Database db, SchemaCallback callback, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<String> tables = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            if (!columns(db, table).isEmpty()) {
                db.execSQL("DROP TABLE IF EXISTS \"" + table + "_temp\"");
                db.execSQL("CREATE TABLE \"" + table + "_temp\" AS SELECT * FROM \"" + table + "\"");
                tables.add(table);
            }
        }
        callback.dropTables(db, true);
        callback.createTables(db, false);
        for (String table : tables) {
            List<String> kept = columns(db, table);
            kept.retainAll(columns(db, table + "_temp"));
            if (!kept.isEmpty()) {
                String names = "\"" + String.join("\",\"", kept) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_temp\"");
            }
            db.execSQL("DROP TABLE \"" + table + "_temp\"");
        }
    }

    /** The table's column names; empty when there is no such table. */
    private static List<String> columns(Database db, String table) {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            }
        }
        return names;
    }
}
