/*
 * Crops a bitmap to a circle whose diameter is the shorter side. The source is drawn through a
 * clamped shader onto a new square ARGB bitmap, so pixels outside the circle stay transparent.
 */
package cz.valsaro.florbal.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Takes a circle out of an image, centered horizontally and aligned to the top.
 */
public class CropCircleTransformTop implements Transformation {

    @Override
    public String key() {
        // Picasso uses this key in its cache; because it is constant, every instance counts as the
        // same transformation.
        return CropCircleTransformTop.class.getSimpleName();
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());

        // For a 300x200 source, size is 200 and x is 50. y only takes part in the check below, and
        // the shift moves horizontally only, so the crop starts at row 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        if (x != 0 || y != 0) {
            // source isn't square, center horizontally and keep the top edge
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, 0);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        // The circle's radius is half the square's edge, and it is centered in the square, so it
        // touches all four sides.
        canvas.drawCircle(r, r, r, paint);

        // Picasso's Transformation contract requires recycling the source when a different bitmap
        // is returned, so the source must not be used after this line.
        source.recycle();

        return result;
    }
}
