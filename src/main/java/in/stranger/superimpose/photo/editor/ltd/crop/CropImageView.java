/*
 * Keeps a bitmap and a crop rectangle measured in bitmap pixels. Drawing and touches both convert
 * through one fit scale and one centring offset, which are computed from the view size. Setting
 * the bitmap, the fixed flag or the ratio recentres the window, discarding the user's window. A
 * touch-down picks corner or move mode, each move applies that mode while clamping to the bitmap,
 * and getCroppedImage cuts the final region.
 */
package in.stranger.superimpose.photo.editor.ltd.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted to the view with a crop window over it. The user drags the window by its
 * inside and resizes it by its corners; with a fixed aspect ratio it keeps that ratio. The window
 * is kept in bitmap pixels, so getCroppedImage cuts that region from the bitmap as given.
 */
public class CropImageView extends View {

    /**
     * It is divided by the scale on touch, so a corner stays reachable within 24 view pixels at
     * any zoom.
     */
    private static final float HANDLE = 24f; // touch reach of a corner, view pixels
    /**
     * Converted to bitmap pixels per touch; a side can still fall below it when the bitmap edge is
     * closer to the anchor.
     */
    private static final float MIN_SIZE = 32f; // smallest window side, view pixels

    private Bitmap bitmap;
    private final RectF crop = new RectF(); // in bitmap pixels
    private boolean fixedAspectRatio;
    /**
     * Ratio of width to height, used only while fixedAspectRatio is set; both must be positive,
     * since each is a divisor.
     */
    private int aspectX = 1, aspectY = 1;

