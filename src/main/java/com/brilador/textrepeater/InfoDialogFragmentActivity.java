/*
 * Shows a full-screen info dialog whose icons open outside apps. onCreateView inflates the layout,
 * then initialize binds the views and attaches click listeners, and initializeLogic resizes the
 * window and styles the text and panels. initialize has to run first, because initializeLogic
 * reads the fields it fills. Two icons open web pages through the shared info Intent, one opens an
 * email compose screen through a mailto URI, and one offers a plain-text share through a chooser.
 */
package com.brilador.textrepeater;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InfoDialogFragmentActivity extends DialogFragment {
	
	private String share1 = "";
	/**
	 * Shared by the two link listeners. Each listener sets both the action and the data before
	 * starting it, so nothing from an earlier click carries over.
	 */
	private Intent info = new Intent();
	
	private LinearLayout linear1;
	private LinearLayout linear3;
	private LinearLayout linear2;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private TextView textview1;
	private TextView textview2;
	private TextView textview3;
	private ImageView imageview1;
	private TextView textview4;
	private LinearLayout linear6;
	private ImageView imageview3;
	private ImageView imageview2;
	private TextView textview5;
	private ImageView imageview4;
	
	@Override
	public View onCreateView(LayoutInflater _inflater, ViewGroup _container, Bundle _savedInstanceState) {
		View _view = _inflater.inflate(R.layout.info_dialog_fragment, _container, false);
		// The view fields are null until this call returns, so initializeLogic must come after it.
		initialize(_savedInstanceState, _view);
		initializeLogic();
		return _view;
	}
	
	private void initialize(Bundle _savedInstanceState, View _view) {
		linear1 = _view.findViewById(R.id.linear1);
		linear3 = _view.findViewById(R.id.linear3);
		linear2 = _view.findViewById(R.id.linear2);
		linear4 = _view.findViewById(R.id.linear4);
		linear5 = _view.findViewById(R.id.linear5);
		textview1 = _view.findViewById(R.id.textview1);
		textview2 = _view.findViewById(R.id.textview2);
		textview3 = _view.findViewById(R.id.textview3);
		imageview1 = _view.findViewById(R.id.imageview1);
		textview4 = _view.findViewById(R.id.textview4);
		linear6 = _view.findViewById(R.id.linear6);
		imageview3 = _view.findViewById(R.id.imageview3);
		imageview2 = _view.findViewById(R.id.imageview2);
		textview5 = _view.findViewById(R.id.textview5);
		imageview4 = _view.findViewById(R.id.imageview4);
		
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				info.setAction(Intent.ACTION_VIEW);
				info.setData(Uri.parse("https://store.example/developer"));
				startActivity(info);
			}
		});
		
		imageview3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Uri.encode percent-escapes the subject, so its spaces become %20 and the whole
				// string still parses as one mailto URI.
				String uriText = "mailto:"+"developer@contact.example"+
"?&subject=" + Uri.encode("Text Repeater Contact");
Intent emailIntent = new Intent(Intent.ACTION_VIEW);
emailIntent.setData(Uri.parse(uriText));
startActivity(emailIntent);
			}
		});
		
		imageview2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				info.setAction(Intent.ACTION_VIEW);
				info.setData(Uri.parse("https://social.example/developer"));
				startActivity(info);
			}
		});
		
		imageview4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The share text is kept in the share1 field and then put into the intent as
				// EXTRA_TEXT.
				share1 = "Text Repeater on PlayStore!\n\nhttps://play.google.com/store/apps/details?id=com.brilador.textrepeater";
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_TEXT, share1);
				// createChooser makes the user pick a target app on every share instead of reusing
				// a default.
				startActivity(Intent.createChooser(sendIntent, "Share using"));
			}
		});
	}
	
	private void initializeLogic() {
		// getDialog() returns null when this fragment is not shown as a dialog. In that case the
		// window changes are skipped and only the styling below runs.
		if (getDialog() != null) {
			// MATCH_PARENT on both axes stretches the dialog window over the whole screen. The
			// transparent background below removes the default dialog frame, so only the layout's
			// own rounded panels are visible.
			getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		// Each line loads the same font asset again from the context's assets. getContext() is
		// non-null here because onCreateView runs while the fragment is attached.
		textview1.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/latoregular.ttf"), Typeface.NORMAL);
		textview2.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/latoregular.ttf"), Typeface.NORMAL);
		textview3.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/latoregular.ttf"), Typeface.NORMAL);
		textview4.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/latoregular.ttf"), Typeface.NORMAL);
		textview5.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/latoregular.ttf"), Typeface.NORMAL);
		// An anonymous GradientDrawable subclass adds getIns, which sets the corner radius and
		// fill colour and returns itself, so creating and setting up the drawable fits in one
		// expression. The value 20 is the corner radius in pixels. The same pattern follows for
		// linear3, linear4 and linear5.
		linear2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			}
		}.getIns(20, Color.WHITE));
		linear3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			}
		}.getIns(20, Color.WHITE));
		linear4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			}
		}.getIns(20, Color.WHITE));
		linear5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int _round, int _color) {
				setCornerRadius(_round);
				setColor(_color);
				return this;
			}
		}.getIns(20, Color.WHITE));
	}
	
	
}
