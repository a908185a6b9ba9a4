/*
 * Shows the signed-in user's profile and lets them change their password, with both actions going
 * to one server endpoint. On start, the activity styles its views and then either closes if a VPN
 * is detected or posts a "one" lookup for the email stored in the "User" preferences. The reply
 * fills the name, email and number fields. The Change button validates the three password fields
 * and posts a "pass" request tagged "Pass" using the email that the lookup filled in. The update
 * listener turns the server's reply text into a success or error toast.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

/**
 * The request maps, the header map and the two RequestNetwork clients are fields that both the
 * start-up lookup and the click handler reassign, so each request builds fresh maps before
 * sending.
 */
public class MehediProfileActivity extends AppCompatActivity {
	
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private Intent Screen = new Intent();
	
	private LinearLayout TopBar;
	private SmoothNestedScrollView Scroll;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout linear1;
	private LinearLayout DxM_BG_1;
	private LinearLayout DxM_BG_2;
	private LinearLayout DxM_BG_3;
	private LinearLayout Pic;
	private TextView Name;
	private TextView Email11;
	private ImageView imageview1;
	private LinearLayout linear5;
	private LinearLayout linear13;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private ImageView imageview2;
	private TextView textview1;
	private ImageView imageview8;
	private EditText UserName;
	private ImageView imageview9;
	private EditText Email;
	private ImageView imageview10;
	private EditText Number;
	private LinearLayout linear17;
	private LinearLayout linear18;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private LinearLayout Change;
	private ImageView imageview11;
	private TextView textview2;
	private ImageView imageview12;
	private EditText OldPass;
	private ImageView imageview13;
	private EditText NewPass;
	private ImageView imageview14;
	private EditText ConfirmPass;
	private TextView textview3;
	
