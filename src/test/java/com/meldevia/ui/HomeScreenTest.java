/*
 * Checks the home screen. Each of its three entries starts its own screen, and the back key raises
 * a confirm dialog whose negative button keeps the activity and whose positive button finishes it.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.KeyEvent;

import com.brirevo.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	@Test
	public void eachEntryOpensItsScreen() {
		Screens.fromHome(R.id.all, FirstActivity.class);
		Screens.fromHome(R.id.time, SecondActivity.class);
		Screens.fromHome(R.id.wisdom, ThirdActivity.class);
	}

	@Test
	public void backAsksBeforeLeaving() {
		MainActivity home = Robolectric.setupActivity(MainActivity.class);
		// Only a key-down event is sent, so the dialog has to appear on key down alone.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.press(Screens.latestDialog(), AlertDialog.BUTTON_NEGATIVE);
		// Cancel leaves the activity running, and a second back press must raise a new dialog.
		assertFalse(home.isFinishing());

		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Screens.press(Screens.latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(home.isFinishing());
	}
}
