/*
 * Maps each event into the parent's coordinates, then resets the reference point and vector
 * whenever a finger lands or lifts. On a move it translates the view with one finger, or scales
 * and rotates it with two. The only state is the last point and the last vector, and onTouchDown
 * is the subclass hook.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers scale it from its current scale and turn it. Each view
 * gets its own instance, which keeps the last finger position and the last finger-to-finger vector.
 */
class StickerTouchListener implements View.OnTouchListener {
    /**
     * The last primary-finger position, in parent coordinates, which is the base for the next drag
     * step.
     */
    private float lastX, lastY;
    private Vector2D lastVector;

    // Called on the first finger down; subclasses use it to pick the touched view.
    protected void onTouchDown(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The event comes in the view's own scaled and turned coordinates; the parent's stay
        // still while the view moves, so all deltas are taken there.
        MotionEvent e = MotionEvent.obtain(event);
        // Only the copy is transformed, so the caller's event stays untouched.
        e.transform(v.getMatrix());
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            onTouchDown(v);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_POINTER_UP) {
            // A finger came or went: start again from the fingers that stay, so nothing jumps.
            int skip = action == MotionEvent.ACTION_POINTER_UP ? e.getActionIndex() : -1;
            // Example: with three fingers, if index 0 lifts, skip is 0, so first becomes 1 and
            // second becomes 2, the two fingers that stay. If index 1 lifts, first stays 0 and
            // second becomes 2.
            int first = skip == 0 ? 1 : 0;
            int second = skip == 0 || skip == 1 ? 2 : 1;
            lastX = e.getX(first);
            lastY = e.getY(first);
            // With one finger left there is no second pointer and lastVector is null, so the next
            // two-finger move only records a vector.
            lastVector = second < e.getPointerCount() ? new Vector2D(e.getX(second) - lastX,
                    e.getY(second) - lastY) : null;
        } else if (action == MotionEvent.ACTION_MOVE && e.getPointerCount() > 1) {
            // Only the first two pointers count; a third finger is ignored while moving.
            Vector2D vector = new Vector2D(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
            float oldSpan = lastVector == null ? 0 : lastVector.length();
            float span = vector.length();
            // A zero span would give a zero scale and a NaN angle, which lose the view for good.
            if (oldSpan > 0 && span > 0) {
                // Example: when the span grows from 100 to 150 pixels, a scale of 1.0 becomes 1.5
                // on both axes.
                v.setScaleX(v.getScaleX() * span / oldSpan);
                v.setScaleY(v.getScaleY() * span / oldSpan);
                // angleBetween normalizes both arguments, so it gets a copy of the new vector.
                v.setRotation(v.getRotation()
                        + Vector2D.angleBetween(lastVector, new Vector2D(vector.x, vector.y)));
            }
            // The vector is stored even when the step was skipped, so the next move compares with
            // it.
            lastVector = vector;
        } else if (action == MotionEvent.ACTION_MOVE) {
            // The view moves by the change since the last event; for example, x going from 40 to
            // 55 adds 15 to translationX.
            v.setTranslationX(v.getTranslationX() + e.getX() - lastX);
            v.setTranslationY(v.getTranslationY() + e.getY() - lastY);
            lastX = e.getX();
            lastY = e.getY();
        }
        // Returns the copy made by obtain; the original event belongs to the caller.
        e.recycle();
        // Returning true keeps the rest of the gesture coming to this listener.
        return true;
    }
}
