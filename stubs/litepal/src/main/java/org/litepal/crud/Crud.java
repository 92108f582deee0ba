// Stand-in for the LitePal library (not served by any registry here): only the members this project calls.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;
import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Internal to the stand-in: maps model classes to tables by reflection. Stored fields are the
 * String, int/Integer, long/Long, boolean/Boolean, float/Float and double/Double fields of the class
 * and its superclasses below LitePalSupport, less static, transient and @Column(ignore = true) ones.
 */
public final class Crud {
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private Crud() {
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    public static String whereClause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Creates the table of a model class when it is missing, and adds the columns it lacks. */
    public static void createTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = quote(tableName(modelClass));
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) {
            sql.append(", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            Column column = f.getAnnotation(Column.class);
            if (column != null && column.unique()) {
                sql.append(" UNIQUE");
            }
        }
        db.execSQL(sql.append(')').toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) {
                existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
            }
        }
        for (Field f : fields(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
            }
        }
    }

    public static <T> List<T> query(Class<T> modelClass, String[] conditions, String orderBy, Integer limit, Integer offset) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(quote(tableName(modelClass)));
        String where = whereClause(conditions);
        if (where != null && !where.trim().isEmpty()) {
            sql.append(" WHERE ").append(where);
        }
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit != null || offset != null) {
            sql.append(" LIMIT ").append(limit == null ? -1 : limit);
            if (offset != null) {
                sql.append(" OFFSET ").append(offset);
            }
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = LitePal.getDatabase().rawQuery(sql.toString(), whereArgs(conditions))) {
            while (c.moveToNext()) {
                result.add(read(c, modelClass));
            }
        }
        return result;
    }

    public static int count(Class<?> modelClass, String[] conditions) {
        StringBuilder sql = new StringBuilder("SELECT COUNT(*) FROM ").append(quote(tableName(modelClass)));
        String where = whereClause(conditions);
        if (where != null && !where.trim().isEmpty()) {
            sql.append(" WHERE ").append(where);
        }
        try (Cursor c = LitePal.getDatabase().rawQuery(sql.toString(), whereArgs(conditions))) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    static List<Long> ids(Class<?> modelClass, String[] conditions) {
        List<Long> ids = new ArrayList<>();
        String sql = "SELECT id FROM " + quote(tableName(modelClass)) + " WHERE " + whereClause(conditions);
        try (Cursor c = LitePal.getDatabase().rawQuery(sql, whereArgs(conditions))) {
            while (c.moveToNext()) {
                ids.add(c.getLong(0));
            }
        }
        return ids;
    }

    static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        for (Field f : fields(model.getClass())) {
            Object v;
            try {
                v = f.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            String key = quote(f.getName()); // quoted: a field may be named like an SQL keyword (e.g. "values")
            if (v == null) {
                values.putNull(key);
            } else if (v instanceof String) {
                values.put(key, (String) v);
            } else if (v instanceof Boolean) {
                values.put(key, (Boolean) v ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(key, ((Number) v).doubleValue());
            } else {
                values.put(key, ((Number) v).longValue());
            }
        }
        return values;
    }

    private static <T> T read(Cursor c, Class<T> modelClass) {
        T model = newInstance(modelClass);
        try {
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(f.getName());
                if (i >= 0) {
                    f.set(model, cursorValue(c, i, f.getType()));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = c.getLong(c.getColumnIndexOrThrow("id"));
        }
        return model;
    }

    private static Object cursorValue(Cursor c, int i, Class<?> type) {
        if (c.isNull(i)) {
            return type.isPrimitive() ? placeholder(type) : null;
        }
        if (type == String.class) return c.getString(i);
        if (type == int.class || type == Integer.class) return c.getInt(i);
        if (type == long.class || type == Long.class) return c.getLong(i);
        if (type == boolean.class || type == Boolean.class) return c.getInt(i) != 0;
        if (type == float.class || type == Float.class) return c.getFloat(i);
        return c.getDouble(i);
    }

    /** Builds a model through its constructor with the fewest parameters, fed with neutral values; the fields are set after. */
    private static <T> T newInstance(Class<T> modelClass) {
        Constructor<?> best = null;
        for (Constructor<?> k : modelClass.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            boolean kotlinDefaults = p.length > 0 && p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker");
            if (!k.isSynthetic() && !kotlinDefaults && (best == null || p.length < best.getParameterTypes().length)) {
                best = k;
            }
        }
        if (best == null) {
            throw new IllegalStateException("no usable constructor in " + modelClass);
        }
        Class<?>[] types = best.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            args[i] = placeholder(types[i]);
        }
        try {
            best.setAccessible(true);
            return modelClass.cast(best.newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass, e);
        }
    }

    private static Object placeholder(Class<?> type) {
        if (type == String.class) return "";
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == float.class || type == Float.class) return 0f;
        if (type == double.class || type == Double.class) return 0d;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return '\0';
        return null;
    }

    private static List<Field> fields(Class<?> modelClass) {
        List<Field> cached = FIELDS.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Field> list = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != LitePalSupport.class && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                Column column = f.getAnnotation(Column.class);
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || (column != null && column.ignore()) || sqlType(f.getType()) == null
                        || f.getName().equalsIgnoreCase("id") || !names.add(f.getName().toLowerCase(Locale.ROOT))) {
                    continue;
                }
                f.setAccessible(true);
                list.add(f);
            }
        }
        cached = Collections.unmodifiableList(list);
        FIELDS.put(modelClass, cached);
        return cached;
    }

    /**
     * Fields of any other type are left out silently through the null returned here, including
     * java.util.Date and byte[], which LitePal itself stores.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) return "REAL";
        return null;
    }

    private static String quote(String name) {
        return '"' + name + '"';
    }
}
