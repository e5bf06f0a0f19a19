/*
 * The app maker's own local module (qrcodecreate), missing from the sources: rewritten from its
 * callers. It draws codes with zxing core (com.google.zxing:core).
 */
package com.example.administrator.qrcodecreate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Code images made with zxing.
 */
public class ZXingUtils {

    /**
     * Encodes content (UTF-8) in the given format as a black-on-white bitmap of width x height.
     * With logo, the app icon is drawn in the middle at a fifth of the size (the code then uses
     * the highest error correction so it still reads). Returns null if zxing cannot encode it.
     */
    public static Bitmap createMultiFormat(String content, int width, int height, BarcodeFormat format,
                                           Context context, boolean logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        if (logo) {
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        }
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        if (logo) {
            drawLogo(bitmap, context.getApplicationInfo().loadIcon(context.getPackageManager()));
        }
        return bitmap;
    }

    private static void drawLogo(Bitmap bitmap, Drawable icon) {
        int logoWidth = bitmap.getWidth() / 5;
        int logoHeight = bitmap.getHeight() / 5;
        int left = (bitmap.getWidth() - logoWidth) / 2;
        int top = (bitmap.getHeight() - logoHeight) / 2;
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(left, top, left + logoWidth, top + logoHeight);
        icon.draw(canvas);
    }
}
