/*
 * Runs the app end to end for a person to watch: starts the backend server, launches MainActivity,
 * and passes each screen it starts through show(). If a login is given, it signs in and follows
 * the screen that sign-in opens.
 */
package limited.kingtour.bd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * Starts the app as its host does: the backend stand-in on port 8080 (the app's default setting),
 * then MainActivity under Robolectric. Prints each screen reached and leaves a screenshot of it
 * under target/. With -Dlogin=email:password it then signs in on the login screen.
 * Run: mvn -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
	
	@Test
	public void run() throws Exception {
		// Started before any activity so the first requests find it, and stopped in the finally
		// block even when a screen throws.
		BackendServer server = new BackendServer(8080);
		server.start();
		try {
			Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			Activity screen = show(main);
			String login = System.getProperty("login", "");
			// Signs in only when the first screen is login and the property holds a colon; a split
			// limit of 2 keeps later colons in the password, so "a:b:c" gives email "a" and
			// password "b:c".
			if (screen instanceof MehediLoginActivity && login.contains(":")) {
				((TextView) screen.findViewById(R.id.Email)).setText(login.split(":", 2)[0]);
				((TextView) screen.findViewById(R.id.Password)).setText(login.split(":", 2)[1]);
				screen.findViewById(R.id.Login).performClick();
				// Runs posted work for up to ten seconds and stops early once the login screen is
				// finishing.
				long end = System.currentTimeMillis() + 10000;
				while (!screen.isFinishing() && System.currentTimeMillis() < end) {
					shadowOf(Looper.getMainLooper()).idle();
					Thread.sleep(20);
				}
				show(screen);
			}
		} finally {
			server.stop();
		}
	}
	
	/**
	 * Builds the activity that from last started, idles the main looper for three seconds so its
	 * replies can land, then draws the decor view into a bitmap and saves it as a PNG named after
	 * the class.
	 */
	private Activity show(Activity from) throws Exception {
		// getNextStartedActivity removes the intent it returns, so each call moves exactly one
		// screen forward.
		Intent next = shadowOf(from).getNextStartedActivity();
		if (next == null) {
			System.out.println("Screen: " + from.getClass().getSimpleName() + " (no next screen)");
			return from;
		}
		Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
		long end = System.currentTimeMillis() + 3000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		View root = screen.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		String file = "target/" + screen.getClass().getSimpleName() + ".png";
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + screen.getClass().getSimpleName() + ", screenshot " + file);
		return screen;
	}
}
