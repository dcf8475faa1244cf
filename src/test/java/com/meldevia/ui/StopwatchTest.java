/*
 * Drives the stopwatch screen through start, pause, resume and clear on Robolectric's paused main
 * looper, moving fake time forward and reading the Chronometer's text after each step.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertEquals;

import android.widget.Chronometer;
import android.widget.TextView;

import com.brirevo.ui.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest {

	@Test
	public void countsFromStartPausesResumesAndClears() {
		SecondActivity watch = Screens.fromHome(R.id.time, SecondActivity.class);
		Chronometer chronometer = watch.findViewById(R.id.chronometer);
		TextView stop = watch.findViewById(R.id.stop);
		// Robolectric adds the window without marking the app visible, and a Chronometer ticks only
		// while its window is visible.
		chronometer.getViewRootImpl().dispatchAppVisibility(true);

		// Five seconds pass before start, so the later 00:03 shows that counting begins at the
		// start tap and not when the screen is created.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		watch.findViewById(R.id.start).performClick();
		// 3.5 seconds are counted, and the display shows whole seconds, so it reads 00:03.
		ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS);
		assertEquals("00:03", chronometer.getText().toString());

		// One tap pauses, and the paused time is left out once it goes on.
		stop.performClick();
		assertEquals("继续计时", stop.getText().toString());
		// Five seconds pass while paused, and the display must not move.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertEquals("00:03", chronometer.getText().toString());
		stop.performClick();
		assertEquals("停止计时", stop.getText().toString());
		// 3.5 plus 1 gives 4.5 counted seconds, shown as 00:04; had the 5 paused seconds counted,
		// it would read 00:09.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals("00:04", chronometer.getText().toString());

		// Clearing resets the display to 00:00 and gives the button the same label as after a
		// pause, leaving the watch stopped.
		watch.findViewById(R.id.delete).performClick();
		assertEquals("00:00", chronometer.getText().toString());
		assertEquals("继续计时", stop.getText().toString());
	}
}
