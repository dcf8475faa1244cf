/*
 * Lists the s_name value of every row in the Select_Body table and opens SecondListActivity for
 * the tapped row. onCreate opens the database through DBHelper and gives the query cursor to a
 * SimpleCursorAdapter that feeds the list. A tap passes that row's id on as an extra, and
 * onDestroy closes the same cursor. The options menu offers four screens, chosen by item ids 0 to
 * 3.
 */
package com.meldevia.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevo.ui.R;
import com.meldevia.dbhelper.DBHelper;

public class FirstActivity extends Activity {
	private ListView lv;
	private TextView first, second, third, four;
	DBHelper helper;
	SQLiteDatabase db;
	Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		lv = (ListView) findViewById(R.id.lv);

		helper = new DBHelper(FirstActivity.this);
		db = helper.getWritableDatabase();
		// SimpleCursorAdapter needs the result to hold a column named _id, so select * relies on
		// the table having one.
		Cursor cursor = db.rawQuery("select * from Select_Body", null);
		final SimpleCursorAdapter adapter = new SimpleCursorAdapter(
				FirstActivity.this, R.layout.listline, cursor,
				new String[] { "s_name" },
				new int[] { R.id.Sportname });
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The adapter returns the row's _id value, narrowed here to int, so the receiving
				// screen must read the "_id" extra as an int.
				int _id = (int) adapter.getItemId(position);
				intent = new Intent(FirstActivity.this, SecondListActivity.class);
				intent.putExtra("_id", _id);
				startActivity(intent);
			}
		});

		db.close();

	}

	@Override
	protected void onDestroy() {
		// The cursor was only a local variable in onCreate, so it is reached again through the
		// list's adapter and closed.
		super.onDestroy();
		((SimpleCursorAdapter) lv.getAdapter()).getCursor().close();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The second argument of each item is the id that onOptionsItemSelected switches on, and
		// the fourth sets its place in the menu.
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
			intent = new Intent(FirstActivity.this, MainActivity.class);
			startActivity(intent);
			Toast.makeText(this, "功能界面", 300).show();
			break;
		case 1:
			intent = new Intent(FirstActivity.this, FirstActivity.class);
			startActivity(intent);
			Toast.makeText(this, "运动选项", 300).show();
			break;

		case 2:
			intent = new Intent(FirstActivity.this, SecondActivity.class);
			startActivity(intent);
			Toast.makeText(this, "计时运动", 300).show();
			break;
		case 3:
			intent = new Intent(FirstActivity.this, ThirdActivity.class);
			startActivity(intent);
			Toast.makeText(this, "智慧库", 300).show();
			break;
		}

		return super.onOptionsItemSelected(item);
	}

}
