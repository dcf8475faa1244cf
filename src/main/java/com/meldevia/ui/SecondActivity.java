package com.meldevia.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevo.ui.R;

/**
 * Runs a stopwatch on a Chronometer with start, pause/resume and reset buttons. One shared click
 * listener moves the chronometer's base and keeps isTimer, elapsedTime and the pause button's
 * label in step. This means a pause followed by a resume counts only running time. The options
 * menu has the same four entries as FirstActivity, and here id 2 reopens this screen.
 */
public class SecondActivity extends Activity {
	/**
	 * True while the stopwatch runs. Start sets it, the stop button flips it and reset clears it.
	 */
	private boolean isTimer = false;
	/** Time counted before the last pause, kept out of the base while paused. */
	private long elapsedTime = 0;
	private Intent intent;
	private Chronometer timer;
	private TextView stepTimeTV, setclock, cancelclock, closeclock;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);
		timer = (Chronometer) findViewById(R.id.chronometer);
		// The "%s" format shows only the chronometer's own time text, with nothing around it.
		timer.setFormat("%s");
		setclock = (TextView) findViewById(R.id.start);
		setclock.setOnClickListener(listener);
		cancelclock = (TextView) findViewById(R.id.stop);
		cancelclock.setOnClickListener(listener);
		closeclock = (TextView) findViewById(R.id.delete);
		closeclock.setOnClickListener(listener);
	}

	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.start:
				// Setting the base to now restarts the display at zero, whatever was counted
				// before; elapsedTime is overwritten at the next pause.
				timer.setBase(SystemClock.elapsedRealtime());
				timer.start();
				isTimer = true;
				cancelclock.setText("停止计时");
				break;
			case R.id.stop:
				if (isTimer) {
					timer.stop();
					// Saves the running time at the pause. For example, a base of 10000 ms and a
					// current time of 25000 ms give an elapsedTime of 15000. Resuming at 40000
					// then sets the base to 25000, so the display carries on from 15 s.
					elapsedTime = SystemClock.elapsedRealtime() - timer.getBase();
					cancelclock.setText("继续计时");
					isTimer = false;
				} else {
					// The base moves on by the time spent paused, so only running time is shown.
					timer.setBase(SystemClock.elapsedRealtime() - elapsedTime);
					timer.start();
					cancelclock.setText("停止计时");
					isTimer = true;
				}
				break;
			case R.id.delete:
				// A base of now with the chronometer stopped leaves the display at zero. With
				// isTimer false and the resume label shown, the next press of the pause button
				// resumes from an elapsedTime of 0.
				timer.setBase(SystemClock.elapsedRealtime());
				timer.stop();
				elapsedTime = 0;
				isTimer = false;
				cancelclock.setText("继续计时");
				break;
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 0, 1, "功能界面");
		menu.add(0, 1, 2, "运动选项");
		menu.add(0, 2, 3, "计时运动");
		menu.add(0, 3, 4, "智慧库");

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			intent = new Intent(SecondActivity.this, MainActivity.class);
			startActivity(intent);
			Toast.makeText(this, "功能界面", 300).show();
			break;
		case 1:
			intent = new Intent(SecondActivity.this, FirstActivity.class);
			startActivity(intent);
			Toast.makeText(this, "运动选项", 300).show();
			break;

		case 2:
			intent = new Intent(SecondActivity.this, SecondActivity.class);
			startActivity(intent);
			Toast.makeText(this, "计时运动", 300).show();
			break;
		case 3:
			intent = new Intent(SecondActivity.this, ThirdActivity.class);
			startActivity(intent);
			Toast.makeText(this, "智慧库", 300).show();
			break;
		}

		return super.onOptionsItemSelected(item);
	}

}
