// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector 2.x, old API not served): the
// gallery and camera are a device, so they open PictureSelectorActivity, where a person enters
// image file paths (or a test sets PictureSelectorActivity.nextPaths); the files come back as
// LocalMedia in the result Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * The mime type is ignored here, so video and audio are not filtered out. In PictureSelector
     * it limits the gallery to images, video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, PictureSelectorActivity.MODE_GALLERY);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, PictureSelectorActivity.MODE_CAMERA).maxSelectNum(1);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Serializable list = data == null ? null : data.getSerializableExtra(PictureSelectorActivity.EXTRA_RESULT);
        return list == null ? new ArrayList<>() : (List<LocalMedia>) list;
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        String[] paths = new String[medias.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = medias.get(i).getPath();
        }
        preview(paths, position);
    }

    /**
     * Only the path and any decodable image are shown. PictureSelector plays the video.
     */
    public void externalPictureVideo(String path) {
        preview(new String[]{path}, 0);
    }

    /**
     * Only the path is shown. PictureSelector plays the audio.
     */
    public void externalPictureAudio(String path) {
        preview(new String[]{path}, 0);
    }

    private void preview(String[] paths, int position) {
        activity.startActivity(new Intent(activity, PictureSelectorActivity.class)
                .putExtra(PictureSelectorActivity.EXTRA_MODE, PictureSelectorActivity.MODE_PREVIEW)
                .putExtra(PictureSelectorActivity.EXTRA_PATHS, paths)
                .putExtra(PictureSelectorActivity.EXTRA_POSITION, position));
    }
}
