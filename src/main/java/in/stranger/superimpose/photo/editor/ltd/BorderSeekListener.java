/*
 * Redraws the border live while the seek bar moves, using progress directly as the border width.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.widget.SeekBar;

class BorderSeekListener implements SeekBar.OnSeekBarChangeListener{
final Foto_BorderActivity borderActivity;
BorderSeekListener(Foto_BorderActivity border_activity)
{
super();
borderActivity=border_activity;
}
@Override
public void onProgressChanged(SeekBar seekBar, int progress,
		boolean fromUser) {
	borderActivity.borderWidth = progress;
	// Each change redraws from originalBitmap, so moving from 10 to 12 gives width 12, not 22.
	// fromUser is ignored, so progress set from code redraws too.
	borderActivity.borderedBitmap = borderActivity.addBorder(borderActivity.originalBitmap, borderActivity.borderWidth, borderActivity.borderColor);
	borderActivity.imageView.setImageBitmap(borderActivity.borderedBitmap);
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
}
}
