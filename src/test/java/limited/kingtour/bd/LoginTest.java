/*
 * Checks the login screen against the backend server. A stored user signs in and reaches home,
 * while a missing or wrong password keeps the screen open. Forgot password needs an email before
 * it sends.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

public class LoginTest extends AppTestBase {
	
	@Test
	public void signInWithStoredUserOpensHome() {
		MehediLoginActivity login = start(MehediLoginActivity.class);
		type(login, R.id.Email, "rahim@example.com");
		type(login, R.id.Password, "secret1");
		click(login, R.id.Login);
		// Finishing shows that the reply arrived and the sign-in succeeded; the checks that follow
		// read what it stored.
		waitUntil(() -> login.isFinishing());
		assertEquals(MehediHomeActivity.class.getName(), nextScreen(login));
		assertEquals("True", prefs("User").getString("Logged", ""));
		assertEquals("rahim@example.com", prefs("User").getString("Email", ""));
	}
	
	@Test
	public void emptyFieldAndWrongPasswordAreRefused() {
		MehediLoginActivity login = start(MehediLoginActivity.class);
		type(login, R.id.Email, "rahim@example.com");
		// The toast is checked right after the click, so the empty-field refusal happens without
		// waiting on the server.
		click(login, R.id.Login);
		assertEquals("Please Fill All The Details", toast());
		type(login, R.id.Password, "wrong");
		click(login, R.id.Login);
		// A wrong password shows a dialog with a Close button instead of a toast.
		waitUntil(() -> dialog() != null && dialog().findViewById(R.id.Close) != null);
		assertTrue(!login.isFinishing());
	}
	
	@Test
	public void forgotPasswordSendsRegisteredEmail() {
		MehediLoginActivity login = start(MehediLoginActivity.class);
		click(login, R.id.ForgotEmail);
		View forgot = dialog();
		assertNotNull("forgot dialog not shown", forgot);
		forgot.findViewById(R.id.Reset).performClick();
		assertEquals("Please Enter Registered Email", toast());
		((TextView) forgot.findViewById(R.id.Email)).setText("rahim@example.com");
		forgot.findViewById(R.id.Reset).performClick();
		waitForToast("Password Reset Link Sent To Your Email");
	}
}
