/*
 * Moves through the app's screens for the tests. fromHome and openRow tap a view and then hand
 * over to next, which takes the intent the tapped activity sent, checks its target class and
 * starts it. latestDialog and press act on the most recently shown AlertDialog.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Moves through the app's screens as a user would: each screen is started from the intent that
 * the one before it sent.
 */
final class Screens {
	private Screens() {
	}

	/** Starts the activity that from last asked for, after checking that it is of the given type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Robolectric removes the intent from the queue and returns null when none was sent, in
		// which case the next line throws.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Starting from the sent intent keeps its extras, such as the row _id, for the new screen;
		// setup runs it through create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Taps one of the home screen's entries and starts the screen it opens. */
	static <T extends Activity> T fromHome(int entry, Class<T> type) {
		// A fresh home activity is built on every call, so no state from an earlier call carries
		// over.
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		home.findViewById(entry).performClick();
		return next(home, type);
	}

	/** Taps a row of a list screen and starts the screen it opens. */
	static <T extends Activity> T openRow(Activity list, ListView lv, int position, Class<T> type) {
		// The row id comes from the adapter, so the item-click listener gets the same id a real
		// tap would give.
		lv.performItemClick(null, position, lv.getItemIdAtPosition(position));
		return next(list, type);
	}

	static AlertDialog latestDialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Presses one of a dialog's buttons and lets its handler run. */
	static void press(AlertDialog dialog, int which) {
		dialog.getButton(which).performClick();
		// Work the click handler posts to the main looper, such as dismissing or finishing, runs
		// here before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
