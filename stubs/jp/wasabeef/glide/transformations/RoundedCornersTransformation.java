package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Stand-in for glide-transformations' RoundedCornersTransformation: draws the image inside a
 * rectangle inset by margin whose chosen corners are rounded with the given radius (pixels); the
 * rest is transparent.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private static final String ID = "jp.wasabeef.glide.transformations.RoundedCornersTransformation";

    public enum CornerType {
        ALL(true, true, true, true),
        TOP_LEFT(true, false, false, false),
        TOP_RIGHT(false, true, false, false),
        BOTTOM_RIGHT(false, false, true, false),
        BOTTOM_LEFT(false, false, false, true);

        // Clockwise from the top left, as Path.addRoundRect takes them.
        final boolean[] rounded;

        CornerType(boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft) {
            rounded = new boolean[]{topLeft, topRight, bottomRight, bottomLeft};
        }
    }

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    /**
     * Only this three-argument constructor exists, and CornerType offers just ALL and the four
     * single corners. The glide-transformations class also has a constructor without a corner
     * type, which rounds all corners, and further corner types for sides and diagonals.
     */
    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        bitmap.eraseColor(0);

        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            if (cornerType.rounded[i]) {
                radii[2 * i] = radius;
                radii[2 * i + 1] = radius;
            }
        }
        Path path = new Path();
        path.addRoundRect(new RectF(margin, margin, width - margin, height - margin), radii, Path.Direction.CW);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawPath(path, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((ID + radius + margin + cornerType).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 10000 + margin * 1000 + cornerType.ordinal() * 10;
    }
}
