// Stand-in for kernal.idcard.camera.CardOcrRecogConfigure (Kernal ID-card OCR SDK): the settings
// for the next CardsCameraActivity scan; the stand-in uses the side (flag), card type and save path.
package kernal.idcard.camera;

import android.content.Context;

import com.kernal.passportreader.sdk.utils.DefaultPicSavePath;

public class CardOcrRecogConfigure {
    private static final CardOcrRecogConfigure INSTANCE = new CardOcrRecogConfigure();
    public int nMainId = 2, nSubID, flag = 1;
    public DefaultPicSavePath savePath;

    public static CardOcrRecogConfigure getInstance() { return INSTANCE; }

    public CardOcrRecogConfigure initLanguage(int language) { return this; }

    public CardOcrRecogConfigure initLanguage(Context context) { return this; }

    public CardOcrRecogConfigure setnMainId(int nMainId) { this.nMainId = nMainId; return this; }

    public CardOcrRecogConfigure setnSubID(int nSubID) { this.nSubID = nSubID; return this; }

    /** 1: front (portrait side), 2: back (issuing side). */
    public CardOcrRecogConfigure setFlag(int flag) { this.flag = flag; return this; }

    public CardOcrRecogConfigure setnCropType(int type) { return this; }

    public CardOcrRecogConfigure setSaveFullPic(boolean save) { return this; }

    public CardOcrRecogConfigure setSaveCut(boolean save) { return this; }

    public CardOcrRecogConfigure setSaveHeadPic(boolean save) { return this; }

    public CardOcrRecogConfigure setOpenGetThaiFeatureFuction(boolean open) { return this; }

    public CardOcrRecogConfigure setOpenIDCopyFuction(boolean open) { return this; }

    public CardOcrRecogConfigure setThaiCodeJpgPath(boolean save) { return this; }

    public CardOcrRecogConfigure setSetIDCardRejectType(boolean reject) { return this; }

    public CardOcrRecogConfigure setSavePath(DefaultPicSavePath savePath) { this.savePath = savePath; return this; }
}