    private int mode; // 0 none, 1 move, 2 corner
    private float anchorX, anchorY; // corner opposite the dragged one (bitmap pixels)
    /**
     * The previous touch point in bitmap pixels, which is the base of each move delta.
     */
    private float lastX, lastY;

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Translucent black, laid over the image outside the window.
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f);
    }

    /**
     * A new bitmap always resets the window to cover it.
     */
    public void setImageBitmap(Bitmap b) {
        bitmap = b;
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    /**
     * Resets the window even when the ratio is not fixed, in which case it covers the whole
     * bitmap.
     */
    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        resetWindow();
    }

    /** The region under the crop window, in the bitmap's own pixels. */
    public Bitmap getCroppedImage() {
        // Rounds the window to whole pixels and trims its size to the bitmap. Example: on a
        // 200-wide bitmap, left 99.6 rounds to 100 and width 100.6 rounds to 101, then w is cut to
        // 100. Requires a bitmap.
        int left = Math.round(crop.left), top = Math.round(crop.top);
        int w = Math.max(1, Math.min(Math.round(crop.width()), bitmap.getWidth() - left));
        int h = Math.max(1, Math.min(Math.round(crop.height()), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, w, h);
    }

    /** The whole bitmap, or with a fixed ratio the largest centred window of that ratio. */
    private void resetWindow() {
        // Before any bitmap is set, flag and ratio changes are only stored, and the next
        // setImageBitmap applies them.
        if (bitmap == null) {
            return;
        }
        // Example: a 400x300 bitmap at 1:1 gets w 300, since 400 is more than 300, then left 50
        // and top 0.
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixedAspectRatio) {
            if (w * aspectY > h * aspectX) {
                w = h * aspectX / aspectY;
            } else {
                h = w * aspectY / aspectX;
            }
        }
        float left = (bitmap.getWidth() - w) / 2f, top = (bitmap.getHeight() - h) / 2f;
        crop.set(left, top, left + w, top + h);
        invalidate();
    }

    /** Bitmap pixels per view pixel is 1 / scale; the bitmap is centred and fitted to the view. */
    private float scale() {
        // The smaller ratio fits the whole bitmap; for example, a 1000x500 bitmap in a 500x500
        // view gives 0.5, which leaves 125 pixels above and below.
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    private float offsetX() {
        return (getWidth() - bitmap.getWidth() * scale()) / 2f;
    }

    private float offsetY() {
        return (getHeight() - bitmap.getHeight() * scale()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until layout gives the view a size there is nothing to fit, and the scale would be 0.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float s = scale(), ox = offsetX(), oy = offsetY();
        RectF image = new RectF(ox, oy, ox + bitmap.getWidth() * s, oy + bitmap.getHeight() * s);
        canvas.drawBitmap(bitmap, null, image, null);
        // The window in view pixels: each edge is the offset plus the bitmap coordinate times the
        // scale.
        RectF win = new RectF(ox + crop.left * s, oy + crop.top * s, ox + crop.right * s, oy + crop.bottom * s);
        // Four bands dim the image around the window: full width above and below, and beside it
        // only between its top and bottom, so no area is darkened twice.
        canvas.drawRect(image.left, image.top, image.right, win.top, dimPaint);
        canvas.drawRect(image.left, win.bottom, image.right, image.bottom, dimPaint);
        canvas.drawRect(image.left, win.top, win.left, win.bottom, dimPaint);
        canvas.drawRect(win.right, win.top, image.right, win.bottom, dimPaint);
        canvas.drawRect(win, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false before layout, or without a bitmap, lets touches pass to other views.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float s = scale();
        // Maps the touch into bitmap pixels, the inverse of the drawing transform.
        float x = (event.getX() - offsetX()) / s, y = (event.getY() - offsetY()) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The reach is in bitmap pixels, so it grows as the image is shrunk further to
                // fit.
                float reach = HANDLE / s;
                mode = 0;
                float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top},
                        {crop.right, crop.bottom}, {crop.left, crop.bottom}};
                // Every corner is checked, so when two are in reach, as with a tiny window, the
                // last one wins. The anchor is the diagonal opposite at index i + 2 mod 4, so
                // top-left anchors bottom-right.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - corners[i][0]) <= reach && Math.abs(y - corners[i][1]) <= reach) {
                        mode = 2;
                        anchorX = corners[(i + 2) % 4][0];
                        anchorY = corners[(i + 2) % 4][1];
                    }
                }
                // Corners take priority over the inside of the window.
                if (mode == 0 && crop.contains(x, y)) {
                    mode = 1;
                }
                lastX = x;
                lastY = y;
                // A touch-down that hits neither a corner nor the window is declined, so the rest
                // of that gesture goes elsewhere.
                return mode != 0;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    // Clamps the step so the window stays inside the bitmap; for example, with
                    // left at 10, a step of -25 gives dx -10, stopping at the edge.
                    float dx = Math.max(-crop.left, Math.min(x - lastX, bitmap.getWidth() - crop.right));
                    float dy = Math.max(-crop.top, Math.min(y - lastY, bitmap.getHeight() - crop.bottom));
                    crop.offset(dx, dy);
                } else if (mode == 2) {
                    // The minimum side is converted to bitmap pixels with the current scale.
                    resizeTo(x, y, MIN_SIZE / s);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the mode ends the drag, and the window stays where it was left.
                mode = 0;
                return true;
        }
        return true;
    }

    /** Moves the dragged corner to (x, y), the opposite corner staying put, within the bitmap. */
    private void resizeTo(float x, float y, float min) {
        // The side of the anchor the finger is on picks the direction, so dragging past the anchor
        // flips the window over it.
        boolean right = x >= anchorX, down = y >= anchorY;
        // maxW and maxH are the room from the anchor to the bitmap edge in the chosen direction.
        float maxW = right ? bitmap.getWidth() - anchorX : anchorX;
        float maxH = down ? bitmap.getHeight() - anchorY : anchorY;
        // The width is the finger's distance from the anchor, capped at the room and raised to the
        // minimum; the minimum itself is capped by the room.
        float w = Math.max(Math.min(Math.abs(x - anchorX), maxW), Math.min(min, maxW));
        float h = Math.max(Math.min(Math.abs(y - anchorY), maxH), Math.min(min, maxH));
        if (fixedAspectRatio) {
            // The larger extent wins and both sides are then shrunk to fit. Example: ratio 4:3
            // with w 80 and h 90 gives w 120 and h 90, and with maxW 100 it becomes w 100 and h
            // 75.
            w = Math.max(w, h * aspectX / aspectY);
            h = w * aspectY / aspectX;
            if (w > maxW) {
                w = maxW;
                h = w * aspectY / aspectX;
            }
            if (h > maxH) {
                h = maxH;
                w = h * aspectX / aspectY;
            }
        }
        // The edges are placed from the anchor outward in the chosen direction.
        crop.set(right ? anchorX : anchorX - w, down ? anchorY : anchorY - h,
                right ? anchorX + w : anchorX, down ? anchorY + h : anchorY);
    }
}
