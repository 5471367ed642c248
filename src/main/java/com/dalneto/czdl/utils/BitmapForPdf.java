/*
 * Turns a tall bitmap into a multi-page PDF. saveBitmapForPdf cuts the image into countNum
 * horizontal strips with split, scales each strip to the A4 page width and draws it on a page of
 * its own. It then writes the document to a randomly named file in the PDF directory from
 * FileUtils.
 */
package com.dalneto.czdl.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.print.PrintAttributes;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BitmapForPdf {

    /**
     * 将图片按照指定的行列数 分割为多张图片
     *
     * @param src  需要分割的图片
     * @param x    横向分割的图片数
     * @param y    纵向分割的图片数
     * @return 分割后的图片数组
     */
    public static List<Bitmap> split(Bitmap src, int x, int y){
        // Pieces are added row by row, left to right, and integer division drops leftover pixels:
        // a 1000x2500 image with x=1 and y=3 gives three 1000x833 pieces starting at 0, 833 and
        // 1666, losing the last pixel row. An x of 0 returns an empty list, and y must be nonzero
        // because the height is divided by it.
        List<Bitmap> result = new ArrayList<>(x*y);
        //图片宽按x等分
        int pieceWidth  = x > 0 ? src.getWidth() / x : 0;
        //图片高按y等分
        int pieceHeight = src.getHeight()/ y;
        for (int i = 0; i < y; ++i) {
            for (int j = 0; j < x; ++j) {
                //创建指定大小的bitmap图片
                Bitmap bitmap = Bitmap.createBitmap(src,j*pieceWidth,
                        i * pieceHeight, pieceWidth, pieceHeight);
                //添加图片到结尾
                result.add(bitmap);
            }
        }
        return result;
    }


    public static File saveBitmapForPdf(Bitmap bitmap, int countNum){
        File filePath = new File(FileUtils.getPdfSysDir());
        File file;
        FileOutputStream fos = null;
        String file_name = UUID.randomUUID()+".pdf";
        // countNum must be at least 1, since it becomes split's y divisor.
        List<Bitmap> result = BitmapForPdf.split(bitmap,1,countNum);
        PdfDocument document = new PdfDocument();
        // Converts the A4 width from mils to points (1/72 inch), the unit PdfDocument page sizes
        // use.
        int width = PrintAttributes.MediaSize.ISO_A4.getWidthMils() * 72 / 1000;
        // The first strip sets the scale and the height of every page, which works because all
        // strips have the same size; with a width of 595 and 1190x833 strips, the scale is 0.5 and
        // each page is 595x416.
        float scale = (float)width / result.get(0).getWidth();
        int height = (int)(result.get(0).getHeight() * scale);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);//提高canvas绘图质量
        for(int i = 0; i < result.size(); i++){
            // Page numbers start at 0 and follow the strip order.
            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(width, height, i).create());
            Canvas canvas = page.getCanvas();
            Bitmap bmp = result.get(i);
            canvas.drawBitmap(bmp, matrix, paint);
            document.finishPage(page);
        }
        file = new File(filePath, file_name);
        try {
            fos = new FileOutputStream(file);
            document.writeTo(fos);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the document's pages even when writing fails.
            document.close();
            if(fos != null){
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The File is returned whether or not the write succeeded; an IOException is only printed.
        return file;
    }

}
