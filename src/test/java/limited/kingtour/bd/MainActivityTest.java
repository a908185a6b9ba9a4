/*
 * Checks where MainActivity sends the user: to login with no stored sign-in, and to home once User
 * holds Logged as True, in which case it also sets the App_Notice flag to true.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	
	private String start() {
		Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Each call builds a fresh MainActivity and returns the class name of the screen it
		// started.
		return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
	}
	
	@Test
	public void startOpensLoginWithoutStoredLoginAndHomeWithIt() {
		assertEquals(MehediLoginActivity.class.getName(), start());
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences("User", Context.MODE_PRIVATE).edit().putString("Logged", "True").commit();
		assertEquals(MehediHomeActivity.class.getName(), start());
		assertEquals("true", context.getSharedPreferences("App_Notice", Context.MODE_PRIVATE).getString("AppNotice", ""));
	}
}
