/*
 * Maps plain objects to SQLite by reflection: every call opens the database named by dbName,
 * issues CREATE TABLE IF NOT EXISTS for the bean class, does its work and closes the database
 * again. addData writes one row from a bean's instance fields; selectByWhere reads rows back into
 * new instances through the no-argument constructor. Field names become column names and every
 * value is stored as TEXT, then converted back by field type on read. dbName is static and shared
 * by all callers.
 */
package com.dalneto.czdl.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite存取：一个类一张表（表名为类名），每个字段一列，值以文本保存。
 * reNameDb选择之后调用所用的数据库。
 */
public class DbUtils {
    private static String dbName = "czdl_db";

    public static void reNameDb(String name) {
        dbName = name;
    }

    public static void addData(Context context, Object bean) {
        SQLiteDatabase db = open(context, bean.getClass());
        try {
            ContentValues values = new ContentValues();
            for (Field field : fields(bean.getClass())) {
                // Null becomes SQL NULL; other values are stored through toString, so a boolean is
                // saved as true or false and later read back through Boolean.valueOf.
                Object value = field.get(bean);
                values.put(field.getName(), value == null ? null : value.toString());
            }
            db.insert(bean.getClass().getSimpleName(), null, values);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } finally {
            db.close();
        }
    }

    /**
     * 按条件查询，新加入的记录在前
     */
    public static <T> List<T> selectByWhere(Context context, Class<T> clazz, String sqlWhere) {
        List<T> list = new ArrayList<>();
        SQLiteDatabase db = open(context, clazz);
        Cursor cursor = null;
        try {
            // sqlWhere is inserted as raw SQL text, so it must be a complete condition with its
            // own quoting, such as appNo = '1'.
            cursor = db.rawQuery("SELECT * FROM \"" + clazz.getSimpleName() + "\" WHERE " + sqlWhere + " ORDER BY rowid DESC", null);
            List<Field> fields = fields(clazz);
            while (cursor.moveToNext()) {
                // Needs an accessible no-argument constructor; if newInstance or a number
                // conversion fails, the catch below ends the loop and the rows built so far are
                // returned.
                T bean = clazz.newInstance();
                for (Field field : fields) {
                    // Columns are matched by name; a field with no column (index -1) or a NULL
                    // cell keeps whatever value the constructor gave it.
                    int index = cursor.getColumnIndex(field.getName());
                    Object value = index < 0 || cursor.isNull(index) ? null : toValue(field.getType(), cursor.getString(index));
                    if (value != null) {
                        field.set(bean, value);
                    }
                }
                list.add(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return list;
    }

    private static SQLiteDatabase open(Context context, Class<?> clazz) {
        // Uses the application context, so the database is not tied to the caller's lifetime;
        // MODE_PRIVATE keeps the file in app storage.
        SQLiteDatabase db = context.getApplicationContext().openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + clazz.getSimpleName() + "\" (");
        List<Field> fields = fields(clazz);
        for (int i = 0; i < fields.size(); i++) {
            // For a class Bean with fields a and b this builds CREATE TABLE IF NOT EXISTS "Bean"
            // ("a" TEXT, "b" TEXT); an existing table is left as it is, so fields added to the
            // class later get no column.
            sql.append(i == 0 ? "" : ", ").append('"').append(fields.get(i).getName()).append("\" TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> list = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // getDeclaredFields lists only this class's own fields, so inherited fields are
            // neither stored nor restored; static, transient and synthetic ones are skipped as
            // well.
            if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                // Lets get and set reach private fields.
                field.setAccessible(true);
                list.add(field);
            }
        }
        return list;
    }

    private static Object toValue(Class<?> type, String text) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        }
        // Any other type, such as float or a nested object, yields null, and selectByWhere then
        // leaves that field at its default even though addData stored its text.
        return type == String.class ? text : null;
    }
}
