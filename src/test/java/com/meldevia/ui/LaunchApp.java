/*
 * Looks up the launcher entry of package com.brirevo.ui, starts that activity under Robolectric
 * with native graphics, and draws its window into a bitmap saved as a PNG.
 */
package com.meldevia.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher would (not a test: run it by name, see README) and saves its
 * first screen as target/launch.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

	@Test
	public void start() throws Exception {
		// The intent follows whichever activity the manifest marks as launcher. If the package has
		// none, this is null and the next line throws.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.brirevo.ui");
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		View screen = Robolectric.buildActivity(type, launch).setup().get().getWindow().getDecorView();
		// The decor view has a size only after setup() has laid it out; a zero width or height
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// directory does not exist.
		File png = new File("target/launch.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println(png);
	}
}
