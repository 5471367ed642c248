// Stand-in for com.kernal.passportreader.sdk.CardsCameraActivity (Kernal ID-card OCR SDK; the
// camera and recogniser are a device): a plain form where a person enters the card image's file
// path and the fields of the side asked for (or a test sets nextImagePath / nextValues). The image
// is copied into the configured save path and returned as the SDK's result: extra "resultbundle"
// with "picpath" (full, cut, head) and "resultMessage"; or extras "error" and "strpicpath".
// Needs <activity android:name="com.kernal.passportreader.sdk.CardsCameraActivity"/> in the manifest.
package com.kernal.passportreader.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import kernal.idcard.android.ResultMessage;
import kernal.idcard.camera.CardOcrRecogConfigure;

public class CardsCameraActivity extends Activity {
    public static final String[] FRONT = {"证件类型", "姓名", "性别", "民族", "出生", "住址", "公民身份号码"};
    public static final String[] BACK = {"证件类型", "签发机关", "有效期限", "签发日期", "有效期至"};

    /** Test hook: when nextValues is set, the next scan returns this image and these field values. */
    public static String nextImagePath;
    public static String[] nextValues;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] labels = CardOcrRecogConfigure.getInstance().flag == 2 ? BACK : FRONT;
        if (nextValues != null) {
            String image = nextImagePath;
            String[] values = nextValues;
            nextImagePath = null;
            nextValues = null;
            finishWith(image, labels, values);
            return;
        }
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        final EditText image = new EditText(this);
        image.setHint("证件图片文件路径");
        form.addView(image);
        final EditText[] fields = new EditText[labels.length];
        for (int i = 0; i < labels.length; i++) {
            fields[i] = new EditText(this);
            fields[i].setHint(labels[i]);
            form.addView(fields[i]);
        }
        fields[0].setText("居民身份证");
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            String[] values = new String[labels.length];
            for (int i = 0; i < labels.length; i++) values[i] = fields[i].getText().toString().trim();
            finishWith(image.getText().toString().trim(), labels, values);
        });
        form.addView(ok);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> finish());
        form.addView(cancel);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(form);
        setContentView(scroll);
    }

    private void finishWith(String imagePath, String[] labels, String[] values) {
        Intent result = new Intent();
        File source = imagePath == null ? null : new File(imagePath);
        try {
            if (source == null || !source.isFile()) {
                throw new IllegalArgumentException("图片不存在");
            }
            DefaultPicSavePath save = CardOcrRecogConfigure.getInstance().savePath;
            File dir = save != null ? save.getDir() : getFilesDir();
            File copy = new File(dir, System.currentTimeMillis() + "_" + source.getName());
            Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            String path = copy.getAbsolutePath();
            Bundle bundle = new Bundle();
            bundle.putStringArray("picpath", new String[]{path, path, path});
            bundle.putSerializable("resultMessage", new ResultMessage(labels, values));
            result.putExtra("resultbundle", bundle);
        } catch (Exception e) {
            result.putExtra("error", e.getMessage());
            result.putExtra("strpicpath", imagePath);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
