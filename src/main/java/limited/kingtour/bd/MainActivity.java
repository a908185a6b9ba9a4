/*
 * Routes each launch to the right first screen. It stores the backend base URL from the api_url
 * string resource in the "Api" preferences and sets the notice flag to "true". It then opens the
 * home screen when the "User" preferences hold Logged = "True", and the login screen otherwise.
 * Finally it finishes itself, so Back never returns to this screen.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

public class MainActivity extends AppCompatActivity {
	
	private SharedPreferences Api;
	private SharedPreferences User;
	private SharedPreferences Mehedi_Notice;
	private Intent Screen = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Mehedi_Notice = getSharedPreferences("App_Notice", Activity.MODE_PRIVATE);
	}
	
	private void initializeLogic() {
		// The backend base URL comes from the api_url setting; each launch shows the popup notice once.
		Api.edit().putString("Api", getString(R.string.api_url)).commit();
		Mehedi_Notice.edit().putString("AppNotice", "true").commit();
		// The match is exact and case-sensitive: a missing key yields "", and a lower-case "true"
		// also leads to login.
		if (User.getString("Logged", "").equals("True")) {
			Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
		}
		else {
			Screen.setClass(getApplicationContext(), MehediLoginActivity.class);
		}
		startActivity(Screen);
		finish();
	}
}
