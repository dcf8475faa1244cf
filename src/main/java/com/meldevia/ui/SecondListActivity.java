/*
 * Shows the s_analysis text of one Select_Body row, chosen by the int _id extra of the launching
 * intent, and lets the user restyle it from a two-item options menu. The font dialog previews a
 * color and size on its own tv1 and stores them in the color and size fields, which its OK button
 * copies onto analysis. In the background dialog, tapping an image sets lin's background at once.
 * onCreate must run first: it finds analysis and lin and seeds color and size from analysis, and
 * each dialog opened afterwards overwrites the builder, view and tv1 fields.
 */
package com.meldevia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brirevo.ui.R;
import com.meldevia.dbhelper.DBHelper;

public class SecondListActivity extends Activity{

	private TextView analysis;
	DBHelper helper;
	SQLiteDatabase db;
	Intent intent;
	
	
    private ImageView iv1;
	private ImageView iv2;
	private ImageView iv3;
	private ImageView iv4;
	private ImageView iv5;
	private ImageView iv6;
	private LinearLayout lin;
	
	private RadioGroup rg1; 
	private RadioGroup rg2; 
	private AlertDialog.Builder builder;
	private View view;
	
	private float size;
	private int color;
	private TextView tv1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.secondlist);
		
		analysis=(TextView)findViewById(R.id.analysis);
		lin=(LinearLayout)findViewById(R.id.lin);
		// size is read in pixels here, the same unit the OK handler passes with COMPLEX_UNIT_PX
		// when it writes size back, so the number is never scaled twice.
		size=analysis.getTextSize();
		color=analysis.getCurrentTextColor();
		
		Intent intent=this.getIntent();
		// -1 is the fallback when the intent carries no _id extra.
		int _id=intent.getIntExtra("_id", -1);
		
		helper=new DBHelper(this);
		db=helper.getReadableDatabase();
		System.out.println(_id+"");
		Cursor cursor=db.rawQuery("select * from Select_Body where _id="+_id,null);
		// Only the first returned row is read, and its s_analysis column replaces the text the
		// layout gave analysis.
		cursor.moveToFirst();
		   String sanalysis=cursor.getString(cursor.getColumnIndex("s_analysis"));
		   analysis.setText(sanalysis);
		cursor.close();
		// The text is already copied into the view, so the cursor and the database are both closed
		// before onCreate returns.
		db.close();
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		   // Item ids 0 and 1 are the cases matched in onOptionsItemSelected, and the order
		   // argument puts the font item before the background item.
		   menu.add(0,0,1,"设置字体");
		   menu.add(0,1,2,"设置背景");
		   return super.onCreateOptionsMenu(menu);
	}
