package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Contrast slider. A drag start applies a fresh contrast filter, and moves then tune it through
 * filterAdjuster. The flags decide whether a drag first rebuilds the view from the current render.
 */
class CbssContrastSeekListener implements SeekBar.OnSeekBarChangeListener{
final Foto_CBSSActivity cbssActivity;
CbssContrastSeekListener(Foto_CBSSActivity cbss_activity)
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
	cbssActivity.gpuImageView.requestRender();
}

@Override
public void onStartTrackingTouch(SeekBar seekBar) {
	// rebuild the view from the current render so earlier adjustments are kept
	if(cbssActivity.rebuildBeforeContrast){
		Bitmap bitmap=null;
		try {
			bitmap = cbssActivity.gpuImageView.capture();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		cbssActivity.rootLayout.removeAllViews();
		cbssActivity.gpuImageView=new GPUImageView(cbssActivity.getApplicationContext());
		cbssActivity.gpuImageView.setRatio((float) bitmap.getWidth() / bitmap.getHeight());
		cbssActivity.gpuImageView.setImage(bitmap);
		cbssActivity.gpuImageView.requestRender();
		cbssActivity.rootLayout.addView(cbssActivity.gpuImageView);
	}
	// The filter is applied after any rebuild, so it lands on the view that is currently attached.
	cbssActivity.applyFilter(FilterFactory.createFilter(cbssActivity, FilterType.CONTRAST));
	cbssActivity.gpuImageView.requestRender();
}

@Override
public void onStopTrackingTouch(SeekBar seekBar) {
	// After a contrast drag, another contrast drag skips the rebuild. The next brightness,
	// saturation or sharpness drag rebuilds first so the contrast result is kept.
	cbssActivity.rebuildBeforeContrast=false;
	cbssActivity.rebuildBeforeBrightness=true;
	cbssActivity.rebuildBeforeSaturation=true;
	cbssActivity.rebuildBeforeSharpness=true;
}

}
