/*
 * Dialog-style activity for entering text and picking its style. It loads fifteen font assets and
 * shows each one on its own button. The preview and the input field start from the static text,
 * typeface and textColor held by Foto_TextActivity. A text watcher, a colour button, the fifteen
 * font buttons, cancel and done are each given a listener class built with this activity, and
 * those listeners carry the behaviour from there.
 */
package in.stranger.superimpose.photo.editor.ltd;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Foto_AddText extends Activity {
	RelativeLayout canvasLayout;
	EditText inputText;
	TextView previewText;

	/**
	 * The fifteen font buttons are paired one-to-one, in order, with the fifteen Typeface fields
	 * below.
	 */
	Button fontButton1, fontButton2, fontButton3, fontButton4, fontButton5,
			fontButton6, fontButton7, fontButton8, fontButton9, fontButton10,
			fontButton11, fontButton12, fontButton13, fontButton14,
			fontButton15;

	Button textColorButton, doneButton, cancelButton;
	Typeface typeface;

	Typeface fontAustie, fontBeyondWonderland, fontChristmasSnow,
			fontChristmasEve, fontChristmasLightness, fontDickensian,
			fontFrosty, fontGingerbread, fontKingthingsChristmas,
			fontKingthingsEggypeg, fontKrCaneLetters, fontMountainsOfChristmas,
			fontPwHappyChristmas, fontSantbsb, fontScarsBeforeChristmas;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature has to be requested before setContentView, or the call fails.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.strage_activity_textdialog);

		canvasLayout = (RelativeLayout) findViewById(R.id.rt);
		previewText = (TextView) findViewById(R.id.text);
		inputText = (EditText) findViewById(R.id.edtext);

		textColorButton = (Button) findViewById(R.id.textcolor);
		doneButton = (Button) findViewById(R.id.done);
		cancelButton = (Button) findViewById(R.id.cancel);

		fontButton1 = (Button) findViewById(R.id.tf1);
		fontButton2 = (Button) findViewById(R.id.tf2);
		fontButton3 = (Button) findViewById(R.id.tf3);
		fontButton4 = (Button) findViewById(R.id.tf4);
		fontButton5 = (Button) findViewById(R.id.tf5);
		fontButton6 = (Button) findViewById(R.id.tf6);
		fontButton7 = (Button) findViewById(R.id.tf7);
		fontButton8 = (Button) findViewById(R.id.tf8);
		fontButton9 = (Button) findViewById(R.id.tf9);
		fontButton10 = (Button) findViewById(R.id.tf10);
		fontButton11 = (Button) findViewById(R.id.tf11);
		fontButton12 = (Button) findViewById(R.id.tf12);
		fontButton13 = (Button) findViewById(R.id.tf13);
		fontButton14 = (Button) findViewById(R.id.tf14);
		fontButton15 = (Button) findViewById(R.id.tf15);

		// Each face is loaded from the assets folder by its exact file name, spaces and case
		// included; a missing file makes createFromAsset throw, which ends onCreate.
		fontAustie = Typeface.createFromAsset(getAssets(),
				"Austie Bost Happy Holly.ttf");
		fontBeyondWonderland = Typeface.createFromAsset(getAssets(),
				"Beyond Wonderland.ttf");
		fontChristmasSnow = Typeface.createFromAsset(getAssets(),
				"Christmas Snow.ttf");
		fontChristmasEve = Typeface.createFromAsset(getAssets(),
				"christmaseve.ttf");
		fontChristmasLightness = Typeface.createFromAsset(getAssets(),
				"ChristmasLigtness.ttf");
		fontDickensian = Typeface.createFromAsset(getAssets(),
				"DickensianChristmas.ttf");
		fontFrosty = Typeface.createFromAsset(getAssets(), "FROSTY__.ttf");
		fontGingerbread = Typeface.createFromAsset(getAssets(),
				"Gingerbread House.ttf");
		fontKingthingsChristmas = Typeface.createFromAsset(getAssets(),
				"Kingthings Christmas 2.2.ttf");
		fontKingthingsEggypeg = Typeface.createFromAsset(getAssets(),
				"Kingthings Eggypeg.ttf");
		fontKrCaneLetters = Typeface.createFromAsset(getAssets(),
				"KR Cane Letters.ttf");
		fontMountainsOfChristmas = Typeface.createFromAsset(getAssets(),
				"MountainsofChristmas-Regular.ttf");
		fontPwHappyChristmas = Typeface.createFromAsset(getAssets(),
				"PWHappyChristmas.ttf");
		fontSantbsb = Typeface.createFromAsset(getAssets(), "SANTBSB_.ttf");
		fontScarsBeforeChristmas = Typeface.createFromAsset(getAssets(),
				"Scars before christmas.ttf");

		// Each button is drawn in its own font, so its label previews that face.
		fontButton1.setTypeface(fontAustie);
		fontButton2.setTypeface(fontBeyondWonderland);
		fontButton3.setTypeface(fontChristmasSnow);
		fontButton4.setTypeface(fontChristmasEve);
		fontButton5.setTypeface(fontChristmasLightness);
		fontButton6.setTypeface(fontDickensian);
		fontButton7.setTypeface(fontFrosty);
		fontButton8.setTypeface(fontGingerbread);
		fontButton9.setTypeface(fontKingthingsChristmas);
		fontButton10.setTypeface(fontKingthingsEggypeg);
		fontButton11.setTypeface(fontKrCaneLetters);
		fontButton12.setTypeface(fontMountainsOfChristmas);
		fontButton13.setTypeface(fontPwHappyChristmas);
		fontButton14.setTypeface(fontSantbsb);
		fontButton15.setTypeface(fontScarsBeforeChristmas);

		// The preview and the editable field both start from the same shared text.
		previewText.setText(Foto_TextActivity.text);
		inputText.setText(Foto_TextActivity.text);
		TextView headerText = (TextView) findViewById(R.id.headertext);
		// The header builds a separate Typeface from the same asset file as fontSantbsb instead of
		// reusing that field.
		headerText.setTypeface(Typeface
				.createFromAsset(getAssets(), "SANTBSB_.ttf"));

		// A null stored typeface means none was chosen, so the preview keeps the layout's default
		// font.
		if (Foto_TextActivity.typeface != null) {
			previewText.setTypeface(Foto_TextActivity.typeface);
		}

		// A stored colour of 0 is treated as unset, so a colour whose int value is 0 (fully
		// transparent black) is never reapplied here.
		if (Foto_TextActivity.textColor != 0) {
			previewText.setTextColor(Foto_TextActivity.textColor);
		}

		// The watcher is attached after the initial setText calls, so pre-filling the field does
		// not trigger it.
		inputText.addTextChangedListener(new InputTextWatcher(this));

		textColorButton.setOnClickListener(new TextColorClickListener(this));

		// Every font button gets its own listener class, each constructed with this activity.
		fontButton1.setOnClickListener(new FontButton1Listener(this));
		fontButton2.setOnClickListener(new FontButton2Listener(this));
		fontButton3.setOnClickListener(new FontButton3Listener(this));
		fontButton4.setOnClickListener(new FontButton4Listener(this));
		fontButton5.setOnClickListener(new FontButton5Listener(this));
		fontButton6.setOnClickListener(new FontButton6Listener(this));
		fontButton7.setOnClickListener(new FontButton7Listener(this));
		fontButton8.setOnClickListener(new FontButton8Listener(this));
		fontButton9.setOnClickListener(new FontButton9Listener(this));
		fontButton10.setOnClickListener(new FontButton10Listener(this));
		fontButton11.setOnClickListener(new FontButton11Listener(this));
		fontButton12.setOnClickListener(new FontButton12Listener(this));
		fontButton13.setOnClickListener(new FontButton13Listener(this));
		fontButton14.setOnClickListener(new FontButton14Listener(this));
		fontButton15.setOnClickListener(new FontButton15Listener(this));

		// Cancel and done are wired last, after all shared state above is initialized.
		cancelButton.setOnClickListener(new CancelClickListener(this));
		doneButton.setOnClickListener(new AddTextDoneClickListener(this));
	}
}
