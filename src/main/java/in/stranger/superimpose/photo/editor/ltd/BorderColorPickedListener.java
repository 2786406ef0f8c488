package in.stranger.superimpose.photo.editor.ltd;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

class BorderColorPickedListener implements OnAmbilWarnaListener{
final BorderColorClickListener colorClickListener;
BorderColorPickedListener(BorderColorClickListener colorClickListener)
{
super();
this.colorClickListener=colorClickListener;
}
@Override
public void onOk(AmbilWarnaDialog dialog, int color) {
// The border is rebuilt from originalBitmap, not borderedBitmap, so picking again replaces the
// border instead of stacking a new one on top. Cancel changes nothing.
colorClickListener.borderActivity.borderColor=color;
colorClickListener.borderActivity.borderedBitmap=colorClickListener.borderActivity.addBorder(colorClickListener.borderActivity.originalBitmap, colorClickListener.borderActivity.borderWidth, colorClickListener.borderActivity.borderColor);
colorClickListener.borderActivity.imageView.setImageBitmap(colorClickListener.borderActivity.borderedBitmap);
}

@Override
public void onCancel(AmbilWarnaDialog dialog) {
}
}