	private SharedPreferences User;
	private SharedPreferences Api;
	private RequestNetwork MySql;
	private RequestNetwork Update;
	
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _Update_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must run before initialize, whose findViewById calls return null without
		// the layout. initialize must run before initializeLogic, because the lookup request there
		// passes _MySql_request_listener, which is only assigned inside initialize.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_profile);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		DxM_BG_1 = (LinearLayout) findViewById(R.id.DxM_BG_1);
		DxM_BG_2 = (LinearLayout) findViewById(R.id.DxM_BG_2);
		DxM_BG_3 = (LinearLayout) findViewById(R.id.DxM_BG_3);
		Pic = (LinearLayout) findViewById(R.id.Pic);
		Name = (TextView) findViewById(R.id.Name);
		Email11 = (TextView) findViewById(R.id.Email11);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		imageview2 = (ImageView) findViewById(R.id.imageview2);
		textview1 = (TextView) findViewById(R.id.textview1);
		imageview8 = (ImageView) findViewById(R.id.imageview8);
		UserName = (EditText) findViewById(R.id.UserName);
		imageview9 = (ImageView) findViewById(R.id.imageview9);
		Email = (EditText) findViewById(R.id.Email);
		imageview10 = (ImageView) findViewById(R.id.imageview10);
		Number = (EditText) findViewById(R.id.Number);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		Change = (LinearLayout) findViewById(R.id.Change);
		imageview11 = (ImageView) findViewById(R.id.imageview11);
		textview2 = (TextView) findViewById(R.id.textview2);
		imageview12 = (ImageView) findViewById(R.id.imageview12);
		OldPass = (EditText) findViewById(R.id.OldPass);
		imageview13 = (ImageView) findViewById(R.id.imageview13);
		NewPass = (EditText) findViewById(R.id.NewPass);
		imageview14 = (ImageView) findViewById(R.id.imageview14);
		ConfirmPass = (EditText) findViewById(R.id.ConfirmPass);
		textview3 = (TextView) findViewById(R.id.textview3);
		// Both preference files are private to the app. "User" supplies the stored login email,
		// and "Api" supplies the base URL that every request prefixes to its path.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Update = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Change.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The checks run in a fixed order: any empty field, then a new and confirm
				// mismatch, then length, then the VPN check. Only the first failing rule is
				// reported.
				if (OldPass.getText().toString().isEmpty() || NewPass.getText().toString().isEmpty() || ConfirmPass.getText().toString().isEmpty()) {
					SweetToast.error(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					if (NewPass.getText().toString().equals(ConfirmPass.getText().toString())) {
						// Requires at least six characters. For example, "abc123" has length 6 and
						// passes because 5 < 6, while "abc12" fails.
						if (5 < NewPass.getText().toString().length()) {
							if (VpnDetection.IsVpnConnected(getApplicationContext())) {
								SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
							}
							else {
								// A new header map is built for each click, so an earlier
								// request's headers are never reused.
								Header = new HashMap<>();
								Header.put("User-Agent", new Object() { int key; public String toString() { key = -1202953852; byte[] bytes = {(byte) (-862198971>>>17), (byte) (-627316949>>>14), (byte) (774598121>>>2), (byte) (-1925923003>>>15), (byte) (227345074>>>21), (byte) (407195037>>>5), (byte) (-1022501365>>>19), (byte) (1766575504>>>14), (byte) (554951513>>>4), (byte) (779385521>>>24), (byte) (-1202953852>>>3)}; return new String(bytes); } }.toString());
								Update.setHeaders(Header);
								Map1 = new HashMap<>();
								Map1.put("type", "pass");
								// The email comes from the editable Email field, which the profile
								// lookup fills in. If that lookup failed, the field keeps its
								// layout text and that text is sent.
								Map1.put("email", Email.getText().toString());
								Map1.put("oldpass", OldPass.getText().toString());
								Map1.put("newpass", NewPass.getText().toString());
								Update.setParams(Map1, 0);
								// The "Pass" tag is what _Update_request_listener uses to pick the
								// password-change branch. The path string is appended to the
								// stored base URL, and an unset base URL gives just the path.
								Update.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int key; public String toString() { key = -1017370062; byte[] bytes = {(byte) (910783991>>>8), (byte) (1117580665>>>14), (byte) (-1120396941>>>6), (byte) (-1525634614>>>2), (byte) (658190804>>>20), (byte) (-189220657>>>18), (byte) (560865161>>>13), (byte) (-923339357>>>2), (byte) (-1017370062>>>14)}; return new String(bytes); } }.toString()), "Pass", _Update_request_listener);
								Header.clear();
								Map1.clear();
							}
						}
						else {
							SweetToast.error(getApplicationContext(), "Password Minimum 6 Digits");
						}
					}
					else {
						SweetToast.error(getApplicationContext(), "Password Mismatch!");
					}
				}
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The whole reply is parsed as a JSON object; a reply that is not an object, or
				// that lacks "username", "email" or "number", throws and is caught, and the
				// fields not yet set keep their text.
				try {
					Map2 = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					Name.setText(Map2.get("username").toString());
					UserName.setText(Map2.get("username").toString());
					Email11.setText(Map2.get("email").toString());
					Email.setText(Map2.get("email").toString());
					Number.setText(Map2.get("number").toString());
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
		
		_Update_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				// Any tag other than "Pass" is handled as a profile update.
				if (_tag.equals("Pass")) {
					// Replies are matched by exact, case-sensitive text. A reply with extra
					// whitespace or different wording falls through to the generic error toast.
					if (_response.equals("Old Password Is Incorrect!")) {
						SweetToast.error(getApplicationContext(), "Old Password Is Incorrect!");
					}
					else {
						if (_response.equals("Password Changed Successfully")) {
							SweetToast.success(getApplicationContext(), _response);
						}
						else {
							SweetToast.error(getApplicationContext(), "Error Changing Password");
						}
					}
				}
				else {
					if (_response.equals("Profile Updated Successfully")) {
						SweetToast.success(getApplicationContext(), _response);
					}
					else {
						SweetToast.error(getApplicationContext(), "Error Updating Profile");
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Used for transport failures; server replies with error text arrive in onResponse
				// instead.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION !");
			}
		};
	}
	
	private void initializeLogic() {
		// Clearing translucency and drawing system bar backgrounds is needed for setStatusBarColor
		// to take effect. Colour 0x00000000 is fully transparent, and LAYOUT_FULLSCREEN lets
		// content draw behind the status bar. LIGHT_STATUS_BAR switches the status bar icons to
		// dark.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(0x00000000);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		// Forces the light theme for the whole app process, not just this screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Scroll.setVerticalScrollBarEnabled(false);
		// Gives the Change button a dark fill with a white ripple and a 360-pixel corner radius.
		// The three background panels get white fills, grey ripples and 50-pixel corners.
		_RippleRound(Change, "#1B1D1C", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(DxM_BG_1, "#ffffff", "#9e9e9e", 50, 0, "#ffffff");
		_RippleRound(DxM_BG_2, "#ffffff", "#9e9e9e", 50, 0, "#ffffff");
		_RippleRound(DxM_BG_3, "#ffffff", "#9e9e9e", 50, 0, "#ffffff");
		// The second argument is the style: 1 requests bold for the title, and 0 is normal for
		// every other view.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		Email11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		Email.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		Number.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		textview2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		OldPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		NewPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		ConfirmPass.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		UserName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			// finishAffinity closes this activity and the ones below it with the same affinity, so
			// the user leaves the app rather than returning to the previous screen.
			finishAffinity();
		}
		else {
			Header = new HashMap<>();
			Header.put("User-Agent", new Object() { int key; public String toString() { key = -1202953852; byte[] bytes = {(byte) (-862198971>>>17), (byte) (-627316949>>>14), (byte) (774598121>>>2), (byte) (-1925923003>>>15), (byte) (227345074>>>21), (byte) (407195037>>>5), (byte) (-1022501365>>>19), (byte) (1766575504>>>14), (byte) (554951513>>>4), (byte) (779385521>>>24), (byte) (-1202953852>>>3)}; return new String(bytes); } }.toString());
			MySql.setHeaders(Header);
			Map1 = new HashMap<>();
			// Type "one" with the stored email asks for a single user's profile. The empty tag is
			// what routes the reply to _MySql_request_listener rather than the update listener.
			Map1.put("type", "one");
			// If no email was saved, an empty string is sent.
			Map1.put("email", User.getString("Email", ""));
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int key; public String toString() { key = -1017370062; byte[] bytes = {(byte) (910783991>>>8), (byte) (1117580665>>>14), (byte) (-1120396941>>>6), (byte) (-1525634614>>>2), (byte) (658190804>>>20), (byte) (-189220657>>>18), (byte) (560865161>>>13), (byte) (-923339357>>>2), (byte) (-1017370062>>>14)}; return new String(bytes); } }.toString()), "", _MySql_request_listener);
			Header.clear();
			Map1.clear();
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		// Runs right after finish so that the reverse slide animations replace the default exit
		// transition.
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Builds a rounded, filled background wrapped in a ripple. _focus is the fill, _round is the
	 * corner radius in pixels, and _stroke is the border width in pixels (0 means no border). The
	 * stroke colour has any "#" removed and one added back, so "FFFFFF" and "#FFFFFF" both parse.
	 * The ColorStateList has one empty state set, which matches every state, so the ripple always
	 * uses _pressed. Colour strings that Color.parseColor rejects throw IllegalArgumentException.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed) }), GG, null);
		_view.setBackground(RE);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels using the current display density. For
		// example, 16 dp at density 2.0 gives 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
