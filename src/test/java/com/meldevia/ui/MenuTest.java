/*
 * Checks the options menu of the sport list and stopwatch screens: menu item i must start the
 * activity in TARGETS[i] and show TOASTS[i] as the latest toast.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brirevo.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * TARGETS and TOASTS are parallel arrays indexed by menu item position, so they must have the
	 * same length and order as the menu.
	 */
	private static final Class<?>[] TARGETS = { MainActivity.class, FirstActivity.class, SecondActivity.class,
			ThirdActivity.class };
	private static final String[] TOASTS = { "功能界面", "运动选项", "计时运动", "智慧库" };

	@Test
	public void sportListMenuOpensEachScreen() {
		checkMenu(Screens.fromHome(R.id.all, FirstActivity.class));
	}

	@Test
	public void stopwatchMenuOpensEachScreen() {
		checkMenu(Screens.fromHome(R.id.time, SecondActivity.class));
	}

	@SuppressWarnings("unchecked")
	private void checkMenu(Activity screen) {
		for (int item = 0; item < TARGETS.length; item++) {
			shadowOf(screen).clickMenuItem(item);
			// The unchecked cast is needed because the array holds Class<?>; next then checks the
			// class name, so a wrong entry fails there. Each call takes one queued intent, so
			// every item is matched to its own start.
			Screens.next(screen, (Class<? extends Activity>) TARGETS[item]);
			assertEquals(TOASTS[item], ShadowToast.getTextOfLatestToast());
		}
	}
}
