// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.util.List;

/** Base class of the stored models: a row of the table named after the class, whose id is {@link #getBaseObjId()}. */
public class LitePalSupport {
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /** Inserts this object, or updates its row when it was saved before. Returns false on failure (e.g. a unique clash). */
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Crud.tableName(getClass());
        ContentValues values = Crud.values(this);
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
            return true;
        }
        long id = db.insert(table, null, values);
        if (id == -1) {
            return false;
        }
        baseObjId = id;
        return true;
    }

    /** Updates every row matching the conditions with this object's values, or saves it when none matches. */
    public boolean saveOrUpdate(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            return save();
        }
        List<Long> ids = Crud.ids(getClass(), conditions);
        if (ids.isEmpty()) {
            return save();
        }
        SQLiteDatabase db = LitePal.getDatabase();
        String table = Crud.tableName(getClass());
        ContentValues values = Crud.values(this);
        for (Long id : ids) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(id)});
        }
        baseObjId = ids.get(0);
        return true;
    }

    /** Deletes this object's row; returns the number of rows deleted. */
    public int delete() {
        if (baseObjId <= 0) {
            return 0;
        }
        int rows = LitePal.getDatabase().delete(Crud.tableName(getClass()), "id = ?", new String[]{String.valueOf(baseObjId)});
        baseObjId = 0;
        return rows;
    }
}
