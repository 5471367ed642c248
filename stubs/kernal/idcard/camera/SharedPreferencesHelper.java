// Stand-in for kernal.idcard.camera.SharedPreferencesHelper (Kernal ID-card OCR SDK): reads a
// recognition setting from the app's default preferences.
package kernal.idcard.camera;

import android.content.Context;
import android.preference.PreferenceManager;

public class SharedPreferencesHelper {
    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
