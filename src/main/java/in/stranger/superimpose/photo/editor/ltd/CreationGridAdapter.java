/*
 * Grid adapter for Foto_MyCreation that fills one cell per CreationItem, reusing recycled cells
 * and decoding a downsampled bitmap from the item's file on every bind.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

// Shows each saved photo as a thumbnail over its date.
class CreationGridAdapter extends ArrayAdapter<CreationItem> {
    final Foto_MyCreation activity;
    final int layout;

    CreationGridAdapter(Foto_MyCreation activity, int layout, ArrayList<CreationItem> creations) {
        super(activity, layout, creations);
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled cell is reused as it is; only a new one is inflated, without attaching it to
        // parent, because the grid does that itself.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(layout, parent, false);
        }
        CreationItem item = getItem(position);
        // The saved photos are full size; a quarter of each side is enough for a thumbnail.
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Sample size 4 keeps every fourth pixel each way; for example 4000x3000 decodes to
        // 1000x750, a sixteenth of the pixels.
        options.inSampleSize = 4;
        ((ImageView) view.findViewById(R.id.creation_thumb))
                .setImageBitmap(BitmapFactory.decodeFile(item.getImagePath(), options));
        ((TextView) view.findViewById(R.id.creation_title)).setText(item.title);
        return view;
    }
}
