/*
 * Ends the add-text screen by handing its result to Foto_TextActivity through static fields and
 * that screen's static textImageView, not through an Intent result. Because of this, textImageView
 * must already exist when the tap arrives.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Stores the text, the preview's typeface and colour in the text screen's statics and puts the
 * rendered preview into its text image.
 */
class AddTextDoneClickListener implements View.OnClickListener{
final Foto_AddText addTextActivity;

AddTextDoneClickListener(Foto_AddText addText_activity) {
super();
addTextActivity=addText_activity;
}
@Override
public void onClick(View v) {
Foto_TextActivity.text = addTextActivity.inputText.getText().toString();
Foto_TextActivity.typeface = addTextActivity.previewText.getTypeface();
Foto_TextActivity.textColor = addTextActivity.previewText.getCurrentTextColor();
View canvas = addTextActivity.canvasLayout;
// Stays null when canvasLayout has no size, so setImageBitmap then clears textImageView instead of
// leaving an older text image showing.
Bitmap textBitmap = null;
// Empty text leaves the preview without width, and a bitmap cannot have a zero size.
if (canvas.getWidth() > 0 && canvas.getHeight() > 0) {
textBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
canvas.draw(new Canvas(textBitmap));
}
Foto_TextActivity.textImageView.setImageBitmap(textBitmap);
// The screen closes only after the capture, so canvasLayout is still in place while it is drawn
// into the bitmap.
addTextActivity.finish();
}
}
