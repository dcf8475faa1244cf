/*
 * Checks that the sport and wisdom list screens show their table rows in query order, and that
 * tapping each row opens a detail screen with that row's analysis. The expected values come from
 * querying the same database through DBHelper, so the checks follow the seed data rather than
 * fixed strings. A third test starts the wisdom detail with an _id that has no row.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.brirevo.ui.R;
import com.meldevia.dbhelper.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

	@Test
	public void sportListShowsEveryNameAndOpensItsAnalysis() {
		FirstActivity list = Screens.fromHome(R.id.all, FirstActivity.class);
		checkRows(list, (ListView) list.findViewById(R.id.lv),
				"select s_name, s_analysis from Select_Body", SecondListActivity.class);
	}

	@Test
	public void wisdomListShowsEveryNameAndOpensItsAnalysis() {
		ThirdActivity list = Screens.fromHome(R.id.wisdom, ThirdActivity.class);
		checkRows(list, (ListView) list.findViewById(R.id.list),
				"select w_name, w_analysis from Wisdom_Body", ThirdListActivity.class);
	}

	@Test
	public void wisdomWithoutRowKeepsLayoutText() {
		// The four wisdom rows get ids 1 to 4, so 9999 matches nothing and the detail screen keeps
		// the text from its layout.
		ThirdListActivity detail = Robolectric.buildActivity(ThirdListActivity.class,
				new Intent().putExtra("_id", 9999)).setup().get();
		assertEquals("暂无内容", ((TextView) detail.findViewById(R.id.analysis)).getText().toString());
	}

	/** Each row of the query, name then analysis, must be listed in order and open its analysis. */
	private void checkRows(Activity list, ListView lv, String query, Class<? extends Activity> detail) {
		// Built on the list activity's context, this opens the same sport.db that the screens
		// read.
		Cursor rows = new DBHelper(list).getReadableDatabase().rawQuery(query, null);
		// A non-empty table is required, since an empty one would pass the row loop without
		// checking anything.
		assertTrue(rows.getCount() > 0);
		assertEquals(rows.getCount(), lv.getCount());
		// The index i follows the cursor position. The query has no ORDER BY, so this relies on
		// the list and the query both returning insertion order.
		for (int i = 0; rows.moveToNext(); i++) {
			// With no view to reuse, the adapter builds a fresh row; the cast expects each row to
			// be a single TextView.
			TextView line = (TextView) lv.getAdapter().getView(i, null, lv);
			assertEquals(rows.getString(0), line.getText().toString());
			// Each tap is made on the same list activity, and next takes the detail intent that
			// this tap queued.
			Activity shown = Screens.openRow(list, lv, i, detail);
			assertEquals(rows.getString(1), ((TextView) shown.findViewById(R.id.analysis)).getText().toString());
		}
		rows.close();
	}
}
