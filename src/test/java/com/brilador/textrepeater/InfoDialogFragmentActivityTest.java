/*
 * Robolectric tests open the info dialog from MainActivity, then check that the dialog is showing
 * with its five text views visible and that each of its four image buttons starts the expected
 * intent. The setup builds and starts the activity, clicks the info row, idles the main looper,
 * and only then looks the dialog up by the tag "1". Every test relies on that order. The click
 * helper clicks one view inside the dialog and returns the next activity the host recorded as
 * started. Each call therefore consumes one started intent, in click order.
 */
package com.brilador.textrepeater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.MailTo;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class InfoDialogFragmentActivityTest {
	
	private ShadowActivity host;
	private InfoDialogFragmentActivity dialog;
	
	@Before
	public void openInfo() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		host = shadowOf(activity);
		activity.findViewById(R.id.linearinfo).performClick();
		// The dialog is shown through a fragment transaction that runs on the main looper, so the
		// fragment cannot be found by tag until the looper has been idled.
		shadowOf(Looper.getMainLooper()).idle();
		dialog = (InfoDialogFragmentActivity) activity.getFragmentManager().findFragmentByTag("1");
	}
	
	/**
	 * Returns null if the click started no activity, so a button that starts nothing fails later
	 * with a null dereference.
	 */
	private Intent click(int _id) {
		dialog.getView().findViewById(_id).performClick();
		return host.getNextStartedActivity();
	}
	
	@Test
	public void infoButtonShowsDialog() {
		assertTrue(dialog.getDialog().isShowing());
		for (int id : new int[] {R.id.textview1, R.id.textview2, R.id.textview3, R.id.textview4, R.id.textview5}) {
			assertEquals(View.VISIBLE, dialog.getView().findViewById(id).getVisibility());
		}
	}
	
	@Test
	public void buttonsStartTheirIntents() {
		Intent store = click(R.id.imageview1);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://store.example/developer", store.getDataString());
		Intent social = click(R.id.imageview2);
		assertEquals(Intent.ACTION_VIEW, social.getAction());
		assertEquals("https://social.example/developer", social.getDataString());
		Intent mail = click(R.id.imageview3);
		assertEquals(Intent.ACTION_VIEW, mail.getAction());
		assertEquals("Text Repeater Contact", MailTo.parse(mail.getDataString()).getSubject());
		// The share button starts a chooser wrapping an ACTION_SEND intent under EXTRA_INTENT. The
		// test reads the title from the chooser and the type and text from the inner intent, and
		// checks only the start of the text.
		Intent chooser = click(R.id.imageview4);
		assertEquals("Share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Text Repeater on PlayStore!"));
	}
}
