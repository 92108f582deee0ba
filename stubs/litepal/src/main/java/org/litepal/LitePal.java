// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import org.litepal.crud.Crud;
import org.litepal.crud.LitePalSupport;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Entry point: SQLite storage (android.database) configured by assets/litepal.xml
 * (&lt;dbname value&gt;, &lt;version value&gt;, &lt;list&gt;&lt;mapping class&gt;). Each mapped class gets a table
 * named after its simple name, with an auto "id" column and one column per stored field.
 * Conditions are "where clause, args...".
 */
public class LitePal {
    private static final String TAG = "LitePal";
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "litepal-async");
        t.setDaemon(true);
        return t;
    });
    private static OpenHelper helper;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        LitePalApplication.sContext = app != null ? app : context;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (helper == null) {
            helper = new OpenHelper(LitePalApplication.getContext());
        }
        return helper.getWritableDatabase();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return getDatabase().delete(Crud.tableName(modelClass), Crud.whereClause(conditions), Crud.whereArgs(conditions));
    }

    public static void deleteAllAsync(final Class<?> modelClass, final String... conditions) {
        ASYNC.execute(() -> deleteAll(modelClass, conditions));
    }

    public static int delete(Class<?> modelClass, long id) {
        return getDatabase().delete(Crud.tableName(modelClass), "id = ?", new String[]{String.valueOf(id)});
    }

    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return getDatabase().update(Crud.tableName(modelClass), values, Crud.whereClause(conditions), Crud.whereArgs(conditions));
    }

    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        if (ids == null || ids.length == 0) {
            return Crud.query(modelClass, null, "id", null, null);
        }
        String[] conditions = new String[ids.length + 1];
        StringBuilder in = new StringBuilder("id in (");
        for (int i = 0; i < ids.length; i++) {
            in.append(i == 0 ? "?" : ", ?");
            conditions[i + 1] = String.valueOf(ids[i]);
        }
        conditions[0] = in.append(')').toString();
        return Crud.query(modelClass, conditions, "id", null, null);
    }

    public static Cursor findBySQL(String... sql) {
        if (sql == null || sql.length == 0) {
            return null;
        }
        return getDatabase().rawQuery(sql[0], Crud.whereArgs(sql));
    }

    public static <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            for (T model : models) {
                if (!model.save()) {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /** Opens the database named in assets/litepal.xml and creates the tables of its mapping list. */
    private static final class OpenHelper extends SQLiteOpenHelper {
        private final List<Class<?>> mappings;

        OpenHelper(Context context) {
            this(context, readConfig(context));
        }

        private OpenHelper(Context context, Config config) {
            super(context, config.dbName, null, config.version);
            this.mappings = config.mappings;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // On a version bump this only creates missing tables and adds missing columns.
            // LitePal's own upgrade also drops the tables of classes taken out of the mapping list
            // and the columns of removed fields.
            createTables(db);
        }

        private void createTables(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS table_schema (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, type INTEGER)");
            for (Class<?> c : mappings) {
                Crud.createTable(db, c);
                db.execSQL("INSERT OR IGNORE INTO table_schema (name, type) VALUES (?, 0)", new Object[]{Crud.tableName(c)});
            }
        }
    }

    private static final class Config {
        String dbName;
        int version = 1;
        final List<Class<?>> mappings = new ArrayList<>();
    }

    private static Config readConfig(Context context) {
        Config config = new Config();
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
            config.dbName = value(doc, "dbname");
            String version = value(doc, "version");
            if (version != null) {
                config.version = Integer.parseInt(version.trim());
            }
            NodeList list = doc.getElementsByTagName("mapping");
            for (int i = 0; i < list.getLength(); i++) {
                String name = ((Element) list.item(i)).getAttribute("class").trim();
                try {
                    config.mappings.add(Class.forName(name, false, LitePal.class.getClassLoader()));
                } catch (ClassNotFoundException e) {
                    // A mapping that names no loadable class is logged and skipped here. LitePal
                    // fails on such a class when it builds the tables.
                    Log.w(TAG, "litepal.xml maps a class that is not there: " + name);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read assets/litepal.xml", e);
        }
        if (config.dbName == null || config.dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/litepal.xml has no dbname");
        }
        config.dbName = config.dbName.trim();
        if (!config.dbName.endsWith(".db")) {
            config.dbName += ".db";
        }
        Log.d(TAG, "database " + config.dbName + " v" + config.version + ", tables " + Arrays.toString(config.mappings.toArray()));
        return config;
    }

    private static String value(Document doc, String tag) {
        NodeList list = doc.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : ((Element) list.item(0)).getAttribute("value");
    }
}
