package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class SignupTest extends AppTestBase {
	
	@Test
	public void newUserSignsUpFromLoginThenSignsIn() {
		MehediLoginActivity login = start(MehediLoginActivity.class);
		click(login, R.id.Tv4);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(MehediSignupActivity.class.getName(), next.getComponent().getClassName());
		MehediSignupActivity signup = start(MehediSignupActivity.class, next);
		type(signup, R.id.Username, "Sumon");
		type(signup, R.id.Email, "rahim@example.com");
		type(signup, R.id.Password, "secret4");
		click(signup, R.id.SignUp);
		assertEquals("Please Fill All The Details", toast());
		type(signup, R.id.Number, "01744444444");
		click(signup, R.id.SignUp);
		waitForToast("Email Already Registered");
		assertFalse(signup.isFinishing());
		type(signup, R.id.Email, "sumon@example.com");
		click(signup, R.id.SignUp);
		waitForToast("Signup Success");
		assertTrue(signup.isFinishing());
		type(login, R.id.Email, "sumon@example.com");
		type(login, R.id.Password, "secret4");
		click(login, R.id.Login);
		waitUntil(() -> login.isFinishing());
		assertEquals(MehediHomeActivity.class.getName(), nextScreen(login));
		assertEquals("sumon@example.com", prefs("User").getString("Email", ""));
	}
}
