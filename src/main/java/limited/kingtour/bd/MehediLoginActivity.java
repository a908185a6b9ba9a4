/*
 * Signs a user in against an HTTP backend whose base URL comes from the "Api" preferences, and
 * also offers a password-recovery dialog and a link to the sign-up screen. onCreate binds the
 * views and listeners in initialize, initializes Firebase, then styles the screen and starts an
 * asynchronous fetch of the Firebase instance token into FcmId, which the login request later
 * sends. Login posts email, password and token through one RequestNetwork, and its listener treats
 * the exact body "Login Success" as success: it stores the credentials in the "User" preferences
 * and opens the home screen, and otherwise shows an error dialog. Back presses need two taps
 * within a second, tracked by Exit and the shared _timer.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MehediLoginActivity extends AppCompatActivity {
	
	/**
	 * One timer is shared by every back-press reset task and is cancelled in onDestroy, so it must
	 * not be scheduled on after the activity is destroyed.
	 */
	private Timer _timer = new Timer();
	/**
	 * Back-press state: it is 1 after a first press and is reset to 0 by a timer task one second
	 * later.
	 */
	private double Exit = 0;
	
	private SharedPreferences User;
	/**
	 * Request body for both the login and recovery calls, replaced with a new map before each
	 * request and cleared once the call is started.
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private TextInputLayout EmailBox;
	private TextView Tv1;
	private TextView Tv2;
	private LinearLayout EmailBoxs;
	private LinearLayout Bg4;
	private LinearLayout Login;
	private LinearLayout Bg5;
	private EditText Email;
	private EditText Password;
	private TextView Tv3;
	private TextView ForgotEmail;
	private TextView Tv4;
	private LinearLayout Bg6;
	
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * Holds the backend base URL under key "Api"; if it is missing, the endpoint path is used on
	 * its own.
	 */
	private SharedPreferences Api;
	private RequestNetwork Recovery;
	private RequestNetwork.RequestListener _Recovery_request_listener;
	private com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.iid.InstanceIdResult> Fcm_onCompleteListener;
	
	/**
	 * Filled asynchronously by _FcmDeviceID; it stays "" if the token task has not finished or has
	 * failed, and that empty value is then sent and stored.
	 */
	private String FcmId = "";
	private String DeviceId = "";
	private String Support = "";
	private HashMap<String, Object> Header = new HashMap<>();
	/**
	 * Most recent reset task; each back press replaces it, and earlier tasks stay scheduled on
	 * _timer.
	 */
	private TimerTask Timer;
	/**
	 * One Intent serves both navigations, because setClass overwrites the target each time.
	 */
	private Intent Screen = new Intent();
	private ProgressDialog DsProg;
	private ProgressDialog prog;
	private LinearLayout LoginBG;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_login);
		initialize(_savedInstanceState);
		// Runs after the listeners are built and before initializeLogic, whose _FcmDeviceID call
		// needs the default Firebase app.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		LoginBG = findViewById(R.id.LoginBG);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		EmailBox = findViewById(R.id.EmailBox);
		Tv1 = findViewById(R.id.Tv1);
		Tv2 = findViewById(R.id.Tv2);
		EmailBoxs = findViewById(R.id.EmailBoxs);
		Bg4 = findViewById(R.id.Bg4);
		Login = findViewById(R.id.Login);
		Bg5 = findViewById(R.id.Bg5);
		Bg6 = findViewById(R.id.Bg6);
		Email = findViewById(R.id.Email);
		Password = findViewById(R.id.Password);
		Tv3 = findViewById(R.id.Tv3);
		ForgotEmail = findViewById(R.id.ForgotEmail);
		Tv4 = findViewById(R.id.Tv4);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Recovery = new RequestNetwork(this);
		
		Login.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Both fields must be non-empty, and Email cannot hold whitespace because of the
				// filter installed by _Remove.
				if (Email.getText().toString().isEmpty() || Password.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
				}
				else {
					// When the device is offline this branch is skipped, so the tap does nothing
					// and shows no message.
					if (SketchwareUtil.isConnected(getApplicationContext())) {
						// With a VPN active, the app shows a no-connection message and closes
						// every activity in the task through finishAffinity.
						if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
							finishAffinity();
						}
						else {
							Map = new HashMap<>();
							Map.put("email", Email.getText().toString());
							Map.put("password", Password.getText().toString());
							Map.put("fcm_key", FcmId);
							Map.put("device_id", Email.getText().toString());
							MySql.setParams(Map, 0);
							// The endpoint is the stored base URL followed by a path built at
							// runtime from a byte array, and the response arrives on
							// _MySql_request_listener, which is assigned before any click can run.
							MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object(){int Ds;public String toString(){Ds = 1486061733;byte[] bytes = new byte[]{(byte)(1731467208 >>>20),(byte)(1416229142 >>>16),(byte)(-320598153 >>>21),(byte)(-1939163313 >>>7),(byte)(1762869313 >>>24),(byte)(-6841463 >>>6),(byte)(1683298132 >>>7),(byte)(-1751861194 >>>7),(byte)(430135331 >>>18),(byte)(1486061733 >>>11)};return new String(bytes);}}.toString()), "", _MySql_request_listener);
							Map.clear();
						}
					}
				}
			}
		});
		
		ForgotEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The dialog's local EmailBox and Email shadow the activity fields, so Reset reads
				// the dialog's own input, not the login form.
				final AlertDialog Dialog = new AlertDialog.Builder(MehediLoginActivity.this).create();
				View inflate = getLayoutInflater().inflate(R.layout.forgot, null);
				Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				Dialog.setView(inflate);
				
				TextInputLayout EmailBox = (TextInputLayout) inflate.findViewById(R.id.EmailBox);
				EditText Email = (EditText) inflate.findViewById(R.id.Email);
				TextView Cancel = (TextView) inflate.findViewById(R.id.Cancel);
				TextView Reset = (TextView) inflate.findViewById(R.id.Reset);
				
				EmailBox.setBoxStrokeColor(0xFF000000);
				_RippleRound(Cancel, "#9E9E9E", "#E0E0E0", 10, 0, "#000000");
				_RippleRound(Reset, "#1976D3", "#9FA8DA", 10, 0, "#000000");
				Cancel.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						Dialog.dismiss();
					}
				});
				Reset.setOnClickListener(new View.OnClickListener(){
					public void onClick(View v){
						if (Email.getText().toString().isEmpty()) {
							SketchwareUtil.showMessage(getApplicationContext(), "Please Enter Registered Email");
						}
						else {
							// Unlike login, a VPN here only shows a message and keeps the app
							// open.
							if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
								SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
							}
							else {
								Header = new HashMap<>();
								// A fixed User-Agent header, built at runtime from a byte array,
								// is sent only with the recovery call.
								Header.put("User-Agent", new Object(){int Ds;public String toString(){Ds = -1202953852;byte[] bytes = new byte[]{(byte)(-862198971 >>>17),(byte)(-627316949 >>>14),(byte)(774598121 >>>2),(byte)(-1925923003 >>>15),(byte)(227345074 >>>21),(byte)(407195037 >>>5),(byte)(-1022501365 >>>19),(byte)(1766575504 >>>14),(byte)(554951513 >>>4),(byte)(779385521 >>>24),(byte)(-1202953852 >>>3)};return new String(bytes);}}.toString());
								Recovery.setHeaders(Header);
								Map = new HashMap<>();
								Map.put("email", Email.getText().toString());
								Recovery.setParams(Map, 0);
								// The endpoint is the stored base URL plus "forget.php".
								Recovery.startRequestNetwork("POST", Api.getString("Api", "").concat("forget.php"), "", _Recovery_request_listener);
								Header.clear();
								Map.clear();
								// The dialog closes and the loader appears at once, and the
								// recovery listener hides the loader on both success and error.
								Dialog.dismiss();
								_TelegramLoader(true);
							}
						}
					}
				});
				Dialog.show();
			}
		});
		
		// Opens sign-up with a fade and does not finish this screen, so Back returns here.
		Tv4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediSignupActivity.class);
				startActivity(Screen);
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Success needs an exact, case-sensitive match on the response body, and any other
				// text, including extra whitespace, takes the error branch.
				if (_param2.equals("Login Success")) {
					// Each value is written with its own synchronous commit, and the home screen
					// opens only after all four writes.
					User.edit().putString("Logged", "True").commit();
					// The fields are read when the response arrives, so edits made while the
					// request was in flight are what get stored.
					User.edit().putString("Email", Email.getText().toString()).commit();
					User.edit().putString("Password", Password.getText().toString()).commit();
					User.edit().putString("FcmId", FcmId).commit();
					Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
					SketchwareUtil.showMessage(getApplicationContext(), "Login Successful");
					finish();
				}
				else {
					// _Loading(false) dismisses only if prog was ever created, and otherwise does
					// nothing.
					_Loading(false, "Sign In...");
					AlertDialog Dialog = new AlertDialog.Builder(MehediLoginActivity.this).create();
					View inflate = getLayoutInflater().inflate(R.layout.details_invalid, null);
					Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dialog.setView(inflate);
					
					LinearLayout smsBG = (LinearLayout) inflate.findViewById(R.id.smsBG);
					LinearLayout info = (LinearLayout) inflate.findViewById(R.id.info);
					LinearLayout BG100 = (LinearLayout) inflate.findViewById(R.id.BG100);
					// Each anonymous GradientDrawable subclass exposes getIns so radius and fill
					// can be set inline, and a radius of 360 turns a small view into a pill or
					// circle.
					smsBG.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)30, (int)0xFFFFEBEE));
					info.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)360, (int)0xFFEF5350));
					BG100.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)20, (int)0xFFFFFFFF));
					TextView Close = (TextView) inflate.findViewById(R.id.Close);
					Close.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 0);
					ImageView icon = (ImageView) inflate.findViewById(R.id.icon);
					Close.setOnClickListener(new View.OnClickListener(){
						public void onClick(View v){
							Dialog.dismiss();
						}
					});
					// Tapping outside the dialog or pressing Back also closes it.
					Dialog.setCancelable(true);
					Dialog.show();
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// A network failure only shows a toast, because no loader was shown on the login
				// path.
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		Fcm_onCompleteListener = new com.google.android.gms.tasks.OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(com.google.android.gms.tasks.Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		_Recovery_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The server's reply text is shown to the user as it is.
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), _param2);
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	private void initializeLogic() {
		{
			// Makes the status bar transparent with dark icons and lets the layout extend under
			// it.
			Window w = getWindow(); w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0x00000000);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// Forces the light theme for the whole app process.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.WHITE);
		// Radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left corners,
		// so only the top corners round to 16dp; at density 2.0 each of those radii is 32px.
		float corners[] = new float[] {
		        getDip(16),getDip(16), getDip(16),getDip(16), getDip(0),getDip(0), getDip(0),getDip(0)
		};
		gd.setCornerRadii(corners);
		Bg2.setElevation(getDip(30)); 
		Bg2.setBackground(gd);
		// Starts the token fetch early so FcmId is usually set before the user taps Login.
		_FcmDeviceID();
		// Only Email gets the whitespace filter, so Password still accepts spaces.
		_Remove(Email);
		// A radius of 360 fully rounds the Login button, and a stroke of width 0 draws no outline.
		_RippleRound(Login, "#1E1E1E", "#979797", 360, 0, "#FFFFFF");
		EmailBoxs.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
		Bg4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, (int)0xFF9E9E9E, (int)0xFFFFFFFF));
		// Style 1 is Typeface.BOLD, and each call loads the font asset again.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		Email.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		Password.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		ForgotEmail.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), 1);
	}
	
	@Override
	public void onBackPressed() {
		// A second press within one second of the first leaves through finishAffinity.
		if (Exit == 1) {
			finishAffinity();
		}
		else {
			SketchwareUtil.showMessage(getApplicationContext(), "Press Once Again To Exit");
			Exit = 1;
		}
		// A reset task is scheduled on every press, including the exiting one; with presses 400ms
		// apart, the first sets Exit to 1 and the second finds 1 and exits.
		Timer = new TimerTask() {
			@Override
			public void run() {
				// Timer tasks run on a background thread, so Exit is reset on the UI thread, where
				// onBackPressed reads it.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Exit = 0;
					}
				});
			}
		};
		_timer.schedule(Timer, (int)(1000));
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling drops pending reset tasks so none runs after the activity is gone.
		_timer.cancel();
	}
	
	
	public void _FcmDeviceID() {
		// The Tasks API delivers this callback on the main thread, and a failed task leaves FcmId
		// unchanged.
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				if (task.isSuccessful()) {
					FcmId = task.getResult().getToken();
				
				}
			}
		});
	}
	
	
	public void _MySnackbar(final View _view, final String _message) {
		Snackbar.make(_view, _message, Snackbar.LENGTH_LONG).show();
	}
	
	
	/**
	 * Shows or hides a non-cancelable transparent dialog holding a RadialProgress view, and the
	 * dialog is created once and reused.
	 */
	public void _TelegramLoader(final boolean _status) {
		if (_status) {
			if (DsProg == null) {
				DsProg = new ProgressDialog(MehediLoginActivity.this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			DsProg.show();
			// setContentView runs after every show, so each show inflates a fresh layout and adds
			// a new RadialProgress into that new container.
			DsProg.setContentView(R.layout.loading);
			LinearLayout BG = (LinearLayout)DsProg.findViewById(R.id.ProgBg);
			LinearLayout progress = (LinearLayout)DsProg.findViewById(R.id.Progress);
			GradientDrawable ShapeBG = new GradientDrawable();
			ShapeBG.setColor(Color.parseColor("#E0E0E0"));
			ShapeBG.setCornerRadius(30);
			ShapeBG.setStroke(0, Color.WHITE);
			BG.setBackground(ShapeBG);
			progress.addView(new RadialProgress(this));
		}
		else {
			// Hiding before the dialog was ever created does nothing.
			if (DsProg != null) {
				DsProg.dismiss();
			}
		}
	}
	
	
	/**
	 * Fill colours must be full "#RRGGBB"-style strings, and the stroke colour may come with or
	 * without '#', since it is stripped and re-added: "FFFFFF" and "#FFFFFF" both become
	 * "#FFFFFF". The single-state ColorStateList uses an empty state set, so the ripple colour
	 * applies in every state, and the null mask bounds the ripple by the content drawable.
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
	
	
	/**
	 * Indeterminate ProgressDialog that is created once, with its message updated on each show.
	 */
	public void _Loading(final boolean _status, final String _msg) {
		if (_status) {
			if (prog == null) {
				prog = new ProgressDialog(MehediLoginActivity.this);
				prog.setMax(100);
				prog.setIndeterminate(true);
				prog.setCancelable(false);
				prog.setCanceledOnTouchOutside(false);
			}
			prog.setMessage(_msg);
			prog.show();
			try{
				// Looks up the platform's "progress" id to tint the spinner, and if the view is
				// absent or the lookup throws, the spinner keeps its default colour.
				int pid = getResources().getIdentifier("progress","id","android"); 
				ProgressBar progressBar = (ProgressBar)prog.findViewById(pid); 
				if(progressBar!=null){
					progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#147368"), PorterDuff.Mode.SRC_IN);
				}
				}catch(Exception e){
				}
			
		}
		else {
			if (prog != null) {
				prog.dismiss();
			}
		}
	}
	
	
	public void _ProgressColors(final ProgressBar _pb, final String _colorHex) {
		// Color.parseColor throws IllegalArgumentException for a malformed hex string.
		_pb.getIndeterminateDrawable().setColorFilter(Color.parseColor(_colorHex), android.graphics.PorterDuff.Mode.SRC_IN);
	}
	
	
	public void _Remove(final TextView _edittext) {
		// Rejects any input that contains whitespace
		InputFilter filter = new InputFilter() { 
		                @Override 
		                public CharSequence filter (CharSequence source, int start, int end, Spanned dest, final int dstart, final int dend){ 
		                    // Returning "" drops the whole inserted chunk when any of its
		                    // characters is whitespace, so pasting "a b" inserts nothing, while
		                    // null keeps the source as typed.
		                    int i = start; 
		                    while(i < end){ 
		                        if(Character.isWhitespace(source.charAt(i)) ){ 
		                            return "";      
		                        } 
		                        i++; 
		                    } 
		                    return null; 
		                } 
		            }; 
		// setFilters replaces any filters the view already had, such as a maximum length set in
		// the layout.
		_edittext.setFilters(new InputFilter[]{filter}); 
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// The coordinates are relative to the window, not the screen.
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
	public int getRandom(int _minValue, int _maxValue) {
		Random random = new Random();
		// Both bounds are inclusive: 1 and 6 give nextInt(6)+1, and a maximum below the minimum
		// makes nextInt throw.
		return random.nextInt(_maxValue - _minValue + 1) + _minValue;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose checked flag is true are returned, as doubles in key order.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the screen density: 16 at density 2.0 gives 32.0.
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