//2.重写 onOptionsItemSelected(MenuItem item)方法（获取被点击的选项，再做出相应的响应）
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	     // Ids other than 0 and 1 match no case and only reach the superclass call.
	     switch(item.getItemId()){
	     case 0:
	    	 showFontDialog();
	    	 Toast.makeText(SecondListActivity.this, "实现字体的设置", 300).show();
	    	 break;
	     case 1:
	    	 showBackgroundDialog();
	    	 Toast.makeText(SecondListActivity.this, "实现背景转换", 300).show();
	    	 break;
	     }
	     return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Font dialog. Picks change the preview text tv1 at once, and reach analysis only on OK. color
	 * and size are fields that are not reset here. OK applies the last values picked in any
	 * earlier dialog, or analysis's own color and size if nothing was ever picked.
	 */
	public void showFontDialog(){
		
		// Each call builds a new builder and inflates a new dialog layout, so tv1, rg1 and rg2
		// always point at the newest dialog's views.
		builder=new AlertDialog.Builder(this);
		builder.setTitle("设置字体");
		
		view=getLayoutInflater().inflate(R.layout.dialog,null);
		builder.setView(view);
		
		
		tv1=(TextView) view.findViewById(R.id.tv1);
		
		rg1 = (RadioGroup) view.findViewById(R.id.rg1);
		rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// An id that matches no case, such as -1 after the group is cleared, leaves color
				// and the preview unchanged.
				int rid = group.getCheckedRadioButtonId();  
                switch(rid){
                case R.id.r1:
                	// r1 and r2 set the same color. r5's color is transparent, so the text is
                	// hidden.
                	color=Color.MAGENTA;
                	tv1.setTextColor(color);
                	break;
                case R.id.r2:
                	color=Color.MAGENTA;
                	tv1.setTextColor(color);
                	break;
                case R.id.r3:
                	color=Color.YELLOW;
                	tv1.setTextColor(color);
                	break;
                case R.id.r4:
                	color=Color.GREEN;
                	tv1.setTextColor(color);
                	break;
                case R.id.r5:
                	color=Color.TRANSPARENT;
                	tv1.setTextColor(color);
                	break;
                case R.id.r6:
                	color=Color.DKGRAY;
                	tv1.setTextColor(color);
                	break;
                	
                }
			}});
		rg2 = (RadioGroup) view.findViewById(R.id.rg2);
		rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				int rid = group.getCheckedRadioButtonId();  
                // The checked button is looked up in the dialog's view, because each size button
                // carries its own text size.
                RadioButton checked=(RadioButton) view.findViewById(rid);
                switch(rid){
                case R.id.r7:
                case R.id.r8:
                case R.id.r9:
                case R.id.r10:
                case R.id.r11:
                case R.id.r12:
                	// All six buttons share this branch, so the size choices come from the dialog
                	// layout, not from this code. For example, a button styled at 20sp on a screen
                	// with scaled density 2.0 reports 40.0, and tv1 is then drawn at 40 px.
                	size=checked.getTextSize();
                	tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
                    break;
				}
			}});
		
		
		//设置确定按钮
		builder.setPositiveButton("确定", new AlertDialog.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Only analysis is changed here; the preview tv1 belongs to the dialog and is
				// discarded with it.
				analysis.setTextColor(color);
				analysis.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
			}
		});						
		//设置取消按钮，点击后关闭对话框
		builder.setNegativeButton("取消", null);
								
		builder.create().show(); 	
	}
	
    public void showBackgroundDialog(){
		
		// This reuses the same builder and view fields as the font dialog and adds only a Cancel
		// button, because each image tap already applies its background.
		builder=new AlertDialog.Builder(this);
		builder.setTitle("设置背景");
		
	
		view=getLayoutInflater().inflate(R.layout.bg,null);
		builder.setView(view);
		
		iv1=(ImageView)view.findViewById(R.id.iv1);
		iv1.setOnClickListener(listener);
		iv2=(ImageView)view.findViewById(R.id.iv2);
		iv2.setOnClickListener(listener);
		iv3=(ImageView)view.findViewById(R.id.iv3);
		iv3.setOnClickListener(listener);
		iv4=(ImageView)view.findViewById(R.id.iv4);
		iv4.setOnClickListener(listener);
		iv5=(ImageView)view.findViewById(R.id.iv5);
		iv5.setOnClickListener(listener);
		iv6=(ImageView)view.findViewById(R.id.iv6);
		iv6.setOnClickListener(listener);
		
		//设置取消按钮，点击后关闭对话框
		builder.setNegativeButton("取消", null);
								
		builder.create().show(); 
		
	}
	  /**
	   * A single listener serves all six images and picks the drawable by view id. The background
	   * is set on lin immediately, and Cancel does not undo it. A view with any other id matches
	   * no case and changes nothing.
	   */
	  View.OnClickListener listener=new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				switch(v.getId()){
				case R.id.iv1:
					lin.setBackgroundResource(R.drawable.a);
					break;
				case R.id.iv2:
					lin.setBackgroundResource(R.drawable.c);
					break;
				case R.id.iv3:
					lin.setBackgroundResource(R.drawable.d);
					break;
				case R.id.iv4:
					lin.setBackgroundResource(R.drawable.e);
					break;
				case R.id.iv5:
					lin.setBackgroundResource(R.drawable.f);
					break;
				case R.id.iv6:
					lin.setBackgroundResource(R.drawable.b);
					break;

				}

			}};
    
}
