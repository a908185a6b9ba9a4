/*
 * Shows a user's three histories on one screen: money added, match entries and withdrawals, chosen
 * with three tab buttons. A tap restyles the tabs and shows the loading panel. It then puts a
 * short random-delay task on the shared Timer field, and that task reveals the tab's list and
 * posts a request whose tag is stored in Tab. Both response listeners drop any reply whose tag
 * differs from Tab. Otherwise they parse the JSON array with Gson and give the rows to one of the
 * three inner adapters, or show the empty panel Bg3. initializeLogic starts the first Add Money
 * load, and onDestroy cancels the timer so no task fires afterwards.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MehediHistoryActivity extends AppCompatActivity {
	
	/**
	 * One background timer thread runs every delayed tab task. Once onDestroy cancels it, it
	 * accepts no further schedule calls.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private LinearLayout TopBar;
	private ImageView imageview5;
	private LinearLayout linear10;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private RecyclerView DxM_Add_History;
	private RecyclerView DxM_Match_Entry;
	private RecyclerView DxM_With_History;
	private LinearLayout linear12;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private TextView Tv2;
	private TextView Tv3;
	private TextView textview7;
	private LinearLayout linear5;
	private TextView Tv9;
	private ProgressBar Load1;
	private LottieAnimationView Lottie1;
	private TextView Tv4;
	private TextView Tv5;
	private LinearLayout FoundView1;
	private LinearLayout linear8;
	private TextView textview3;
	private LinearLayout LoadingView;
	private ProgressDialog Progress;
	
	/**
	 * Holds the signed-in email under the key "Email". If the key is missing, requests send an
	 * empty email.
	 */
	private SharedPreferences User;
	/**
	 * Sends the Add Money and Withdraw requests, whose replies go to _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	/**
	 * Holds the server base URL under the key "Api". Every request URL is this string with a path
	 * appended, so a missing key leaves only the path.
	 */
	private SharedPreferences Api;
	/**
	 * Sends only the joiners.php statistics request, which _MySQL_request_listener answers.
	 */
	private RequestNetwork MySQL;
	/**
	 * Always the most recently scheduled task, kept so the next tap can cancel it. initializeLogic
	 * sets it before any tap can happen, and the tap handlers rely on it being non-null.
	 */
	private TimerTask Timer;
	// The tag of the selected tab's request: "Add Money", "" (Match Entry) or "Withdraw".
	private String Tab = "Add Money";
	
	/**
	 * Scratch parameter map that each task builds afresh just before setParams.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Rows of the Add Money list. ListMap2 holds the Withdraw rows and ListMap3 the reversed
	 * match-entry rows.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// Order matters: initialize binds the views and builds the listeners, and initializeLogic
		// then styles those views and schedules the first request, so initializeLogic must run
		// second.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_history);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view, opens both preference files, creates both request clients and wires the
	 * back icon, the three tabs and the two listeners. The tab tasks read the listener fields only
	 * when they run, which is after this method has assigned them, so the listeners can be built
	 * after the click handlers.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		TopBar = findViewById(R.id.TopBar);
		imageview5 = findViewById(R.id.imageview5);
		linear10 = findViewById(R.id.linear10);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
		Bg2 = findViewById(R.id.Bg2);
		LoadingView = findViewById(R.id.LoadingView);
		Bg3 = findViewById(R.id.Bg3);
		DxM_Add_History = findViewById(R.id.DxM_Add_History);
		DxM_Match_Entry = findViewById(R.id.DxM_Match_Entry);
		DxM_With_History = findViewById(R.id.DxM_With_History);
		linear12 = findViewById(R.id.linear12);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		textview7 = findViewById(R.id.textview7);
		linear5 = findViewById(R.id.linear5);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Lottie1 = findViewById(R.id.Lottie1);
		Tv4 = findViewById(R.id.Tv4);
		Tv5 = findViewById(R.id.Tv5);
		FoundView1 = findViewById(R.id.FoundView1);
		linear8 = findViewById(R.id.linear8);
		textview3 = findViewById(R.id.textview3);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		MySQL = new RequestNetwork(this);
		
		imageview5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Closes the screen with the reverse slide animation, the same steps onBackPressed
				// takes.
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The selected tab gets an amber fill and stroke, and the other two get the grey
				// style. Each tab handler repeats these three calls with the roles swapped.
				_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				// Until the delayed task runs, only the loading panel is visible: every list and
				// the empty panel Bg3 are hidden.
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				// The task of an earlier tap is cancelled before the shared Timer field is
				// replaced, so only the last tapped tab shows its list and sends its request.
				Timer.cancel();
				Tab = "Add Money";
				Timer = new TimerTask() {
					@Override
					public void run() {
						// TimerTask.run executes on the timer's own thread, so the view changes
						// and the request are posted to the UI thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								// The list is shown before the reply arrives. The listener later
								// replaces it with Bg3 if the server sends "No Data Found".
								DxM_Add_History.setVisibility(View.VISIBLE);
								DxM_Match_Entry.setVisibility(View.GONE);
								DxM_With_History.setVisibility(View.GONE);
								Map1 = new HashMap<>();
								Map1.put("table", "addmoney");
								Map1.put("email", User.getString("Email", ""));
								MySql.setParams(Map1, 0);
								// The URL is the stored base plus a path built at runtime from
								// eleven bytes. The tag "Add Money" equals Tab, so the reply
								// passes the listener's check unless another tab is tapped in the
								// meantime.
								MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int seed; public String toString() { seed = 1198451424; byte[] work = new byte[] { (byte)(-220957053 >>> 4), (byte)(-315204268 >>> 21), (byte)(-508036377 >>> 1), (byte)(-777090811 >>> 13), (byte)(1190416384 >>> 20), (byte)(-1450203701 >>> 2), (byte)(-869204507 >>> 2), (byte)(366572213 >>> 11), (byte)(901886985 >>> 18), (byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String( work, 0, 11); }}.toString()), "Add Money", _MySql_request_listener);
								Map1.clear();
							}
						});
					}
				};
				// Delay in milliseconds, taken from SketchwareUtil.getRandom with the bounds 100
				// and 500.
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List2, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				Timer.cancel();
				Tab = "";
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								DxM_Add_History.setVisibility(View.GONE);
								DxM_Match_Entry.setVisibility(View.VISIBLE);
								DxM_With_History.setVisibility(View.GONE);
								Map1 = new HashMap<>();
								// The statistics query sends the key "type", while the other two
								// tabs send "table".
								Map1.put("type", "statistics");
								Map1.put("email", User.getString("Email", ""));
								MySQL.setParams(Map1, 0);
								// The empty third argument is the response tag, which Tab holds
								// while this tab is selected.
								MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_RippleRound(List3, "#FEC107", "#FEC107", 12, 2, "#FEC107");
				_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(List1, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
				LoadingView.setVisibility(View.VISIBLE);
				Bg3.setVisibility(View.GONE);
				DxM_Add_History.setVisibility(View.GONE);
				DxM_Match_Entry.setVisibility(View.GONE);
				DxM_With_History.setVisibility(View.GONE);
				Timer.cancel();
				// The request tag below must match this value exactly, or the listener drops the
				// withdrawal reply.
				Tab = "Withdraw";
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								LoadingView.setVisibility(View.GONE);
								Bg3.setVisibility(View.GONE);
								DxM_Add_History.setVisibility(View.GONE);
								DxM_Match_Entry.setVisibility(View.GONE);
								DxM_With_History.setVisibility(View.VISIBLE);
								Map1 = new HashMap<>();
								Map1.put("table", "withdraw");
								Map1.put("email", User.getString("Email", ""));
								MySql.setParams(Map1, 0);
								// Uses the same URL and client as Add Money. Only the "table"
								// value and the tag differ, so the listener tells the two replies
								// apart by tag alone.
								MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int seed; public String toString() { seed = 1198451424; byte[] work = new byte[] { (byte)(-220957053 >>> 4), (byte)(-315204268 >>> 21), (byte)(-508036377 >>> 1), (byte)(-777090811 >>> 13), (byte)(1190416384 >>> 20), (byte)(-1450203701 >>> 2), (byte)(-869204507 >>> 2), (byte)(366572213 >>> 11), (byte)(901886985 >>> 18), (byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String( work, 0, 11); }}.toString()), "Withdraw", _MySql_request_listener);
								Map1.clear();
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
			}
		});
		
		// Handles the replies of MySql. Example: tap Add Money, wait until its request is sent,
		// then tap Withdraw. Tab is now "Withdraw", so the late reply tagged "Add Money" fails the
		// check below and is ignored.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// A reply for a tab that is no longer selected is dropped, so it shows no list
				// under the selected tab.
				if (!_param1.equals(Tab)) {
					return;
				}
				LoadingView.setVisibility(View.GONE);
				// Only the tags "Add Money" and "Withdraw" reach this point, because MySql sends
				// no others, so the else branch handles withdrawals.
				if (_param1.equals("Add Money")) {
					// The server's literal text "No Data Found" marks an empty history. Any other
					// body is parsed as a JSON array of objects.
					if (_param2.equals("No Data Found")) {
						DxM_Add_History.setVisibility(View.GONE);
						Bg3.setVisibility(View.VISIBLE);
					}
					else {
						try {
							// Gson turns each JSON object into a HashMap, and JSON numbers become
							// Double, so an amount sent as 50 later prints as "50.0". If parsing
							// throws, the catch leaves the views as they are, with the loading
							// panel already hidden.
							ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							DxM_Add_History.setAdapter(new DxM_Add_HistoryAdapter(ListMap1));
							Bg3.setVisibility(View.GONE);
							DxM_Add_History.setVisibility(View.VISIBLE);
						} catch (Exception e) {
						}
					}
				}
				else {
					if (_param2.equals("No Data Found")) {
						DxM_With_History.setVisibility(View.GONE);
						Bg3.setVisibility(View.VISIBLE);
					}
					else {
						try {
							ListMap2 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
							DxM_With_History.setAdapter(new DxM_With_HistoryAdapter(ListMap2));
							Bg3.setVisibility(View.GONE);
							DxM_With_History.setVisibility(View.VISIBLE);
						} catch (Exception e) {
						}
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// This callback does not check Tab. Any failed request, even one for a tab no
				// longer selected, hides the loading panel and shows the toast.
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		// This listener handles the joiners.php statistics response. A parse failure empties
		// ListMap3, so the visibility check below shows the empty-state panel.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (!_param1.equals(Tab)) {
					return;
				}
				LoadingView.setVisibility(View.GONE);
				try {
					// Gson returns null for empty input. Collections.reverse then throws on null,
					// and the catch turns that into an empty list.
					ListMap3 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					{
						// Reverses the server's order, so the last row returned is shown first and
						// numbered 1.
						Collections.reverse(ListMap3);
					}
					DxM_Match_Entry.setAdapter(new DxM_Match_EntryAdapter(ListMap3));
				} catch (Exception e) {
					ListMap3 = new ArrayList<>();
				}
				// An empty array "[]" also shows Bg3, just as a parse failure does.
				if (ListMap3 != null && ListMap3.size() > 0) {
					DxM_Match_Entry.setVisibility(View.VISIBLE);
					Bg3.setVisibility(View.GONE);
				}
				else {
					DxM_Match_Entry.setVisibility(View.GONE);
					Bg3.setVisibility(View.VISIBLE);
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				LoadingView.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	/**
	 * Styles the status bar, tabs, fonts and lists, then schedules the first Add Money load.
	 */
	private void initializeLogic() {
		android.view.Window window = this.getWindow();
		// Translucent status must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set for
		// setStatusBarColor to take effect. The colour is fully transparent, the light-bar flag
		// gives dark icons, and LAYOUT_FULLSCREEN lets the layout draw under the bar.
		window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0x00000000);
		window.getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// This is a process-wide setting: it forces the light theme for every AppCompat activity,
		// not only this one.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		_RippleRound(List2, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(List3, "#C5CAE8", "#9E9E9E", 12, 2, "#757575");
		// The starting tab styles mirror a tap on List1, matching Tab's default of "Add Money".
		_RippleRound(List1, "#FEC107", "#FEC107", 12, 2, "#FEC107");
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.BOLD);
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.BOLD);
		TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.BOLD);
		DxM_Add_History.setVerticalScrollBarEnabled(false);
		DxM_With_History.setVerticalScrollBarEnabled(false);
		DxM_Match_Entry.setVerticalScrollBarEnabled(false);
		// A RecyclerView draws nothing without a layout manager, so each list gets a vertical one
		// before any adapter is set.
		DxM_Add_History.setLayoutManager(new LinearLayoutManager(this));
		DxM_Match_Entry.setLayoutManager(new LinearLayoutManager(this));
		DxM_With_History.setLayoutManager(new LinearLayoutManager(this));
		LoadingView.setVisibility(View.VISIBLE);
		// Unlike the tap tasks, this task leaves LoadingView visible and the list hidden. When the
		// reply arrives, the listener hides the loading panel and reveals either the list or Bg3.
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Bg3.setVisibility(View.GONE);
						DxM_Add_History.setVisibility(View.GONE);
						DxM_With_History.setVisibility(View.GONE);
						DxM_Match_Entry.setVisibility(View.GONE);
						Map1 = new HashMap<>();
						Map1.put("table", "addmoney");
						Map1.put("email", User.getString("Email", ""));
						MySql.setParams(Map1, 0);
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int seed; public String toString() { seed = 1198451424; byte[] work = new byte[] { (byte)(-220957053 >>> 4), (byte)(-315204268 >>> 21), (byte)(-508036377 >>> 1), (byte)(-777090811 >>> 13), (byte)(1190416384 >>> 20), (byte)(-1450203701 >>> 2), (byte)(-869204507 >>> 2), (byte)(366572213 >>> 11), (byte)(901886985 >>> 18), (byte)(852506841 >>> 17), (byte)(1198451424 >>> 1)}; return new String( work, 0, 11); }}.toString()), "Add Money", _MySql_request_listener);
						Map1.clear();
					}
				});
			}
		};
		_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
	}
	
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling discards any pending tab task, so none runs and touches the views of a
		// destroyed activity.
		_timer.cancel();
	}
	
	/**
	 * Replaces any earlier tint with a colour parsed from a string such as "#FEC107".
	 * Color.parseColor throws IllegalArgumentException on a string it cannot read.
	 */
	public void _ImageColor(final ImageView _imgView, final String _color) {
		_imgView.clearColorFilter();
		_imgView.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Builds a GradientDrawable filled with _focus, with a corner radius of _round px and a stroke
	 * of _stroke px in _strokeColor. It wraps that in a RippleDrawable whose ripple colour is
	 * _pressed. The '#' is stripped from the stroke colour and added back, so "757575" and
	 * "#757575" both give "#757575", but _focus and _pressed need the '#'. The doubles are
	 * truncated, so 2.0 becomes a 2 px stroke.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();   GG.setColor(Color.parseColor(_focus)); GG.setCornerRadius((float)_round);GG.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		// A single empty state set matches every view state, so the ripple colour is _pressed in
		// all states.
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);  _view.setBackground(RE);
	}
	
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity staying
		// alive.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills the array with window coordinates, x at index 0 and y at index 1. getLocationY
		// below reads index 1.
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
		// The result includes both bounds: getRandom(100, 500) calls nextInt(401), which gives 0
		// to 400, then adds 100 for a value from 100 to 500. If _max is less than _min, the bound
		// is at most zero and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold positions mapped to false, so only entries whose value is true are
		// collected, each stored as a double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels for the current density. For example, 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the current display metrics, so the value changes when the screen rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	/**
	 * Binds each Add Money row map to one card of the add layout.
	 */
	public class DxM_Add_HistoryAdapter extends RecyclerView.Adapter<DxM_Add_HistoryAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public DxM_Add_HistoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The view is inflated with no parent, which drops the XML root's layout params. They
			// are set here explicitly to full width and wrapped height.
			View _v = _inflater.inflate(R.layout.add, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			// Every row map must hold method, time, date, trxid, amount and status. A missing key
			// returns null, and the following toString then throws NullPointerException.
			View _view = _holder.itemView;
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			// Each bind creates new Typeface objects from the assets for every text view.
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			// Numbering is 1-based, so position 0 shows "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			No.setText(_data.get((int)_position).get("method").toString());
			Time.setText(_data.get((int)_position).get("time").toString());
			textview1.setText(_data.get((int)_position).get("date").toString());
			TrxID.setText("Order ID: ".concat(_data.get((int)_position).get("trxid").toString()));
			// Prefixes the taka sign: an amount of "50" shows "৳50".
			Amount.setText("৳".concat(_data.get((int)_position).get("amount").toString()));
			// "Success" maps to green, "Pending" to amber, "Failed" to red, and any other status
			// to the same amber "Panding" text as Pending.
			if (_data.get((int)_position).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047);
				Status.setTextColor(0xFF43A047);
				Status.setText("+ credited");
			}
			else {
				if (_data.get((int)_position).get("status").toString().equals("Pending")) {
					Status.setTextColor(0xFFFFB300);
					Status.setTextColor(0xFFFFB300);
					Status.setText("Panding");
				}
				else {
					if (_data.get((int)_position).get("status").toString().equals("Failed")) {
						Status.setTextColor(0xFFF44336);
						Status.setTextColor(0xFFF44336);
						Status.setText(" rejected");
					}
					else {
						Status.setTextColor(0xFFFFB300);
						Status.setTextColor(0xFFFFB300);
						Status.setText("Panding");
					}
				}
			}
			{
				// White card with 16 px corners on every side and an elevation of 10 px.
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
				bgShape.setCornerRadii(new float[]{ (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16)});
				bgShape.setStroke((int)(0), Color.parseColor("#FFFFFF"));
				BG.setElevation((float)(10));
				BG.setBackground(bgShape);
			}
			
			{
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#F67C01"), Color.parseColor("#F67C01")});
				// The radii come in x,y pairs in the order top-left, top-right, bottom-right,
				// bottom-left. Only top-right gets 16, so Bg4 has a single rounded corner.
				bgShape.setCornerRadii(new float[]{ (float)(0), (float)(0), (float)(16), (float)(16), (float)(0), (float)(0), (float)(0), (float)(0)});
				bgShape.setStroke((int)(0), Color.parseColor("#F67C01"));
				Bg4.setElevation((float)(0));
				Bg4.setBackground(bgShape);
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds each reversed match-entry row to the newsta layout, showing its played_on and paid
	 * values.
	 */
	public class DxM_Match_EntryAdapter extends RecyclerView.Adapter<DxM_Match_EntryAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public DxM_Match_EntryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.newsta, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = _view.findViewById(R.id.linear188);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView Position = _view.findViewById(R.id.Position);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final TextView Title = _view.findViewById(R.id.Title);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView Winning = _view.findViewById(R.id.Winning);
			
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Winning.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Position.setText(String.valueOf((long)(_position + 1)));
			Time.setText("Played On ".concat(_data.get((int)_position).get("played_on").toString()));
			// The amount paid goes into Title with the taka prefix, so a paid value of "20" shows
			// "৳20".
			Title.setText("৳".concat(_data.get((int)_position).get("paid").toString()));
			{
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
				bgShape.setCornerRadii(new float[]{ (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16)});
				bgShape.setStroke((int)(0), Color.parseColor("#FFFFFF"));
				BG.setElevation((float)(10));
				BG.setBackground(bgShape);
			}
			
			{
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#F67C01"), Color.parseColor("#F67C01")});
				bgShape.setCornerRadii(new float[]{ (float)(0), (float)(0), (float)(16), (float)(16), (float)(0), (float)(0), (float)(0), (float)(0)});
				bgShape.setStroke((int)(0), Color.parseColor("#F67C01"));
				Bg4.setElevation((float)(0));
				Bg4.setBackground(bgShape);
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Binds each withdrawal row map to the withdraw layout. Its fields are the Add Money ones plus
	 * number.
	 */
	public class DxM_With_HistoryAdapter extends RecyclerView.Adapter<DxM_With_HistoryAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		public DxM_With_HistoryAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.withdraw, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout BG = _view.findViewById(R.id.BG);
			final LinearLayout linear187 = _view.findViewById(R.id.linear187);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = _view.findViewById(R.id.Bg3);
			final TextView Position = _view.findViewById(R.id.Position);
			final TextView Amount = _view.findViewById(R.id.Amount);
			final TextView Time = _view.findViewById(R.id.Time);
			final TextView textview1 = _view.findViewById(R.id.textview1);
			final TextView Number = _view.findViewById(R.id.Number);
			final TextView TrxID = _view.findViewById(R.id.TrxID);
			final TextView Status = _view.findViewById(R.id.Status);
			final LinearLayout Bg4 = _view.findViewById(R.id.Bg4);
			final TextView No = _view.findViewById(R.id.No);
			
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Amount.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			textview1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			TrxID.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			No.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Number.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Position.setText(String.valueOf((long)(_position + 1)));
			// Rows must also carry "number", beside method, time, date, trxid, amount and status.
			Number.setText(_data.get((int)_position).get("number").toString());
			Time.setText(_data.get((int)_position).get("time").toString());
			textview1.setText(_data.get((int)_position).get("date").toString());
			No.setText(_data.get((int)_position).get("method").toString());
			TrxID.setText("Order ID: ".concat(_data.get((int)_position).get("trxid").toString()));
			Amount.setText("৳".concat(_data.get((int)_position).get("amount").toString()));
			// This adapter has no Pending branch: any status other than "Success" or "Failed",
			// Pending included, shows the amber "Panding" text.
			if (_data.get((int)_position).get("status").toString().equals("Success")) {
				Status.setTextColor(0xFF43A047);
				Status.setTextColor(0xFF43A047);
				Status.setText("+ credited");
			}
			else {
				if (_data.get((int)_position).get("status").toString().equals("Failed")) {
					Status.setTextColor(0xFFF44336);
					Status.setTextColor(0xFFF44336);
					Status.setText("rejected");
				}
				else {
					Status.setTextColor(0xFFFFB300);
					Status.setTextColor(0xFFFFB300);
					Status.setText("Panding");
				}
			}
			{
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
				bgShape.setCornerRadii(new float[]{ (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16), (float)(16)});
				bgShape.setStroke((int)(0), Color.parseColor("#FFFFFF"));
				BG.setElevation((float)(10));
				BG.setBackground(bgShape);
			}
			
			{
				android.graphics.drawable.GradientDrawable bgShape = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,new int[]{Color.parseColor("#F67C01"), Color.parseColor("#F67C01")});
				bgShape.setCornerRadii(new float[]{ (float)(0), (float)(0), (float)(16), (float)(16), (float)(0), (float)(0), (float)(0), (float)(0)});
				bgShape.setStroke((int)(0), Color.parseColor("#F67C01"));
				Bg4.setElevation((float)(0));
				Bg4.setBackground(bgShape);
			}
		}
		
		@Override
		public int getItemCount() {
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
