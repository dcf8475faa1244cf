/*
 * Creates sport.db the first time it is opened, with two tables of name and analysis text, and
 * fills them from the two arrays below. The list tests read these same tables through
 * getReadableDatabase to get their expected rows.
 */
package com.meldevia.dbhelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database. Select_Body holds the sports (name and how and why to do it),
 * Wisdom_Body the wisdom entries (title and text); both are filled when the database is made.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "sport.db";
	/**
	 * SQLiteOpenHelper runs onCreate only when the database file does not exist yet, so edits to
	 * the seed arrays reach only newly created databases; raising this number sends existing ones
	 * to onUpgrade instead.
	 */
	private static final int VERSION = 1;

	/**
	 * Each inner array holds two strings, bound in order to the two placeholders of the insert:
	 * name first, then analysis.
	 */
	private static final String[][] SPORTS = {
			{ "跑步", "跑步时上身放松、微微前倾，前脚掌或全脚掌着地，呼吸保持节奏。每周三到五次、每次三十分钟，可以增强心肺功能，帮助控制体重。" },
			{ "游泳", "先在岸上活动开关节，入水后从蛙泳或自由泳练起，换气要均匀。游泳几乎不伤关节，能锻炼全身肌肉，适合各个年龄的人。" },
			{ "跳绳", "双脚并拢，用手腕摇绳，跳起离地两三厘米即可，落地时屈膝缓冲。跳绳能提高协调性和耐力，十分钟就能消耗不少热量。" },
			{ "俯卧撑", "双手略宽于肩，身体从头到脚保持一条直线，下放到胸部接近地面再推起。它锻炼胸肌、肩部和手臂，随时随地都能练。" },
			{ "仰卧起坐", "屈膝仰卧，双手放在耳侧，用腹部的力量抬起上身，不要用手拉头。坚持练习可以增强腹部力量，保护腰背。" } };

	private static final String[][] WISDOMS = {
			{ "运动前先热身", "运动前花五到十分钟慢跑、活动关节，让心率和体温慢慢升高，能减少拉伤和扭伤。" },
			{ "运动后要拉伸", "运动结束后做几分钟静态拉伸，每个动作保持二十秒左右，可以缓解肌肉酸痛，保持柔韧。" },
			{ "少量多次补水", "运动中每十五到二十分钟喝一两口水，不要等到口渴再喝，也不要一次喝太多。" },
			{ "循序渐进", "运动量每周增加不超过一成，给身体适应的时间；贵在坚持，而不是一次练得太猛。" } };

	public DBHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table Select_Body(_id integer primary key autoincrement, s_name text, s_analysis text)");
		db.execSQL("create table Wisdom_Body(_id integer primary key autoincrement, w_name text, w_analysis text)");
		// Rows go in array order into fresh autoincrement tables, so the first sport gets _id 1
		// and the fifth gets _id 5; the list screens and tests rely on this order.
		for (String[] sport : SPORTS) {
			db.execSQL("insert into Select_Body(s_name, s_analysis) values(?, ?)", sport);
		}
		for (String[] wisdom : WISDOMS) {
			db.execSQL("insert into Wisdom_Body(w_name, w_analysis) values(?, ?)", wisdom);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
