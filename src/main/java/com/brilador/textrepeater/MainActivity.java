/*
 * Repeats a piece of input text a chosen number of times into an output view, and offers clear,
 * copy, share and an info dialog. onCreate sets the layout, initialize binds the views and wires
 * the listeners, and initializeLogic styles the panels and sets the starting visibility and
 * checkbox state. The two checkboxes work as an exclusive pair: checkbox1 checked means each copy
 * is added on a new line, and checkbox2 checked means copies are joined directly. The repeat
 * listener shares repeatCount and currentCount, and overrideFonts reads fontName, which must be
 * set first.
 */
package com.brilador.textrepeater;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends Activity {
	
	/**
	 * Parsed from edittext2 as a double. The repeat loop truncates it to an int for its bound.
	 */
	private double repeatCount = 0;
	/**
	 * The number of copies added in the current run. It is reset to 0 at the start of each run.
	 */
	private double currentCount = 0;
	private boolean key = false;
	/**
	 * Holds the asset path built by _changeActivityFont. overrideFonts reads it, so it must be set
	 * before that method runs.
	 */
	private String fontName = "";
	private String typeace = "";
	private String share = "";
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear15;
	private LinearLayout linear17;
	private LinearLayout casilla3;
	private LinearLayout linear_total;
	private LinearLayout linear_txt;
	private ImageView imageview7;
	private EditText edittext1;
	private ImageView imageview6;
	private LinearLayout linear_cantidad;
	private LinearLayout linear_repeat;
	private EditText edittext2;
	private TextView textview1;
	private LinearLayout linear_new;
	private LinearLayout linear_misma;
	private CheckBox checkbox1;
	private CheckBox checkbox2;
	private LinearLayout linearclear;
	private LinearLayout linearcopy;
	private LinearLayout linearshare;
	private LinearLayout linearinfo;
	private TextView textview3;
	private ImageView imageview4;
	private ImageView imageview5;
	private ImageView imageview8;
	private ScrollView vscroll1;
	private LinearLayout linear19;
	private TextView textview2;
	
	private FragmentManager InfoDialogFragmentActivityFM;
	/**
	 * A new instance is created on every info click.
	 */
	private InfoDialogFragmentActivity InfoDialogFragmentActivityN;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initialize(savedInstanceState);
		// Runs after initialize because it uses the views bound there.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear15 = findViewById(R.id.linear15);
		linear17 = findViewById(R.id.linear17);
		casilla3 = findViewById(R.id.casilla3);
		linear_total = findViewById(R.id.linear_total);
		linear_txt = findViewById(R.id.linear_txt);
		imageview7 = findViewById(R.id.imageview7);
		edittext1 = findViewById(R.id.edittext1);
		imageview6 = findViewById(R.id.imageview6);
		linear_cantidad = findViewById(R.id.linear_cantidad);
		linear_repeat = findViewById(R.id.linear_repeat);
		edittext2 = findViewById(R.id.edittext2);
		textview1 = findViewById(R.id.textview1);
		linear_new = findViewById(R.id.linear_new);
		linear_misma = findViewById(R.id.linear_misma);
		checkbox1 = findViewById(R.id.checkbox1);
		checkbox2 = findViewById(R.id.checkbox2);
		linearclear = findViewById(R.id.linearclear);
		linearcopy = findViewById(R.id.linearcopy);
		linearshare = findViewById(R.id.linearshare);
		linearinfo = findViewById(R.id.linearinfo);
		textview3 = findViewById(R.id.textview3);
		imageview4 = findViewById(R.id.imageview4);
		imageview5 = findViewById(R.id.imageview5);
		imageview8 = findViewById(R.id.imageview8);
		vscroll1 = findViewById(R.id.vscroll1);
		linear19 = findViewById(R.id.linear19);
		textview2 = findViewById(R.id.textview2);
		
		casilla3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		edittext1.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _charSeq, int _start, int _before, int _count) {
				// Sets the icon to visible first, then hides it again if the field is empty, so
				// every change leaves the clear icon matching whether there is text.
				imageview6.setVisibility(View.VISIBLE);
				if (edittext1.getText().toString().equals("")) {
					imageview6.setVisibility(View.INVISIBLE);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _charSeq, int _start, int _count, int _after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _charSeq) {
				
			}
		});
		
		imageview6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Setting empty text fires the watcher above, which hides this icon.
				edittext1.setText("");
			}
		});
		
		linear_repeat.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The output view is shown before validation, so it becomes visible even when a
				// field is empty.
				textview2.setVisibility(View.VISIBLE);
				// edittext2 is checked first, so when both fields are empty only edittext2 shows
				// the error.
				if (edittext2.getText().toString().equals("")) {
					edittext2.setError("Empty");
				}
				else {
					if (edittext1.getText().toString().equals("")) {
						edittext1.setError("Empty");
					}
					else {
						linearclear.setVisibility(View.VISIBLE);
						textview2.setText("");
						// Text that is not a number makes parseDouble throw NumberFormatException,
						// and this listener does not catch it.
						repeatCount = Double.parseDouble(edittext2.getText().toString());
						currentCount = 0;
						// Example: "3.7" runs the loop (int)3.7 = 3 times, and currentCount 0, 1,
						// 2 never equals 3.7, so three copies are added. For "3" the count stays
						// below 3 inside the loop, so all three are added. "0" or a negative
						// number skips the loop and leaves the output empty.
						for(int _repeat = 0; _repeat < (int)(repeatCount); _repeat++) {
							if (currentCount != repeatCount) {
								if (checkbox1.isChecked()) {
									// The newline goes before each copy, so "ab" repeated twice
									// gives "\nab\nab", while the other branch gives "abab".
									textview2.setText(textview2.getText().toString().concat("\n".concat(edittext1.getText().toString())));
									currentCount++;
								}
								else {
									textview2.setText(textview2.getText().toString().concat(edittext1.getText().toString()));
									currentCount++;
								}
							}
						}
					}
				}
			}
		});
		
		// Keeps exactly one box checked: checking one clears the other, and clearing one checks
		// the other. For example, unchecking checkbox1 checks checkbox2, and checkbox2's listener
		// then finds checkbox1 already unchecked and changes nothing, so the calls stop.
		checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					if (checkbox2.isChecked()) {
						checkbox2.setChecked(false);
					}
				}
				else {
					if (!checkbox2.isChecked()) {
						checkbox2.setChecked(true);
					}
				}
			}
		});
		
		// Mirrors the checkbox1 listener with the two roles swapped.
		checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton _buttonView, boolean _isChecked) {
				if (_isChecked) {
					if (checkbox1.isChecked()) {
						checkbox1.setChecked(false);
					}
				}
				else {
					if (!checkbox1.isChecked()) {
						checkbox1.setChecked(true);
					}
				}
			}
		});
		
		linearclear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The text was just emptied, so the test below always passes and the clear button
				// is always hidden.
				textview2.setText("");
				if (textview2.getText().toString().equals("")) {
					linearclear.setVisibility(View.INVISIBLE);
				}
			}
		});
		
		linearcopy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (textview2.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No content to copy!");
				}
				else {
					// Any string contains itself, so this branch is taken for every non-empty
					// output.
					if (textview2.getText().toString().contains(textview2.getText().toString())) {
						
									ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
									ClipData clip;
									
									// "clipboard" is the label of the ClipData; the copied content
									// is the full output text.
									clip = ClipData.newPlainText("clipboard",textview2.getText().toString());
									
												cm.setPrimaryClip(clip);
						SketchwareUtil.showMessage(getApplicationContext(), "Copied!");
					}
				}
			}
		});
		
		linearshare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (textview2.getText().toString().equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No content to share!");
				}
				else {
					if (textview2.getText().toString().contains(textview2.getText().toString())) {
						// Kept in the share field and then passed to the intent as EXTRA_TEXT.
						share = textview2.getText().toString();
						Intent sendIntent = new Intent(Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						sendIntent.putExtra(Intent.EXTRA_TEXT, share);
						startActivity(Intent.createChooser(sendIntent, "Share using"));
					}
				}
			}
		});
		
		linearinfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				InfoDialogFragmentActivityN = new InfoDialogFragmentActivity();
				// "1" is the tag under which the fragment manager records this dialog.
				InfoDialogFragmentActivityN.show(getFragmentManager(), "1");
			}
		});
	}
	
	private void initializeLogic() {
		_setBgCorners(linear_total, 20, "#FFFFFF");
		_setBgCorners(linear_txt, 20, "#FFFFFF");
		_setBgCorners(linear_cantidad, 20, "#FFFFFF");
		_setBgCorners(linear_repeat, 20, "#FFFFFF");
		_setBgCorners(linear_misma, 20, "#FFFFFF");
		_setBgCorners(linear_new, 20, "#FFFFFF");
		_setBgCorners(linearcopy, 20, "#FFFFFF");
		_setBgCorners(linearshare, 20, "#FFFFFF");
		_setBgCorners(linearinfo, 20, "#FFFFFF");
		_setBgCorners(linearclear, 20, "#FFFFFF");
		// Runs after setContentView, so the decor view tree already contains the layout's text
		// views.
		_changeActivityFont("latoregular");
		textview2.setVisibility(View.INVISIBLE);
		// This fires checkbox2's listener, which clears checkbox1 if it was checked, so copies
		// start out joined without newlines.
		checkbox2.setChecked(true);
		imageview6.setVisibility(View.INVISIBLE);
		linearclear.setVisibility(View.INVISIBLE);
	}
	
	public void _setBgCorners(final View _view, final double _round, final String _color) {
		// Any '#' is removed and one is added back, so both "FFFFFF" and "#FFFFFF" parse. The
		// radius is cast to int, and the stroke width is 0.
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(); gd.setColor(Color.parseColor("#" + _color.replace("#", ""))); gd.setCornerRadius((int)_round); gd.setStroke(0, Color.WHITE); _view.setBackground(gd);
	}
	
	
	public void _changeActivityFont(final String _fontname) {
		// Example: "latoregular" becomes "fonts/latoregular.ttf".
		fontName = "fonts/".concat(_fontname.concat(".ttf"));
		overrideFonts(this,this.getWindow().getDecorView());
	}
	// Walks the view tree and applies the current font to every text view.
	private void overrideFonts(final Context _c, final View v) {
		
		        try {
			                // The typeface is loaded again at every recursive call. If the asset
			                // is missing, the root call throws before recursing, so the error
			                // message appears once and no view changes.
			                final Typeface tf = Typeface.createFromAsset(getAssets(), fontName);
			                if ( v instanceof ViewGroup ) {
				                        final ViewGroup vg = (ViewGroup) v;
				                        for(int i = 0; i < vg.getChildCount(); i++) {
					                                overrideFonts(_c, vg.getChildAt(i));
					                        }
				                }
			                else {
				                        // EditText and Button both extend TextView, so this first
				                        // test already matches them.
				                        if ( v instanceof TextView )
					                                ((TextView) v).setTypeface(tf);
				                        else if ( v instanceof EditText )
					                                ((EditText) v).setTypeface(tf);
				                        else if ( v instanceof Button )
					                                ((Button) v).setTypeface(tf);
				                }
			            }
		        catch(Exception e) {
			                SketchwareUtil.showMessage(getApplicationContext(), "Error Loading Font");
			        }
		
	}
	
	
	public void _moreblock() {
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The bounds are inclusive: min 1 and max 6 give nextInt(6) + 1, which is 1 to 6. If max
		// is less than min, the bound is not positive and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The array can hold entries whose value is false, so only keys with a true value are
		// added, each as a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the display density. For example, 10 at density 2.0 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
