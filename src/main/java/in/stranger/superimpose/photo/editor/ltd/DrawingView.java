/*
 * Erase history lives in parallel lists: strokes and paints hold applied strokes at matching
 * indexes, and undonePaths and undonePaints hold undone ones, newest last. redraw rebuilds working
 * from base by replaying every kept stroke, while a live touch paints straight onto working. A
 * finished stroke empties the redo lists, so redo only follows undo.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Shows a layer's mask. In erase mode a finger stroke clears the mask's pixels along its path,
 * with the brush size of Foto_MainActivity.clearSeek. Strokes are kept, so undo and redo take
 * them back and put them back, and a new mask from setImageBitmap is drawn with them again.
 * Outside erase mode touches go on to the layer.
 */
class DrawingView extends ImageView {

    /**
     * The mask is only copied and never drawn on, so an undone stroke vanishes when the rest are
     * replayed on a fresh copy.
     */
    private Bitmap base;
    private Bitmap working;
    /**
     * strokes.get(i) is drawn with paints.get(i), so each pair of lists must grow and shrink
     * together.
     */
    private final ArrayList<Path> strokes = new ArrayList<Path>();
    private final ArrayList<Paint> paints = new ArrayList<Paint>();
    private final ArrayList<Path> undonePaths = new ArrayList<Path>();
    private final ArrayList<Paint> undonePaints = new ArrayList<Paint>();
    /**
     * The stroke in progress from ACTION_DOWN to ACTION_UP; it joins strokes only on ACTION_UP.
     */
    private Path path;
    private Paint paint;
    private boolean erasing = false;

    public DrawingView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        base = bm;
        redraw();
    }

    void setErasing(boolean erasing) {
        this.erasing = erasing;
    }

    /**
     * Does nothing when no stroke is kept; otherwise the newest pair moves to the redo lists and
     * the mask is rebuilt without it.
     */
    void undo() {
        if (!strokes.isEmpty()) {
            undonePaths.add(strokes.remove(strokes.size() - 1));
            undonePaints.add(paints.remove(paints.size() - 1));
            redraw();
        }
    }

    void redo() {
        if (!undonePaths.isEmpty()) {
            strokes.add(undonePaths.remove(undonePaths.size() - 1));
            paints.add(undonePaints.remove(undonePaints.size() - 1));
            redraw();
        }
    }

    /** The mask with every kept stroke cleared from it. */
    private void redraw() {
        // base must already be set by setImageBitmap. ARGB_8888 keeps an alpha channel, so CLEAR
        // strokes leave transparent pixels; each call allocates a full-size copy.
        working = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(working);
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), paints.get(i));
        }
        super.setImageBitmap(working);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!erasing) {
            return super.onTouchEvent(event);
        }
        // Touch points go through the inverse image matrix into mask pixels.
        float[] pt = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(pt);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                // Width is in mask pixels, because the path is mapped into the bitmap: with the
                // image shown at half size, progress 20 clears a band 10 screen pixels wide.
                // Progress 0 becomes 1, and the width stays fixed for the whole stroke.
                paint.setStrokeWidth(Math.max(1, Foto_MainActivity.clearSeek.getProgress()));
                path = new Path();
                path.moveTo(pt[0], pt[1]);
                // A tap clears a dot, so the path gets a length.
                path.lineTo(pt[0] + 0.1f, pt[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(pt[0], pt[1]);
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(pt[0], pt[1]);
                strokes.add(path);
                paints.add(paint);
                undonePaths.clear();
                undonePaints.clear();
                Foto_MainActivity.completeTutorialStep();
                break;
            // Other actions, such as extra pointers, are consumed without drawing or saving.
            default:
                return true;
        }
        // The whole path so far is drawn again on each event; the overlap does no harm, since
        // CLEAR only sets pixels transparent.
        new Canvas(working).drawPath(path, paint);
        invalidate();
        return true;
    }
}
