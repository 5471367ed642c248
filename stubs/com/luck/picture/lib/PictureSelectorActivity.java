// Stand-in for PictureSelector's gallery / camera / preview screens (PictureSelector 2.x): the
// gallery and camera are a device, so this plain screen takes image file paths (one a line) from
// a person, or from a test through the static nextPaths, and returns them as LocalMedia (with a
// compressed JPEG copy when asked); in preview mode it shows the file.
// Needs <activity android:name="com.luck.picture.lib.PictureSelectorActivity"/> in the manifest.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class PictureSelectorActivity extends Activity {
    static final String EXTRA_MODE = "mode", EXTRA_MAX = "max", EXTRA_MIN = "min", EXTRA_COMPRESS = "compress";
    static final String EXTRA_PATHS = "paths", EXTRA_POSITION = "position", EXTRA_RESULT = "extra_result_media";
    static final String MODE_GALLERY = "gallery", MODE_CAMERA = "camera", MODE_PREVIEW = "preview";

    /** Test hook: when set, the next gallery/camera request returns these files at once. */
    public static String[] nextPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        setContentView(root);
        if (MODE_PREVIEW.equals(in.getStringExtra(EXTRA_MODE))) {
            String[] paths = in.getStringArrayExtra(EXTRA_PATHS);
            // Only the one file at the position is shown, and a position past the end shows the
            // last file. PictureSelector's preview pages through all the given images.
            String path = paths == null || paths.length == 0 ? "" : paths[Math.min(in.getIntExtra(EXTRA_POSITION, 0), paths.length - 1)];
            TextView name = new TextView(this);
            name.setText(path);
            root.addView(name);
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                ImageView image = new ImageView(this);
                image.setImageBitmap(bitmap);
                image.setAdjustViewBounds(true);
                root.addView(image);
            }
            return;
        }
        if (nextPaths != null) {
            String[] paths = nextPaths;
            nextPaths = null;
            finishWith(paths);
            return;
        }
        TextView hint = new TextView(this);
        hint.setText(MODE_CAMERA.equals(in.getStringExtra(EXTRA_MODE)) ? "请输入照片文件路径" : "请输入图片文件路径（每行一个）");
        final EditText input = new EditText(this);
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> finishWith(input.getText().toString().trim().split("\\s*\\n\\s*")));
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        root.addView(hint);
        root.addView(input);
        root.addView(ok);
        root.addView(cancel);
    }

    private void finishWith(String[] paths) {
        Intent in = getIntent();
        ArrayList<LocalMedia> medias = new ArrayList<>();
        for (String path : paths) {
            if (medias.size() < in.getIntExtra(EXTRA_MAX, 9) && !path.isEmpty() && new File(path).isFile()) {
                medias.add(new LocalMedia(path, mimeOf(path), in.getBooleanExtra(EXTRA_COMPRESS, false) ? compress(path) : null));
            }
        }
        if (medias.isEmpty() || medias.size() < in.getIntExtra(EXTRA_MIN, 0)) {
            Toast.makeText(this, "没有可用的图片文件", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, medias));
        finish();
    }

    // A JPEG copy at quality 80 in the cache, or null when the file is not a readable image.
    private String compress(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(getCacheDir(), "picture_compress");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os) ? out.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The type is guessed from the file ending alone, and any other ending counts as image/jpeg.
     */
    private static String mimeOf(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".mp4") || p.endsWith(".3gp")) return "video/mp4";
        if (p.endsWith(".mp3") || p.endsWith(".amr") || p.endsWith(".m4a")) return "audio/mpeg";
        return "image/jpeg";
    }
}
