/*
 * Robolectric tests drive MainActivity through its views: typing into the text and count fields,
 * clicking the repeat, clear, copy and share rows, and toggling the two line-mode check boxes.
 * Each test then checks the result view, field errors, toasts, the clipboard or started intents.
 * Setup builds a fresh activity for every test and keeps the text field, count field and result
 * view. The repeat helper fills both fields before clicking repeat, because the click reads them.
 * The last test calls two public helpers directly.
 */
package com.brilador.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private MainActivity activity;
	private EditText text;
	private EditText count;
	private TextView result;
	
	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		text = activity.findViewById(R.id.edittext1);
		count = activity.findViewById(R.id.edittext2);
		result = activity.findViewById(R.id.textview2);
	}
	
	private void repeat(String _text, String _count) {
		text.setText(_text);
		count.setText(_count);
		activity.findViewById(R.id.linear_repeat).performClick();
	}
	
	@Test
	public void opensMainScreen() {
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(View.INVISIBLE, result.getVisibility());
		assertTrue(((CheckBox) activity.findViewById(R.id.checkbox2)).isChecked());
		assertFalse(((CheckBox) activity.findViewById(R.id.checkbox1)).isChecked());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageview6).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.linearclear).getVisibility());
	}
	
	@Test
	public void clearIconFollowsTextAndEmptiesIt() {
		View icon = activity.findViewById(R.id.imageview6);
		text.setText("ab");
		assertEquals(View.VISIBLE, icon.getVisibility());
		icon.performClick();
		assertEquals("", text.getText().toString());
		assertEquals(View.INVISIBLE, icon.getVisibility());
	}
	
	/**
	 * Same-line mode joins copies directly, so "ab" three times gives "ababab". Clicking checkbox1
	 * switches to new-line mode, where each copy is preceded by a newline, giving "\nab\nab\nab"
	 * with a leading break.
	 */
	@Test
	public void repeatsOnSameOrNewLine() {
		repeat("ab", "3");
		assertEquals("ababab", result.getText().toString());
		assertEquals(View.VISIBLE, result.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearclear).getVisibility());
		activity.findViewById(R.id.checkbox1).performClick();
		repeat("ab", "3");
		assertEquals("\nab\nab\nab", result.getText().toString());
	}
	
	/**
	 * The count is validated before the text. With both fields empty, only the count gets the
	 * "Empty" error. With count "3" and empty text, the text gets the error and the result stays
	 * "".
	 */
	@Test
	public void repeatMarksEmptyCountBeforeEmptyText() {
		repeat("", "");
		assertEquals("Empty", count.getError());
		assertNull(text.getError());
		repeat("", "3");
		assertEquals("Empty", text.getError());
		assertEquals("", result.getText().toString());
	}
	
	/**
	 * Clicking the new-line box twice shows that unchecking it re-checks the same-line box, so
	 * exactly one mode stays checked.
	 */
	@Test
	public void lineModesStayAnExclusivePair() {
		CheckBox newLine = activity.findViewById(R.id.checkbox1);
		CheckBox sameLine = activity.findViewById(R.id.checkbox2);
		newLine.performClick();
		assertTrue(newLine.isChecked());
		assertFalse(sameLine.isChecked());
		newLine.performClick();
		assertFalse(newLine.isChecked());
		assertTrue(sameLine.isChecked());
	}
	
	@Test
	public void clearEmptiesResultAndHidesItself() {
		repeat("ab", "2");
		View clear = activity.findViewById(R.id.linearclear);
		clear.performClick();
		assertEquals("", result.getText().toString());
		assertEquals(View.INVISIBLE, clear.getVisibility());
	}
	
	/**
	 * With no result yet, copy only shows a toast. After repeating "ab" twice, the clipboard's
	 * first item holds "abab".
	 */
	@Test
	public void copyPutsResultOnClipboard() {
		activity.findViewById(R.id.linearcopy).performClick();
		assertEquals("No content to copy!", ShadowToast.getTextOfLatestToast());
		repeat("ab", "2");
		activity.findViewById(R.id.linearcopy).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("abab", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
	}
	
	/**
	 * Share follows the same empty check as copy, then starts a chooser whose inner ACTION_SEND
	 * intent carries the result text.
	 */
	@Test
	public void shareOffersResultInChooser() {
		activity.findViewById(R.id.linearshare).performClick();
		assertEquals("No content to share!", ShadowToast.getTextOfLatestToast());
		repeat("ab", "2");
		activity.findViewById(R.id.linearshare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("abab", send.getStringExtra(Intent.EXTRA_TEXT));
	}
	
	@Test
	public void helpersFollowTheirRules() {
		// Two hundred draws from getRandom(1, 3) must all lie in 1..3 and must include both 1 and
		// 3, so both bounds are inclusive.
		boolean low = false, high = false;
		for (int i = 0; i < 200; i++) {
			int n = activity.getRandom(1, 3);
			assertTrue(n >= 1 && n <= 3);
			low |= n == 1;
			high |= n == 3;
		}
		assertTrue(low && high);
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Checking 0 and 2 and then unchecking 0 leaves only position 2 checked. The helper
		// returns it as the Double 2.0, so only positions still checked are listed.
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));
	}
}
