/*
 * Reads JSON text from the app's assets or from a downloaded version file and turns it into
 * org.json or bean objects. getJSONObject relies on getJson, which joins the asset's lines into
 * one string. ReadFile memory-maps Versionupdata.json under the system download directory and
 * parses the first array element into a VersionBean. Errors are printed and become null results
 * rather than being thrown.
 */
package com.dalneto.czdl.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.welmenix.util.GsonUtil;
import com.dalneto.czdl.bean.VersionBean;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadAssetsJsonUtil {
    public static JSONObject getJSONObject(String path, Context context) {
        JSONObject str = null;
        try {
            // If the asset cannot be opened, getJson returns an empty string, which JSONObject
            // rejects, so the method returns null.
            str = new JSONObject(getJson(path, context));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    private static String getJson(String filename, Context context) {
        StringBuilder sb = new StringBuilder();
        // 获得assets资源管理器
        AssetManager assetManager = context.getAssets();
        // 使用IO流读取json文件内容
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(assetManager.open(filename)));
            String line;
            while ((line = br.readLine()) != null) {
                // Line terminators are not re-added, which JSON tolerates because outside strings
                // they only separate tokens.
                sb.append(line);
            }
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    public static VersionBean ReadFile(Context context) {
        try {
            File file = new File(FileUtils.getSysDir(context)+"/download","Versionupdata.json");
            FileInputStream fis = new FileInputStream(file);

            String jsonStr = null;
            try {
                FileChannel fc = fis.getChannel();
                MappedByteBuffer byteBuffer = fc.map(FileChannel.MapMode.READ_ONLY,0,fc.size());
                // Bytes are decoded with the platform default charset, not a fixed one.
                jsonStr = Charset.defaultCharset().decode(byteBuffer).toString();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                fis.close();
            }
            JSONArray mJsonArray = null;

                // If mapping failed, jsonStr is still null, this constructor throws, and the outer
                // catch turns that into a null result.
                mJsonArray = new JSONArray(jsonStr);

            List<VersionBean> versionBeanList = GsonUtil.parseJson(mJsonArray.toString(), new TypeToken<List<VersionBean>>(){});
            // Only the first element is used, and an empty array also yields null.
            if(versionBeanList !=null && versionBeanList.size()>0)
                return versionBeanList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
