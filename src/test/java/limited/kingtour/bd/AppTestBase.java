package limited.kingtour.bd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the app's screens under Robolectric against the backend stand-in on a free loopback port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	
	protected BackendServer server;
	protected Application app;
	
	@Before
	public void startServer() throws Exception {
		// Port 0 takes a free port, so tests never clash with each other or with AppRun's 8080.
		server = new BackendServer(0);
		server.start();
		app = RuntimeEnvironment.getApplication();
		// The setting that points the app at its server, as MainActivity writes it.
		prefs("Api").edit().putString("Api", "http://127.0.0.1:" + server.getPort() + "/").commit();
	}
	
	@After
	public void stopServer() {
		server.stop();
	}
	
	protected android.content.SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, Context.MODE_PRIVATE);
	}
	
	/** Stores a signed-in user as a successful sign-in does. */
	protected void signIn(String email, String password) {
		// "Logged" is stored as the string "True", which is the value MainActivityTest uses to
		// reach home.
		prefs("User").edit().putString("Logged", "True").putString("Email", email).putString("Password", password).commit();
	}
	
	protected <T extends Activity> T start(Class<T> screen) {
		return start(screen, new Intent(app, screen));
	}
	
	protected <T extends Activity> T start(Class<T> screen, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
		return controller.setup().get();
	}
	
	/** Lets the main looper run what the network threads post, until the condition holds. */
	protected void waitUntil(BooleanSupplier condition) {
		// Ten-second limit. The condition is checked after each idle, so work posted during the
		// sleep runs before the check.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			// Checked after the condition, so a condition that holds at the deadline still passes.
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}
	
	/** Lets the main looper run what arrives for the given time, for replies that change nothing visible. */
	protected void waitFor(long millis) {
		long end = System.currentTimeMillis() + millis;
		// Built on waitUntil so the main looper keeps running for the whole wait.
		waitUntil(() -> System.currentTimeMillis() > end);
	}
	
	protected void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// The idle runs what the click posted to the main looper before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}
	
	protected void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}
	
	protected String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}
	
	protected boolean shown(Activity screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}
	
	/** The text of the latest toast: a plain one, or the text view a SweetToast shows. */
	protected String toast() {
		Toast toast = ShadowToast.getLatestToast();
		if (toast == null) {
			return null;
		}
		return toast.getView() instanceof TextView ? ((TextView) toast.getView()).getText().toString() : ShadowToast.getTextOfLatestToast();
	}
	
	protected void waitForToast(String text) {
		waitUntil(() -> text.equals(toast()));
	}
	
	/** The content of the latest dialog shown. */
	protected View dialog() {
		// Null until a dialog has been shown.
		return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}
	
	protected String nextScreen(Activity screen) {
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Each call takes the intent off the started list, so a second call sees the next start or
		// null.
		return next == null ? null : next.getComponent().getClassName();
	}
}
