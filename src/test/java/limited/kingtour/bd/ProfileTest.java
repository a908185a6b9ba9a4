package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProfileTest extends AppTestBase {
	
	@Test
	public void showsUserAndChangesPassword() {
		signIn("rahim@example.com", "secret1");
		MehediProfileActivity profile = start(MehediProfileActivity.class);
		waitUntil(() -> "01711111111".equals(text(profile, R.id.Number)));
		assertEquals("Rahim", text(profile, R.id.Name));
		assertEquals("Rahim", text(profile, R.id.UserName));
		assertEquals("rahim@example.com", text(profile, R.id.Email11));
		assertEquals("rahim@example.com", text(profile, R.id.Email));
		type(profile, R.id.OldPass, "secret1");
		type(profile, R.id.NewPass, "newpass1");
		type(profile, R.id.ConfirmPass, "newpass2");
		click(profile, R.id.Change);
		assertEquals("Password Mismatch!", toast());
		type(profile, R.id.NewPass, "abc");
		type(profile, R.id.ConfirmPass, "abc");
		click(profile, R.id.Change);
		assertEquals("Password Minimum 6 Digits", toast());
		type(profile, R.id.OldPass, "wrong1");
		type(profile, R.id.NewPass, "newpass1");
		type(profile, R.id.ConfirmPass, "newpass1");
		click(profile, R.id.Change);
		waitForToast("Old Password Is Incorrect!");
		type(profile, R.id.OldPass, "secret1");
		click(profile, R.id.Change);
		waitForToast("Password Changed Successfully");
		MehediLoginActivity login = start(MehediLoginActivity.class);
		type(login, R.id.Email, "rahim@example.com");
		type(login, R.id.Password, "newpass1");
		click(login, R.id.Login);
		waitUntil(() -> login.isFinishing());
		assertEquals(MehediHomeActivity.class.getName(), nextScreen(login));
	}
	
	private String text(android.app.Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}
}
