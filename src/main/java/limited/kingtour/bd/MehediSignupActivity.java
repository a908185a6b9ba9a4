/*
 * Registration form. When all four fields are non-empty and no VPN is reported, SignUp POSTs
 * username, email, number and password as form fields to the base URL plus "signup.php". The exact
 * reply "Signup Success" is toasted and closes the screen, returning to whichever screen opened
 * it. Any other reply text is toasted and the form stays open. Nothing is saved locally, and
 * transport errors produce no message.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

public class MehediSignupActivity extends AppCompatActivity {
	
	/**
	 * Rebuilt for each tap and cleared once the request is queued.
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	
	private LinearLayout BG;
	private TextView Title;
	private EditText Username;
	private EditText Email;
	private EditText Number;
	private EditText Password;
	private TextView SignUp;
	
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences Api;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_signup);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Title = findViewById(R.id.Title);
		Username = findViewById(R.id.Username);
		Email = findViewById(R.id.Email);
		Number = findViewById(R.id.Number);
		Password = findViewById(R.id.Password);
		SignUp = findViewById(R.id.SignUp);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		SignUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Emptiness is tested on the raw text, so whitespace-only input counts as filled;
				// the email and number are not checked for format.
				if (Username.getText().toString().isEmpty() || Email.getText().toString().isEmpty() || Number.getText().toString().isEmpty() || Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// When a VPN is reported, no request is made and the form keeps its input.
					if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
					}
					else {
						Map = new HashMap<>();
						Map.put("username", Username.getText().toString());
						Map.put("email", Email.getText().toString());
						Map.put("number", Number.getText().toString());
						Map.put("password", Password.getText().toString());
						// setParams copies the map and ignores the 0, so Map.clear() right after
						// does not empty the form body.
						MySql.setParams(Map, 0);
						// Each tap sends a new request; nothing blocks further taps while one is
						// in flight.
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat("signup.php"), "", _MySql_request_listener);
						Map.clear();
					}
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Exact, case-sensitive match: surrounding whitespace or a JSON-wrapped reply
				// falls into the else branch and is shown as raw text.
				if (_response.equals("Signup Success")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Signup Success");
					finish();
					overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
				}
				else {
					SketchwareUtil.showMessage(getApplicationContext(), _response);
				}
			}
			
			// Transport failures give the user no feedback.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// Dark fill, grey ripple, a 360 px radius for pill-shaped ends, and no border.
		_RippleRound(SignUp, "#1E1E1E", "#979797", 360, 0, "#FFFFFF");
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Builds the ripple background. _color is the fill, _color2 is the ripple for every state,
	 * _rad is the corner radius in pixels, and _stroke is the border width; the border colour may
	 * omit the "#".
	 */
	public void _RippleRound(final View _view, final String _color, final String _color2, final double _rad, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(_color));
		gradientDrawable.setCornerRadius((float)_rad);
		gradientDrawable.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList colorStateList = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color2)});
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(colorStateList, gradientDrawable, null);
		_view.setBackground(rippleDrawable);
	}
	
}
