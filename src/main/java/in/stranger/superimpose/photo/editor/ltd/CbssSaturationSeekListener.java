/*
 * Shares gpuImageView, filterAdjuster and the four rebuildBefore flags with the other sliders of
 * Foto_CBSSActivity. Each drag runs start (optional rebuild, new filter), then progress steps,
 * then stop, which updates the flags.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Saturation slider. A drag start applies a fresh saturation filter, and moves then tune it through
 * filterAdjuster. The flags decide whether a drag first rebuilds the view from the current render.
 */
class CbssSaturationSeekListener implements SeekBar.OnSeekBarChangeListener{
final Foto_CBSSActivity cbssActivity;
CbssSaturationSeekListener(Foto_CBSSActivity cbss_activity)
{
super();
cbssActivity=cbss_activity;
}
@Override
public void onProgressChanged(SeekBar seekBar, int progress,
		boolean fromUser) {
	// filterAdjuster can be null when no adjustable filter is set, and progress is then ignored.
	if (cbssActivity.filterAdjuster != null) {
		cbssActivity.filterAdjuster.adjust(progress);
	}
	// Rendering on every step, including ones where fromUser is false, keeps the preview in step
	// with the slider.
	cbssActivity.gpuImageView.requestRender();
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
	// rebuild the view from the current render so earlier adjustments are kept
	if(cbssActivity.rebuildBeforeSaturation){
		Bitmap bitmap=null;
		try {
			bitmap = cbssActivity.gpuImageView.capture();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		// The old view is removed before the new one is added, so rootLayout holds exactly one GPU
		// view.
		cbssActivity.rootLayout.removeAllViews();
		cbssActivity.gpuImageView=new GPUImageView(cbssActivity.getApplicationContext());
		// Keeps the captured shape; for example a 1200x800 capture gives a ratio of 1.5.
		cbssActivity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
		cbssActivity.gpuImageView.setImage(bitmap);
		cbssActivity.gpuImageView.requestRender();
		cbssActivity.rootLayout.addView(cbssActivity.gpuImageView);
	}
	// The filter is applied after any rebuild, so it lands on the view that is currently attached.
	cbssActivity.applyFilter(FilterFactory.createFilter(cbssActivity, FilterType.SATURATION));
	cbssActivity.gpuImageView.requestRender();
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	// After a saturation drag, another saturation drag skips the rebuild. The next
	// contrast, brightness or sharpness drag rebuilds first so the saturation result is kept.
	cbssActivity.rebuildBeforeContrast=true;
	cbssActivity.rebuildBeforeBrightness=true;
	// With this false, a repeated saturation drag puts its fresh filter on the image the view
	// already holds, not on a capture of the last saturation result, so the two do not stack.
	cbssActivity.rebuildBeforeSaturation=false;
	cbssActivity.rebuildBeforeSharpness=true;
}

}
