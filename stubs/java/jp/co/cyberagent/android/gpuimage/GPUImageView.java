// Plain CPU stand-in for the GPU renderer (GPUImage for Android), which cannot run here: no OpenGL.
// The view draws its image on the CPU, fitted into the view, through the colour matrix of its
// filter (if the filter has one) and then the filter's own per-pixel step. Here capture() renders at
// the image's own size, so it needs no layout. The view keeps its render until requestRender(),
// setImage or setFilter asks for a new one.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View rather than FrameLayout as the library's view does, so it holds no GL surface child
 * and draws in onDraw.
 */
public class GPUImageView extends View {
    private float ratio;
    private Bitmap image;
    private GPUImageFilter filter;
    private Bitmap rendered;

    public GPUImageView(Context context) {
        super(context);
    }

    public GPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width/height the view keeps inside the space it is given; 0 takes the space as it is. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    /**
     * Takes only a Bitmap here; the library's view also accepts a Uri or a File.
     */
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /** Redraws with the filter's current setting. */
    public void requestRender() {
        rendered = null;
        invalidate();
    }

    /** The image drawn through the filter, at the image's size. */
    public Bitmap capture() throws InterruptedException {
        // Renders synchronously on the calling thread and never throws InterruptedException,
        // whereas the library's capture waits for its GL thread to draw.
        return render();
    }

    private Bitmap render() {
        int width = image.getWidth(), height = image.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(image, 0, 0, paint());
        if (filter != null) {
            int[] pixels = new int[width * height];
            out.getPixels(pixels, 0, width, 0, 0, width, height);
            filter.filterPixels(pixels, width, height);
            out.setPixels(pixels, 0, width, 0, 0, width, height);
        }
        return out;
    }

    private Paint paint() {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        ColorMatrix matrix = filter == null ? null : filter.colorMatrix();
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (width / ratio < height) {
            height = Math.round(width / ratio);
        } else {
            width = Math.round(height * ratio);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image != null) {
            if (rendered == null) {
                rendered = render();
            }
            canvas.drawBitmap(rendered, null, new Rect(0, 0, getWidth(), getHeight()),
                    new Paint(Paint.FILTER_BITMAP_FLAG));
        }
    }
}
