package com.meldevia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brirevo.ui.R;

/**
 * Home screen whose three text views open FirstActivity, SecondActivity and ThirdActivity, and
 * which asks for confirmation when the back key is pressed. One view listener dispatches on the
 * clicked view's id. One dialog listener serves both dialog buttons and finishes the activity only
 * on the positive one.
 */
public class MainActivity extends Activity {
	private Intent intent;
	
	/** 运动选项 */
	private TextView all;
	/** 计时运动 */
	private TextView time;
	/** 智慧库 */
	private TextView wisdom;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.first);
		
		all = (TextView) findViewById(R.id.all);
		all.setOnClickListener(listener);
		time = (TextView) findViewById(R.id.time);
		time.setOnClickListener(listener);
		wisdom = (TextView) findViewById(R.id.wisdom);
		wisdom.setOnClickListener(listener);
		
		
		
	}
	
	/**
	 * Shared by all three text views registered in onCreate; a view id outside these cases does
	 * nothing.
	 */
	View.OnClickListener listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.all:	//运动选项
				intent = new Intent(MainActivity.this, FirstActivity.class);
				startActivity(intent);
				break;
			case R.id.time:	//计时运动
				intent = new Intent(MainActivity.this, SecondActivity.class);
				startActivity(intent);
				break;
			case R.id.wisdom:	//智慧库
				intent = new Intent(MainActivity.this, ThirdActivity.class);
				startActivity(intent);
				break;
			}
		}
	};
	
	DialogInterface.OnClickListener listeners = new DialogInterface.OnClickListener() {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case AlertDialog.BUTTON_POSITIVE:
				finish();	//退出程序
				break;
			// The negative button only lets the dialog close, and the activity stays open.
			case AlertDialog.BUTTON_NEGATIVE:
				break;
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			AlertDialog isback = new AlertDialog.Builder(this)
					.create();
			isback.setTitle("温馨提示");
			isback.setIcon(R.drawable.j4);
			isback.setMessage("你确定退出本程序吗？");
			// setButton and setButton2 attach the positive and negative buttons, which are the two
			// cases that listeners handles.
			isback.setButton("确定", listeners);
			isback.setButton2("取消", listeners);
			isback.show();
		}
		// Every key, back included, is reported as not handled, and the superclass method is never
		// called.
		return false;
	}

	
}
