/*
 * Checks the two menu dialogs of a sport or wisdom detail screen. Menu item 0 opens a font dialog
 * whose radio buttons restyle the preview tv1 at once but reach the analysis text only on OK. Menu
 * item 1 opens a background picker that applies its choice on tap. Both tests reach the first
 * row's detail screen through Screens and run the same checks on it.
 */
package com.meldevia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brirevo.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// At a density above 1 a size in pixels differs from the same number in sp.
@Config(qualifiers = "xhdpi")
@RunWith(RobolectricTestRunner.class)
public class DetailDialogsTest {

	@Test
	public void sportDetailRestylesTextAndBackground() {
		FirstActivity list = Screens.fromHome(R.id.all, FirstActivity.class);
		checkDialogs(Screens.openRow(list, (ListView) list.findViewById(R.id.lv), 0, SecondListActivity.class));
	}

	@Test
	public void wisdomDetailRestylesTextAndBackground() {
		ThirdActivity list = Screens.fromHome(R.id.wisdom, ThirdActivity.class);
		checkDialogs(Screens.openRow(list, (ListView) list.findViewById(R.id.list), 0, ThirdListActivity.class));
	}

	private void checkDialogs(Activity detail) {
		TextView analysis = detail.findViewById(R.id.analysis);
		// The starting color and size are kept so that pressing OK with nothing picked can be
		// compared against them.
		int color = analysis.getCurrentTextColor();
		float size = analysis.getTextSize();

		// OK with nothing picked keeps the text as it was.
		shadowOf(detail).clickMenuItem(0);
		Screens.press(Screens.latestDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(color, analysis.getCurrentTextColor());
		assertEquals(size, analysis.getTextSize(), 0.01f);

		shadowOf(detail).clickMenuItem(0);
		AlertDialog font = Screens.latestDialog();
		TextView preview = font.findViewById(R.id.tv1);
		((RadioButton) font.findViewById(R.id.r3)).performClick();
		// The pick shows on the preview straight away, before any button is pressed.
		assertEquals(0xffffff00, preview.getCurrentTextColor());
		RadioButton largest = font.findViewById(R.id.r12);
		largest.performClick();
		// The expected size is read from the radio button itself rather than written as a number,
		// so the check holds whatever size the layout gives r12. Under xhdpi, a size applied in
		// the wrong unit would not match.
		assertEquals(largest.getTextSize(), preview.getTextSize(), 0.01f);
		// OK copies both picks from the preview onto the analysis text.
		Screens.press(font, AlertDialog.BUTTON_POSITIVE);
		assertEquals(0xffffff00, analysis.getCurrentTextColor());
		assertEquals(largest.getTextSize(), analysis.getTextSize(), 0.01f);

		shadowOf(detail).clickMenuItem(0);
		font = Screens.latestDialog();
		((RadioButton) font.findViewById(R.id.r4)).performClick();
		((RadioButton) font.findViewById(R.id.r7)).performClick();
		// Cancel after picking r4 and r7 must leave the color and size from the last OK, so picks
		// touch only the preview.
		Screens.press(font, AlertDialog.BUTTON_NEGATIVE);
		assertEquals(0xffffff00, analysis.getCurrentTextColor());
		assertEquals(largest.getTextSize(), analysis.getTextSize(), 0.01f);

		// No button is pressed here: tapping iv6 alone must switch the lin background to drawable
		// b.
		shadowOf(detail).clickMenuItem(1);
		Screens.latestDialog().findViewById(R.id.iv6).performClick();
		// Each load of a resource gives a new Drawable object, so the shared ConstantState is
		// compared instead.
		assertSame(detail.getDrawable(R.drawable.b).getConstantState(),
				detail.findViewById(R.id.lin).getBackground().getConstantState());
	}
}
