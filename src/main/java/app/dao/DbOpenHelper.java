package app.dao;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import db.greendao.DaoMaster;

/**
 * Opens the app's greenDAO database. On a schema upgrade it adds the tables that the stored
 * database lacks and keeps the rows of the others (DaoMaster.DevOpenHelper would drop them all).
 */
public class DbOpenHelper extends DaoMaster.BaseOpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.createAllTables(db, true);
    }
}
