/*
 * Copies the add-text screen's input into its preview on every edit.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The preview shows whatever is typed.
 */
class InputTextWatcher implements TextWatcher{
final Foto_AddText addTextActivity;

InputTextWatcher(Foto_AddText addText_activity) {
super();
addTextActivity=addText_activity;
}
/**
 * The before and during callbacks stay empty; only the final text is needed.
 */
@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
}
@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
}
@Override
public void afterTextChanged(Editable s) {
// afterTextChanged gets the whole current text, so setText replaces the preview; an emptied input
// empties the preview.
addTextActivity.previewText.setText(s.toString());
}
}
