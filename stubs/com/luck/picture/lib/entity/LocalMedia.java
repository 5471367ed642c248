// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x, old API not served): a
// picked file, its MIME type and, when compressed, the compressed copy.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final String mimeType;
    private final String compressPath;

    public LocalMedia(String path, String mimeType, String compressPath) {
        this.path = path;
        this.mimeType = mimeType;
        this.compressPath = compressPath;
    }

    public String getPath() { return path; }

    public String getCompressPath() { return compressPath; }

    public boolean isCompressed() { return compressPath != null; }

    public String getPictureType() { return mimeType; }

    public String getMimeType() { return mimeType; }
}
