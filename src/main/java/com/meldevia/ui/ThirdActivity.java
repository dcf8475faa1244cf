/*
 * Lists the w_name of every Wisdom_Body row and, when a row is tapped, opens ThirdListActivity
 * with that row's _id as an int extra. The adapter's cursor stays open for as long as the list
 * shows, and onDestroy closes it.
 */
package com.meldevia.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import com.brirevo.ui.R;
import com.meldevia.dbhelper.DBHelper;

public class ThirdActivity extends Activity{

	private ListView listline;
	private TextView fanhui;
	DBHelper helper;
	SQLiteDatabase db;
	Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.third);
		
		listline=(ListView)findViewById(R.id.list);
		helper=new DBHelper(this);
		db=helper.getReadableDatabase();
		Cursor cursor=db.rawQuery("select * from Wisdom_Body",null);
		// SimpleCursorAdapter needs an _id column in the cursor, and getItemId returns that
		// column's value for each position.
		final SimpleCursorAdapter adapter=new SimpleCursorAdapter(this,R.layout.thirdline, cursor, new String[]{"w_name"}, new int[]{R.id.textline});
		listline.setAdapter(adapter);
		listline.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The id is cast to int because ThirdListActivity reads the extra with
				// getIntExtra.
				int _id=(int)adapter.getItemId(position);
				intent=new Intent(ThirdActivity.this,ThirdListActivity.class);
				intent.putExtra("_id", _id);
				startActivity(intent);
			}});
		db.close();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		((SimpleCursorAdapter)listline.getAdapter()).getCursor().close();
	}
}
