package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.PointF;

public class Vector2D extends PointF {
    public Vector2D(float x, float y){
        super(x,y);
    }

    // normalizes both vectors and returns the angle from v1 to v2 in degrees
    public static float angleBetween(Vector2D v1, Vector2D v2){
        v1.normalize();
        v2.normalize();
        // The constant is 180/π, which converts radians to degrees. The result lies in (-360, 360)
        // and is not wrapped to ±180.
        return (float) (57.29577951308232 * (Math.atan2(v2.y, v2.x) - Math.atan2(v1.y, v1.x)));
    }

    /**
     * A zero vector gives NaN components, because 0/0 in float is NaN.
     */
    public void normalize() {
        float mag = (float) Math.sqrt(x * x + y * y);
        x /= mag;
        y /= mag;
    }
}
