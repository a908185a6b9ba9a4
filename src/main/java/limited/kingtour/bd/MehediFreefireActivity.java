/*
 * Lists the open matches of one kind for the signed-in user. The kind comes from the "Type" intent
 * extra. A POST request goes to the URL stored in the "Api" preference. Its listener reads the
 * joiner rows from "Table 2" into ListMap2, then hands the same body to _GameDisplay, which keeps
 * the "Table 1" matches of that type whose result is "NO" in ListMap1. MatchViewAdapter shows
 * those rows. For each row it calls _JoiningStatus, which leaves its answer in the shared IsJoined
 * field, so every bind depends on that call made just before it. The request is sent again on
 * refresh, or when onStart finds a "Join" flag.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MehediFreefireActivity extends AppCompatActivity {
	
	/**
	 * One Timer serves every delayed UI change here. Its tasks run on the timer's own thread, so
	 * each one hands its view work to runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	/**
	 * LoadingView, FoundView and MatchView are the three panels. Each outcome of _GameDisplay
	 * leaves exactly one of them visible.
	 */
	private LinearLayout LoadingView;
	private LinearLayout FoundView;
	private RecyclerView MatchView;
	private ImageView Img1;
	private TextView Tv1;
	private ImageView imageview_refresh;
	private TextView Tv9;
	private ProgressBar Load1;
	private TextView Tv27;
	
	/**
	 * One Intent object is reused for both row taps. Extras put by an earlier tap stay on it, and
	 * a later putExtra with the same key overwrites them.
	 */
	private Intent Screen = new Intent();
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences Api;
	private SharedPreferences Finish;
	private SharedPreferences User;
	
	/**
	 * Scratch map. It holds the request parameters before a send and the row being built while a
	 * response is parsed.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Num1 is the scan index in _JoiningStatus. Num2 becomes 1 once a matching joiner row is
	 * found. Both are kept as doubles and cast back to int where used.
	 */
	private double Num1 = 0;
	private double Num2 = 0;
	private HashMap<String, Object> Map2 = new HashMap<>();
	/**
	 * Output of _JoiningStatus, read by onBindViewHolder for the row it is binding right now.
	 */
	private boolean IsJoined = false;
	private HashMap<String, Object> Header = new HashMap<>();
	private HashMap<String, Object> Map3 = new HashMap<>();
	private HashMap<String, Object> map22 = new HashMap<>();
	
	/**
	 * Match rows on screen. Each adapter made here wraps this same list, so clearing or refilling
	 * it changes the adapter's data.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	/**
	 * Joiner rows from "Table 2". Each row holds only "type", "email" and "match_id", and
	 * _JoiningStatus searches them.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> count = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// initialize runs before initializeLogic because the later step uses the bound views, the
		// MySql object and the response listener, all created in initialize.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_freefire);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		TopBar = findViewById(R.id.TopBar);
		LoadingView = findViewById(R.id.LoadingView);
		FoundView = findViewById(R.id.FoundView);
		MatchView = findViewById(R.id.MatchView);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		imageview_refresh = findViewById(R.id.imageview_refresh);
		Tv9 = findViewById(R.id.Tv9);
		Load1 = findViewById(R.id.Load1);
		Tv27 = findViewById(R.id.Tv27);
		// Request helper tied to this activity. Every send passes _MySql_request_listener, so
		// every response ends up in the same parsing path.
		MySql = new RequestNetwork(this);
		// "Api" holds the base request URL under key "Api". "User" holds "Email" and "Password".
		// "Finish" carries the "Join" flag that onStart checks.
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		
		// The back icon closes the screen with the default transition, unlike onBackPressed, which
		// plays the reverse slide.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
		
		// Refresh either closes the app's task when a VPN is detected, or re-sends the request and
		// shows the loading panel. The icon spins either way.
		imageview_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finishAffinity closes this activity and every activity below it in the same
				// task.
				if (VpnDetection.IsVpnConnected(getApplicationContext())) {
					finishAffinity();
				} else {
					// Unlike the first load, the refresh request also sends the stored email and
					// password. A missing key sends an empty string.
					Map1 = new HashMap<>();
					Map1.put("table1", "freefire");
					Map1.put("table2", "joiners");
					Map1.put("email", User.getString("Email", ""));
					Map1.put("password", User.getString("Password", ""));
					MySql.setParams(Map1, 0);
					// The request URL is the stored base URL followed by a fixed suffix, which the
					// anonymous object's toString builds from a byte array.
					MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
						int Ds;
						public String toString() {
							Ds = -672588780;
							byte[] bs = {(byte)(1864558683>>> 9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304 >>>2),(byte)(Ds >>>6)};
							return new String(bs);}
					}.toString()), "", _MySql_request_listener);
					Map1.clear();
					LoadingView.setVisibility(View.VISIBLE);
					FoundView.setVisibility(View.GONE);
					MatchView.setVisibility(View.GONE);
				}
				// The icon is turned 100 degrees as feedback and reset 300 ms later by the task
				// below.
				imageview_refresh.setRotation((float)(100));
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								imageview_refresh.setRotation((float)(0));
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(300));
			}
		});
		
		// Handles every response to this activity's requests. Joiner rows must be rebuilt before
		// _GameDisplay runs, because binding rows reads ListMap2 to decide each row's joined
		// state.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				Map2.clear();
				ListMap2.clear();
				try{{
						// The body must be a JSON object with an array under the key "Table 2". A
						// different shape jumps to the empty catch and leaves ListMap2 empty.
						JSONArray array=new JSONObject(_param2).getJSONArray("Table 2");
						for(int i=0;i<array.length();i++){
							JSONObject obj=array.getJSONObject(i);
							// A fresh map per row keeps the list entries separate. A missing field
							// throws, ends the loop, and keeps the rows read so far.
							Map2 = new HashMap<>();
							Map2.put("type", obj.getString("type"));
							Map2.put("email", obj.getString("email"));
							Map2.put("match_id", obj.getString("match_id"));
							ListMap2.add(Map2);
						}
					}
				} catch (Exception e) {}
				// Runs even when joiner parsing failed, so matches still appear, but then no row
				// shows as joined.
				_GameDisplay(_param2, "Table 1");
			}
			
			// A failed request is ignored. The panels stay as they were, so after a load or
			// refresh the loading panel stays on screen.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	private void initializeLogic() {
		// Pattern the countdown uses to parse each match's "timer" value: day/month/two-digit
		// year, then a 12-hour hour, minutes, and an AM/PM marker. It must be set before any row
		// is bound.
		FORMAT = "dd/MM/yy:hh:mm a";
		// The second argument, 1, asks for the bold style of the asset font.
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		{
			// Makes the status bar transparent with the layout drawn under it. The
			// light-status-bar flag switches its icons to dark.
			Window w = this.getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// When a VPN is detected, the user sees the "No Internet Connection" message and the whole
		// task closes, so no request is sent.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		} else {
			// The first load sends only the two table names, with no credentials.
			Map1 = new HashMap<>();
			Map1.put("table1", "freefire");
			Map1.put("table2", "joiners");
			MySql.setParams(Map1, 0);
			MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
				int Ds;
				public String toString() {
					Ds = -672588780;
					byte[] bs = {(byte)(1864558683>>> 9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304 >>>2),(byte)(Ds >>>6)};
					return new String(bs);}
			}.toString()), "", _MySql_request_listener);
			Map1.clear();
		}
		// Tints the loading spinner in the same purple used for the dialogs' OK buttons.
		_ProgressColors(Load1, "#FF674FA3");
		// At this point the adapter wraps an empty ListMap1. _GameDisplay sets a fresh adapter
		// once rows arrive.
		MatchView.setAdapter(new MatchViewAdapter(ListMap1));
		MatchView.setLayoutManager(new LinearLayoutManager(MehediFreefireActivity.this));
		MatchView.setVisibility(View.GONE);
		LoadingView.setVisibility(View.VISIBLE);
		FoundView.setVisibility(View.GONE);
		// The "Type" extra is required. Without it getStringExtra returns null, and this equals
		// call throws. Only the six known types set the title; any other value keeps the layout's
		// own text.
		if (getIntent().getStringExtra("Type").equals("BR MATCH")) {
			Tv1.setText("BR MATCH");
		}
		if (getIntent().getStringExtra("Type").equals("CLASH SQUAD")) {
			Tv1.setText("CLASH SQUAD");
		}
		if (getIntent().getStringExtra("Type").equals("LONE WOLF")) {
			Tv1.setText("LONE WOLF");
		}
		if (getIntent().getStringExtra("Type").equals("CS 2V2")) {
			Tv1.setText("CS 2V2");
		}
		if (getIntent().getStringExtra("Type").equals("SOLO SURVIVAL")) {
			Tv1.setText("SOLO SURVIVAL");
		}
		if (getIntent().getStringExtra("Type").equals("FREE MATCH")) {
			Tv1.setText("FREE MATCH");
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (Finish.contains("Join")) {
			// The flag is removed with a synchronous commit before the reload. Without this, every
			// return to the screen would fetch again.
			Finish.edit().remove("Join").commit();
			if (VpnDetection.IsVpnConnected(getApplicationContext())) {
				SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
				finishAffinity();
			} else {
				Map1 = new HashMap<>();
				Map1.put("table1", "freefire");
				Map1.put("table2", "joiners");
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
					int Ds;
					public String toString() {
						Ds = -672588780;
						byte[] bs = {(byte)(1864558683>>> 9),(byte)(1639172025>>>24),(byte)(-1311365038>>>12),(byte)(2105400092>>>6),(byte)(-1503713446>>>20),(byte)(-2140248633>>>5),(byte)(249660691>>>17),(byte)(2002854304 >>>2),(byte)(Ds >>>6)};
						return new String(bs);}
				}.toString()), "", _MySql_request_listener);
				Map1.clear();
			}
		}
	}
	
	/**
	 * Empty until initializeLogic fills it. Row binding depends on that having happened.
	 */
	private String FORMAT = "";
	    /**
	     * Holds the most recently scheduled task. A new assignment does not cancel earlier tasks;
	     * they still run on _timer.
	     */
	    private TimerTask Timer;
	
	// Ripple Round
	public void _RippleRound(final View _view, final String _color, final String _rippleColor, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		RippleDrawable RE = new RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	/**
	 * The old filter is cleared before the new one is set, so only the last tint applies.
	 */
	public void _ImageColor(final ImageView _imgview, final String _color) {
		_imgview.clearColorFilter();
		  _imgview.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Sets the field IsJoined to whether the signed-in email (from User) has a "freefire" joiner
	 * row for match _Id in ListMap2. onBindViewHolder reads that field right after calling this,
	 * so each row must call this first.
	 */
	public void _JoiningStatus(final String _Id) {
		// Both counters are reset, so the result never depends on an earlier row's scan.
		Num1 = 0;
		Num2 = 0;
		// Scans every joiner row with no early exit. Num1 advances in step with the loop counter.
		for(int _repeat8 = 0; _repeat8 < (int)(ListMap2.size()); _repeat8++) {
			// A row counts only when all three values match: type "freefire", the stored "Email",
			// and this match id. Every row built in onResponse carries all three keys.
			if ((ListMap2.get((int)Num1).get("type").toString().equals("freefire") && (ListMap2.get((int)Num1).get("email").toString().equals(User.getString("Email", "")) && ListMap2.get((int)Num1).get("match_id").toString().equals(_Id)))) {
				Num2 = 1;
				IsJoined = true;
			}
			Num1++;
		}
		// With no match, or an empty ListMap2, IsJoined is reset, so a previous row's "Joined"
		// state does not carry over.
		if (Num2 == 0) {
			IsJoined = false;
		}
	}
	
	
	/**
	 * Rebuilds ListMap1 from the array at _tableNumber. It keeps only matches whose "match_type"
	 * equals the "Type" extra and whose "match_result" is "NO", then picks a panel. Connected with
	 * rows: the list appears after 100 ms. Connected with none: the no-match panel and a message
	 * appear after a random delay. Not connected: the loading panel appears at once.
	 */
	public void _GameDisplay(final String _json, final String _tableNumber) {
		Map1.clear();
		ListMap1.clear();
		try {
			// If the key is missing or the body is not JSON, the loop is skipped, and the outcome
			// is the same as an empty result.
			JSONArray array = new JSONObject(_json).getJSONArray(_tableNumber);
			for(int i=0; i<array.length(); i++){
				JSONObject obj = array.getJSONObject(i);
				// Matches of other types, and matches whose result is anything but "NO", are left
				// out.
				if (obj.getString("match_type").equals(getIntent().getStringExtra("Type"))) {
					if (obj.getString("match_result").equals("NO")) {
						// a malformed entry is skipped, the rest of the list is still read
						try {
							Map1 = new HashMap<>();
							Map1.put("id", obj.getString("id"));
							Map1.put("match_title", obj.getString("match_title"));
							Map1.put("match_time", obj.getString("match_time"));
							Map1.put("total_prize", obj.getString("total_prize"));
							Map1.put("per_kill", obj.getString("per_kill"));
							Map1.put("entry_fee", obj.getString("entry_fee"));
							Map1.put("entry_type", obj.getString("entry_type"));
							Map1.put("match_type", obj.getString("match_type"));
							Map1.put("version", obj.getString("version"));
							Map1.put("play_map", obj.getString("play_map"));
							Map1.put("registration", obj.getString("registration"));
							Map1.put("prize_details", obj.getString("prize_details"));
							Map1.put("total_player", obj.getString("total_player"));
							Map1.put("total_joiner", obj.getString("total_joiner"));
							Map1.put("match_result", obj.getString("match_result"));
							Map1.put("room_details", obj.getString("room_details"));
							Map1.put("timer", obj.getString("timer"));
							// Each kept match goes in at index 0, which reverses the JSON order:
							// A, B, C are shown as C, B, A.
							ListMap1.add(0, Map1);
							// A new adapter is set after each insert, so the list rebinds from the
							// first row every time.
							MatchView.setAdapter(new MatchViewAdapter(ListMap1));
							MatchView.setLayoutManager(new LinearLayoutManager(MehediFreefireActivity.this));
						} catch (Exception e) {
						}
					}
				}
			}
		}
		 catch (Exception e) {
		}
		// The panel choice waits for the connectivity check, not only for the parsed result.
		if (SketchwareUtil.isConnected(getApplicationContext())) {
			if (ListMap1.size() > 0) {
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								MatchView.setVisibility(View.VISIBLE);
								LoadingView.setVisibility(View.GONE);
								FoundView.setVisibility(View.GONE);
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(100));
			}
			else {
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								MatchView.setVisibility(View.GONE);
								LoadingView.setVisibility(View.GONE);
								FoundView.setVisibility(View.VISIBLE);
								SketchwareUtil.showMessage(getApplicationContext(), "No Match Found");
							}
						});
					}
				};
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom(100, 300)));
			}
		}
		else {
			// With no connection the loading panel stays up. Nothing here schedules a retry; only
			// refresh or the onStart flag sends again.
			MatchView.setVisibility(View.GONE);
			LoadingView.setVisibility(View.VISIBLE);
			FoundView.setVisibility(View.GONE);
		}
	}
	
	
	public void _ProgressColors(final ProgressBar _pro, final String _color) {
		// SRC_IN keeps the spinner's shape and alpha but replaces its color.
		_pro.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Builds the same ripple-over-rounded-shape background as _RippleRound and follows the same
	 * color rules.
	 */
	public void _anik(final View _view, final String _color, final String _rippleColor, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#"+_strokeColor.replace("#", "")));
		RippleDrawable RE = new RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), GG, null);
		_view.setBackground(RE);
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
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
	
	/**
	 * Wraps the list it is given, not a copy, so changes made to ListMap1 reach it directly.
	 */
	public class MatchViewAdapter extends RecyclerView.Adapter<MatchViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public MatchViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// The view is inflated without a parent, so its layout params are set by hand on the
			// next lines: full width, height wrapped to content.
			View _v = _inflater.inflate(R.layout.freefire, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final androidx.cardview.widget.CardView CardView1 = _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = _view.findViewById(R.id.Bg2);
			final LinearLayout linear9 = _view.findViewById(R.id.linear9);
			final LinearLayout linear10 = _view.findViewById(R.id.linear10);
			final LinearLayout Bg8 = _view.findViewById(R.id.Bg8);
			final LinearLayout linear12 = _view.findViewById(R.id.linear12);
			final LinearLayout BG90 = _view.findViewById(R.id.BG90);
			final LinearLayout linear1 = _view.findViewById(R.id.linear1);
			final ImageView imageview1 = _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = _view.findViewById(R.id.linear2);
			final LinearLayout Bg69 = _view.findViewById(R.id.Bg69);
			final TextView tital = _view.findViewById(R.id.tital);
			final TextView time = _view.findViewById(R.id.time);
			final TextView matchesid = _view.findViewById(R.id.matchesid);
			final LinearLayout BG55 = _view.findViewById(R.id.BG55);
			final LinearLayout BG66 = _view.findViewById(R.id.BG66);
			final LinearLayout BG77 = _view.findViewById(R.id.BG77);
			final TextView Tv1 = _view.findViewById(R.id.Tv1);
			final TextView Prize = _view.findViewById(R.id.Prize);
			final TextView Tv3 = _view.findViewById(R.id.Tv3);
			final TextView Kill = _view.findViewById(R.id.Kill);
			final TextView Tv5 = _view.findViewById(R.id.Tv5);
			final TextView Fee = _view.findViewById(R.id.Fee);
			final LinearLayout linear17 = _view.findViewById(R.id.linear17);
			final LinearLayout linear3 = _view.findViewById(R.id.linear3);
			final LinearLayout linear4 = _view.findViewById(R.id.linear4);
			final TextView Type = _view.findViewById(R.id.Type);
			final TextView Map = _view.findViewById(R.id.Map);
			final TextView Version = _view.findViewById(R.id.Version);
			final LinearLayout Bg9 = _view.findViewById(R.id.Bg9);
			final LinearLayout Join = _view.findViewById(R.id.Join);
			final ProgressBar Progress = _view.findViewById(R.id.Progress);
			final LinearLayout Bg10 = _view.findViewById(R.id.Bg10);
			final LinearLayout Bg12 = _view.findViewById(R.id.Bg12);
			final LinearLayout Bg13 = _view.findViewById(R.id.Bg13);
			final TextView Spots = _view.findViewById(R.id.Spots);
			final TextView Joiner = _view.findViewById(R.id.Joiner);
			final TextView Tv7 = _view.findViewById(R.id.Tv7);
			final LinearLayout Room = _view.findViewById(R.id.Room);
			final LinearLayout price = _view.findViewById(R.id.price);
			final ImageView imageview4 = _view.findViewById(R.id.imageview4);
			final TextView textview14 = _view.findViewById(R.id.textview14);
			final ImageView imageview5 = _view.findViewById(R.id.imageview5);
			final TextView textview15 = _view.findViewById(R.id.textview15);
			final ImageView dxm = _view.findViewById(R.id.dxm);
			final TextView sttext = _view.findViewById(R.id.sttext);
			final TextView day = _view.findViewById(R.id.day);
			
			// Must run before the "if (IsJoined)" below, which reads the result this call leaves in
			// the field.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			// Each row's shapes and ripple backgrounds are rebuilt on every bind, not once per
			// holder.
			Bg1.setElevation((float)(5));
			_anik(Room, "#FFEEEEEE", "#9E9E9E", 30, 3, "#FF757575");
			_anik(price, "#FFEEEEEE", "#9E9E9E", 30, 3, "#FF757575");
			_anik(BG55, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_anik(BG66, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_anik(BG77, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			tital.setText(_data.get((int)_position).get("match_title").toString());
			time.setText(_data.get((int)_position).get("match_time").toString());
			matchesid.setText("#".concat(_data.get((int)_position).get("id").toString()));
			// Prize and per-kill values are shown as received, behind a currency sign, with no
			// number formatting.
			Prize.setText("৳".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			Kill.setText("৳".concat(_data.get((int)_position).get("per_kill").toString()));
			Version.setText(_data.get((int)_position).get("version").toString());
			// The fee is compared as a number, so "0" and "0.00" both show a green "Free". A
			// non-numeric fee throws NumberFormatException here.
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString()) == 0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("৳".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			// The doubles are cut down to int, so "49.9" becomes 49. The bar shows joiners out of
			// total players.
			Progress.setMax((int)Double.parseDouble(_data.get((int)_position).get("total_player").toString()));
			Progress.setProgress((int)Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()));
			// Shown as received, for example "12/48".
			Joiner.setText(_data.get((int)_position).get("total_joiner").toString().concat("/".concat(_data.get((int)_position).get("total_player").toString())));
			// Do-nothing handlers are set first so that a recycled row never keeps an earlier
			// row's Join or Room action. Only the branches below replace them.
			Join.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {

				}
			});
			
			Room.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {

				}
			});
			
			// The prize dialog shows the title and the "prize_details" text. Tapping outside it or
			// pressing OK dismisses it.
			price.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					final AlertDialog Dialog = new AlertDialog.Builder (MehediFreefireActivity.this) .create();
					View DView = getLayoutInflater().inflate(R.layout.prize_poll, null) ;
					Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dialog.setView(DView);
					final LinearLayout BG = (LinearLayout) DView.findViewById(R.id.BG);
					final TextView Tv1 = (TextView) DView.findViewById(R.id.Tv1);
					final TextView Tv2 = (TextView) DView.findViewById(R.id.Tv2);
					final Button OK = (Button) DView.findViewById(R.id.OK);
					{}
					
					Tv1.setText(_data.get((int)_position).get("match_title").toString());
					Tv2.setText(_data.get((int)_position).get("prize_details").toString());
					BG.setBackground(new android.graphics.drawable.GradientDrawable() {
						public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this; } } . getIns((int)20, 0xFFFFFFFF));
					_RippleRound(OK, "#FF674FA3", "#9E9E9E", 20, 0, "#FFFFFF");
					OK.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Dialog.dismiss();
						}
					});
					Dialog.setCancelable(true);
					Dialog.show();
				}
			});
			// A match counts as full when the joiners reach or pass the player count. Otherwise
			// the spots left are players minus joiners, cut to a whole number: 50 and 47 give
			// "Only 3 Spots Left".
			if ((Double.parseDouble(_data.get((int)_position).get("total_player").toString()) == Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()) || Double.parseDouble(_data.get((int)_position).get("total_player").toString()) < Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))) {
				Spots.setText("No Spots Left! Match Is Full");
				Spots.setTextColor(0xFFF44336);
			}
			else {
				Spots.setText("Only ".concat(String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left")));
				Spots.setTextColor(0xFF757575);
			}
			// For a joined user, Room shows one of two dialogs. If "room_details" is "NO", it
			// shows a wait dialog; otherwise it shows the room details.
			if (IsJoined) {
				Tv7.setText("Joined");
				Tv7.setTextColor(0xFFFFF8FF);
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						if (_data.get((int)_position).get("room_details").toString().equals("NO")) {
							final AlertDialog Dialog = new AlertDialog.Builder (MehediFreefireActivity.this) .create();
							View DView = getLayoutInflater().inflate(R.layout.dxm_2, null) ;
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(DView);
							final TextView TT = (TextView) DView.findViewById(R.id.TT);
							final TextView Ref = (TextView) DView.findViewById(R.id.Ref);
							final LinearLayout ImgBG = (LinearLayout) DView.findViewById(R.id.ImgBG);
							final LinearLayout BG100 = (LinearLayout) DView.findViewById(R.id.BG100);
							final LinearLayout DxM = (LinearLayout) DView.findViewById(R.id.DxM);
							final LinearLayout OK = (LinearLayout) DView.findViewById(R.id.OK);
							{}
							
							TT.setText(_data.get((int)_position).get("match_title").toString());
							Ref.setText("⚙ Refresh");
							ImgBG.setBackground(new android.graphics.drawable.GradientDrawable() {
								public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this; } } . getIns((int)20, 0xFF01CF92));
							BG100.setBackground(new android.graphics.drawable.GradientDrawable() {
								public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this; } } . getIns((int)25, 0xFFFFFFFF));
							OK.setBackground(new android.graphics.drawable.GradientDrawable() {
								public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this; } } . getIns((int)20, 0xFFFFFFFF));
							DxM.setBackground(new android.graphics.drawable.GradientDrawable() {
								public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this; } } . getIns((int)50, 0xFFFEF7FF));
							Ref.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View _view) {
									// Changes only the label: "Loading..." shows for 300 ms and
									// then "⚙ Refresh" returns. It sends no request.
									Ref.setText("Loading...");
									Timer = new TimerTask() {
										@Override
										public void run() {
											runOnUiThread(new Runnable() {
												@Override
												public void run() {
													Ref.setText("⚙ Refresh");
												}
											});
										}
									};
									_timer.schedule(Timer, (int)(300));
								}
							});
							OK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Dialog.dismiss();
								}
							});
							Dialog.setCancelable(true);
							Dialog.show();
						}
						else {
							final AlertDialog Dialog = new AlertDialog.Builder (MehediFreefireActivity.this) .create();
							View DView = getLayoutInflater().inflate(R.layout.room_pass, null) ;
							Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							Dialog.setView(DView);
							final LinearLayout BG = (LinearLayout) DView.findViewById(R.id.BG);
							final TextView Tv1 = (TextView) DView.findViewById(R.id.Tv1);
							final TextView Tv2 = (TextView) DView.findViewById(R.id.Tv2);
							final Button OK = (Button) DView.findViewById(R.id.OK);
							{}
							
							// Makes the room details text selectable so the user can copy it.
							Tv2.setTextIsSelectable(true);
							Tv1.setText(_data.get((int)_position).get("match_title").toString());
							Tv2.setText(_data.get((int)_position).get("room_details").toString());
							BG.setBackground(new android.graphics.drawable.GradientDrawable() {
								public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
									this.setCornerRadius(a);
									this.setColor(b);
									return this; } } . getIns((int)25, 0xFFFFFFFF));
							_RippleRound(OK, "#FF674FA3", "#9E9E9E", 20, 0, "#FF674FA3");
							OK.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Dialog.dismiss();
								}
							});
							Dialog.setCancelable(true);
							Dialog.show();
						}
					}
				});
			}
			else {
				// A user who has not joined gets a fixed dialog from Room with no match data.
				Room.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View _view) {
						final AlertDialog Dialog = new AlertDialog.Builder (MehediFreefireActivity.this) .create();
						View DView = getLayoutInflater().inflate(R.layout.dxm_1, null) ;
						Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						Dialog.setView(DView);
						final LinearLayout ImgBG = (LinearLayout) DView.findViewById(R.id.ImgBG);
						final LinearLayout BG100 = (LinearLayout) DView.findViewById(R.id.BG100);
						final LinearLayout OK = (LinearLayout) DView.findViewById(R.id.OK);
						{}
						
						ImgBG.setBackground(new android.graphics.drawable.GradientDrawable() {
							public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this; } } . getIns((int)25, 0xFFEF6C00));
						BG100.setBackground(new android.graphics.drawable.GradientDrawable() {
							public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this; } } . getIns((int)35, 0xFFFFFFFF));
						OK.setBackground(new android.graphics.drawable.GradientDrawable() {
							public android.graphics.drawable.GradientDrawable getIns(int a, int b) {
								this.setCornerRadius(a);
								this.setColor(b);
								return this; } } . getIns((int)20, 0xFFEF6C00));
						OK.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Dialog.dismiss();
							}
						});
						Dialog.setCancelable(true);
						Dialog.show();
					}
				});
				// A "Closed" registration takes precedence: the label reads "Closed" even when
				// spots remain, and Join stays inert.
				if (_data.get((int)_position).get("registration").toString().equals("Closed")) {
					Tv7.setText("Closed");
					Tv7.setTextColor(0xFFFFF8FF);
				}
				else {
					// The same full test as the spots line. A full match shows "MATCH FULL" and
					// keeps the inert Join handler.
					if (Double.parseDouble(_data.get((int)_position).get("total_player").toString()) == Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()) || Double.parseDouble(_data.get((int)_position).get("total_player").toString()) < Double.parseDouble(_data.get((int)_position).get("total_joiner").toString())) {
						Tv7.setText("MATCH FULL");
						Tv7.setTextColor(0xFFFFF8FF);
					}
					else {
						Tv7.setText("  Join  ");
						Tv7.setTextColor(0xFFFFF8FF);
						// Only rows that are open, not full and not joined get a working Join
						// handler.
						Join.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View _view) {
								Screen.setClass(getApplicationContext(), MehediJoinActivity.class);
								Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
								Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
								Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
								// Spots are recomputed from the two counts at tap time, in the
								// same way as the row label.
								Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
								Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
								Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
								Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
								Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
								Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
								startActivity(Screen);
								overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
							}
						});
					}
				}
			}
			// Tapping the card opens the rules screen with every field of the match, whatever the
			// joined state.
			Bg1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View _view) {
					Screen.setClass(getApplicationContext(), MehediRulesActivity.class);
					Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
					Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
					Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
					Screen.putExtra("Match Type", _data.get((int)_position).get("match_type").toString());
					Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
					Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
					Screen.putExtra("Version", _data.get((int)_position).get("version").toString());
					Screen.putExtra("Spots Left", String.valueOf((long)(Double.parseDouble(_data.get((int)_position).get("total_player").toString()) - Double.parseDouble(_data.get((int)_position).get("total_joiner").toString()))).concat(" Spots Left"));
					Screen.putExtra("Play Map", _data.get((int)_position).get("play_map").toString());
					Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
					Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
					Screen.putExtra("Registration", _data.get((int)_position).get("registration").toString());
					Screen.putExtra("Total Player", _data.get((int)_position).get("total_player").toString());
					Screen.putExtra("Total Joiner", _data.get((int)_position).get("total_joiner").toString());
					// The joined status is taken from the label text. It holds "Joined" only when
					// the IsJoined branch above ran for this row.
					if (Tv7.getText().toString().equals("Joined")) {
						Screen.putExtra("Status", "True");
					}
					else {
						Screen.putExtra("Status", "False");
					}
					startActivity(Screen);
					overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
				}
			});
			// The card image follows the screen's type. An unknown type leaves the layout's
			// default image.
			if (getIntent().getStringExtra("Type").equals("BR MATCH")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (getIntent().getStringExtra("Type").equals("CLASH SQUAD")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (getIntent().getStringExtra("Type").equals("LONE WOLF")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (getIntent().getStringExtra("Type").equals("CS 2V2")) {
				imageview1.setImageResource(R.drawable.varses_match);
			}
			if (getIntent().getStringExtra("Type").equals("SOLO SURVIVAL")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			if (getIntent().getStringExtra("Type").equals("FREE MATCH")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			// Countdown to the match "timer" value, run on the main looper. An unparsable value or
			// a time already passed shows the room-details hint and hides the countdown views.
			// The "a" marker is English (AM/PM) whatever the device language.
			SimpleDateFormat dateFormat2 = new SimpleDateFormat(FORMAT, Locale.ENGLISH);
			// The countdown ticks on the row view: a rebound row first stops the countdown of the
			// match it showed before, and a row that has left the screen ticks no more.
			_view.removeCallbacks((Runnable) _view.getTag());
			// The runnable is kept in the view's tag so the next bind of this view can find it and
			// remove it.
			_view.setTag(new Runnable() {
				@Override
				public void run() {
					try {
						// The timer value is parsed again on every tick. A bad value reaches the
						// catch and shows the hint.
						Date eventDate = dateFormat2.parse(_data.get((int)_position).get("timer").toString());
						Date currentDate = new Date();
						// A match time equal to the current time still counts as not passed: it
						// shows "00s" and ticks once more.
						if (!currentDate.after(eventDate)) {
							long diff = eventDate.getTime() - currentDate.getTime();
							long seconds = diff / 1000 % 60;
							long minutes = diff / (60 * 1000) % 60;
							long hours = diff / (60 * 60 * 1000) % 24;
							long days = diff / (24 * 60 * 60 * 1000);
							StringBuilder timeString = new StringBuilder();
							if (days > 0) {
								timeString.append(String.format(Locale.getDefault(), "%02d", days)).append("d ");
							}
							if (hours > 0 || days > 0) {
								timeString.append(String.format(Locale.getDefault(), "%02d", hours)).append("h ");
							}
							if (minutes > 0 || hours > 0 || days > 0) {
								timeString.append(String.format(Locale.getDefault(), "%02d", minutes)).append("m ");
							}
							timeString.append(String.format(Locale.getDefault(), "%02d", seconds)).append("s");
							day.setText(timeString.toString().trim()); sttext.setVisibility(View.VISIBLE); 
							// tick again in one second until the match time is reached
							_view.postDelayed(this, 1000); } else {
							day.setText("কাস্টম Ready Room Details থেকে নিন"); sttext.setVisibility(View.GONE); dxm.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						// Any failure while parsing or formatting ends the countdown for this row
						// and is logged under "CountdownTimerError".
						day.setText("কাস্টম Ready Room Details থেকে নিন"); sttext.setVisibility(View.GONE); dxm.setVisibility(View.GONE);
						android.util.Log.e("CountdownTimerError", "Exception occurred", e);
					} } });
			// The first tick is posted at once, so the countdown appears without waiting one
			// second.
			_view.post((Runnable) _view.getTag());
		}
		
		@Override
		public int getItemCount() {
			// The count follows the shared list, so it changes whenever ListMap1 is refilled.
			return _data.size();
		}
		
		/**
		 * Holds only the item view. Every child view is looked up again on each bind.
		 */
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
}
