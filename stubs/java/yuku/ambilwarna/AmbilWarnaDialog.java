/*
 * Builds the whole picker once in the constructor. Each slider gets its starting value before the
 * shared listener is attached, so getColor() never reads a slider not yet made. After that, every
 * change repaints the preview, and the buttons pass getColor() or a cancel to the caller's
 * listener.
 */
package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Small working replacement for the AmbilWarna colour picker dialog (yuku.ambilwarna), which is
 * not served on Maven Central. Built in code, no resources: a preview of the colour and three
 * sliders (red, green, blue) in an AlertDialog. OK hands the opaque colour to onOk; Cancel, or
 * cancelling the dialog, calls onCancel.
 */
public class AmbilWarnaDialog {
    public interface OnAmbilWarnaListener {
        void onCancel(AmbilWarnaDialog dialog);

        void onOk(AmbilWarnaDialog dialog, int color);
    }

    private final AlertDialog dialog;
    private final SeekBar[] bars = new SeekBar[3];
    private final View preview;

    public AmbilWarnaDialog(Context context, int color, final OnAmbilWarnaListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        preview = new View(context);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        String[] names = {"R", "G", "B"};
        int[] values = {Color.red(color), Color.green(color), Color.blue(color)};
        SeekBar.OnSeekBarChangeListener update = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                preview.setBackgroundColor(getColor());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        for (int k = 0; k < 3; k++) {
            TextView label = new TextView(context);
            label.setText(names[k]);
            layout.addView(label);
            bars[k] = new SeekBar(context);
            bars[k].setMax(255);
            bars[k].setProgress(values[k]);
            bars[k].setOnSeekBarChangeListener(update);
            layout.addView(bars[k]);
        }
        preview.setBackgroundColor(getColor());
        dialog = new AlertDialog.Builder(context)
                .setView(layout)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onOk(this, getColor()))
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel(this))
                .setOnCancelListener(d -> listener.onCancel(this))
                .create();
    }

    /** The colour the sliders are set to, opaque. */
    private int getColor() {
        return Color.rgb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress());
    }

    public void show() {
        dialog.show();
    }
}
