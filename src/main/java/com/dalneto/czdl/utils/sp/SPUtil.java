/*
 * Reads and writes a single private preferences file. Primitives go through get, and other values
 * are stored by Java serialization as Base64 text by putObject and read back by getObject. Both
 * object methods must use the same NO_WRAP flag. Failures in either are printed and swallowed, so
 * callers only ever see a missing value.
 */
package com.dalneto.czdl.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * SharedPreferences存取；对象以序列化后的Base64文本保存
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型读取
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = sp(context);
        // The runtime type of defaultObject picks the getter. If a value of another type is stored
        // under the key, SharedPreferences throws ClassCastException.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // Strings, null and any other type fall through to here. A non-string default such as a
        // Double is passed as its toString().
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void putObject(Context context, String key, Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // The object must be Serializable. Otherwise writeObject throws, the catch prints the
            // error and the key is left unchanged.
            oos.writeObject(object);
            oos.close();
            sp(context).edit().putString(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Object getObject(Context context, String key) {
        String str = sp(context).getString(key, null);
        // A missing key returns null, and so does data that no longer deserializes.
        if (str == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP)));
            Object object = ois.readObject();
            ois.close();
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
