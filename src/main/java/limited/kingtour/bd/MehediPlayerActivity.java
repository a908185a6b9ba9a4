/*
 * Shows one match's details, taken from the launching Intent's extras, and loads the list of
 * players who joined it from a server into two RecyclerViews. onCreate binds the views and builds
 * the network listener in initialize, then initializeLogic fills and styles the match cards and
 * either closes the app when VpnDetection reports a VPN or POSTs a lookup request. The response is
 * parsed into ListMap, ordered on its "winning" field and handed to both adapters. Both adapters
 * read the same row maps, so the two lists always show the same players in the same order.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MehediPlayerActivity extends AppCompatActivity {
	
	/**
	 * Request body for the joiners lookup: type, match id and match type, filled just before the
	 * request starts.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Header = new HashMap<>();
	private String Type = "";
	/**
	 * Parsed player rows shared by both adapters; each row needs "name", "total_kill" and
	 * "winning" keys to bind. It starts empty, so both lists show no rows until a response parses.
	 */
	private ArrayList<HashMap<String, Object>> ListMap = new ArrayList<>();
	private Intent Screen = new Intent();
	
	private LinearLayout Bg1;
	private SmoothNestedScrollView Scroll;
	private LinearLayout Bg2;
	private LinearLayout linear1;
	private CardView cardview1;
	private CardView cardview2;
	private CardView CardView1;
	private CardView CardView2;
	private ImageView imageview1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg3;
	private TextView Title;
	private TextView Time;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private TextView Tv1;
	private TextView Prize;
	private TextView Tv2;
	private TextView Kill;
	private TextView Tv3;
	private TextView Fee;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private ProgressBar Progress1;
	private RecyclerView DxM_Player_1;
	private TextView Tv4;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Tv5;
	private TextView Tv6;
	private TextView Tv7;
	private TextView Tv8;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout Bg15;
	private ProgressBar Progress2;
	private RecyclerView DxM_Player_2;
	private TextView Tv9;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	
	/**
	 * Sends the single POST in initializeLogic and reports back through _MySQL_request_listener.
	 */
	private RequestNetwork MySQL;
	/**
	 * Holds the server base address under the key "Api", to which "joiners.php" is appended.
	 */
	private SharedPreferences Api;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	
	/**
	 * initialize must run before initializeLogic, because initializeLogic uses the bound views and
	 * passes the listener built in initialize to the request.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_player);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		cardview1 = (CardView) findViewById(R.id.cardview1);
		cardview2 = (CardView) findViewById(R.id.cardview2);
		CardView1 = (CardView) findViewById(R.id.CardView1);
		CardView2 = (CardView) findViewById(R.id.CardView2);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		Dev1 = (LinearLayout) findViewById(R.id.Dev1);
		TOLBAR = (TextView) findViewById(R.id.TOLBAR);
		Dev2 = (LinearLayout) findViewById(R.id.Dev2);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Title = (TextView) findViewById(R.id.Title);
		Time = (TextView) findViewById(R.id.Time);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Prize = (TextView) findViewById(R.id.Prize);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Kill = (TextView) findViewById(R.id.Kill);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Fee = (TextView) findViewById(R.id.Fee);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Progress1 = (ProgressBar) findViewById(R.id.Progress1);
		DxM_Player_1 = (RecyclerView) findViewById(R.id.DxM_Player_1);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Bg15 = (LinearLayout) findViewById(R.id.Bg15);
		Progress2 = (ProgressBar) findViewById(R.id.Progress2);
		DxM_Player_2 = (RecyclerView) findViewById(R.id.DxM_Player_2);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		MySQL = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// Back arrow: closes the screen with the same reverse slide as the system back button.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// Both callbacks hide the two progress bars first, so the spinners stop whether the
		// request succeeds, returns unparseable text, or fails to connect.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				Progress1.setVisibility(View.GONE);
				Progress2.setVisibility(View.GONE);
				try {
					// The response body must be a JSON array of objects; anything else, such as
					// "No Joiner Found", throws here, and the catch shows that text and leaves the
					// lists showing whatever they had before, with the progress bars already hidden.
					ListMap = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// Rows are ordered on "winning" before any adapter sees them, so the serial
					// numbers 1, 2, 3… follow that order in both lists.
					SketchwareUtil.sortListMap(ListMap, "winning", true, false);
					// New adapters are needed because ListMap now points to a new list; the
					// adapters built in initializeLogic still hold the old empty one.
					DxM_Player_1.setAdapter(new DxM_Player_1Adapter(ListMap));
					DxM_Player_2.setAdapter(new DxM_Player_2Adapter(ListMap));
				} catch (Exception e) {
					SketchwareUtil.showMessage(getApplicationContext(), _param2);
				}
			}
			
			// Any transport failure is reported as a connection problem, whatever the error text
			// in _param2 says.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				Progress1.setVisibility(View.GONE);
				Progress2.setVisibility(View.GONE);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
	}
	
	/**
	 * Fills the match header from Intent extras, applies styling, then starts the data request
	 * unless a VPN is detected.
	 */
	private void initializeLogic() {
		// Style 1 is Typeface.BOLD; the same argument is used for every setTypeface call in this
		// class.
		TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		{
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0x00000000);
			// The light status bar asks for dark icons, and the layout extends under the status
			// bar, which is made fully transparent on the line above.
			w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}
		// Forces light mode, which matches the dark status bar icons requested above and the white
		// card backgrounds below.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// The anonymous GradientDrawable subclass only lets the radius and colour be set inline: 5
		// px corners and an opaque white fill.
		Bg3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)5, 0xFFFFFFFF));
		Bg4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)5, 0xFFFFFFFF));
		// "Match Time", "Total Prize", "Type" and "Entry Fee" must be present, since methods are
		// called on them directly; a missing one throws NullPointerException here.
		Title.setText(getIntent().getStringExtra("Match Title"));
		// Relabels the passed time text, e.g. "Time: 9:30 PM" becomes "Organized On 9:30 PM".
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time:", "Organized On"));
		Prize.setText("৳".concat(getIntent().getStringExtra("Total Prize")));
		// Only "freefire" matches show a per-kill prize, and only then is the "Per Kill" extra
		// read; for any other type Bg6 is hidden and Kill stays unset.
		if (getIntent().getStringExtra("Type").equals("freefire")) {
			Kill.setText("৳".concat(getIntent().getStringExtra("Per Kill")));
		}
		else {
			Bg6.setVisibility(View.GONE);
		}
		Fee.setText("৳".concat(getIntent().getStringExtra("Entry Fee")));
		// Tints both spinners blue; they stay visible until one of the listener callbacks hides
		// them.
		_ProgressColor(Progress1, "#2196F3");
		_ProgressColor(Progress2, "#2196F3");
		// When a VPN is detected the request is never sent: a message is shown and finishAffinity
		// closes every activity in this task.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			// Fresh header map for this request, carrying only a User-Agent value.
			Header = new HashMap<>();
			// User-Agent value assembled from packed bytes
			Header.put("User-Agent", new Object() {
				int seed;
				public String toString() {
					seed = -1202953852;
					return new String(new byte[] {(byte)(-862198971>>>17), (byte)(-627316949>>>14), (byte)(774598121>>>2), (byte)(-1925923003>>>15), (byte)(227345074>>>21), (byte)(407195037>>>5), (byte)(-1022501365>>>19), (byte)(1766575504>>>14), (byte)(554951513>>>4), (byte)(779385521>>>24), (byte)(-1202953852>>>3)});
				}}.toString());
			MySQL.setHeaders(Header);
			// The server receives "getdata" plus the match id and type from the extras, so "Id"
			// and "Type" must be set by the caller.
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", getIntent().getStringExtra("Type"));
			MySQL.setParams(Map1, 0);
			// concat inserts no separator, so the stored base address must already end with a path
			// separator for "joiners.php" to form a valid path.
			MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			Header.clear();
			Map1.clear();
		}
		// These first adapters wrap the initial empty ListMap, so both lists are empty until
		// onResponse replaces the adapters.
		DxM_Player_1.setAdapter(new DxM_Player_1Adapter(ListMap));
		// Each RecyclerView needs a layout manager before it can show rows; vertical linear lists
		// are used here.
		DxM_Player_1.setLayoutManager(new LinearLayoutManager(this));
		DxM_Player_2.setAdapter(new DxM_Player_2Adapter(ListMap));
		DxM_Player_2.setLayoutManager(new LinearLayoutManager(this));
		// Hides the scroll bars on the outer scroll view and on both lists.
		Scroll.setVerticalScrollBarEnabled(false);
		DxM_Player_1.setVerticalScrollBarEnabled(false);
		DxM_Player_2.setVerticalScrollBarEnabled(false);
		Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Prize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Fee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
	}
	
	/**
	 * System back leaves with the reverse slide animation, the same as the toolbar arrow.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	/**
	 * SRC_IN keeps the spinner's shape and replaces its colour; Color.parseColor throws
	 * IllegalArgumentException for text it cannot parse.
	 */
	public void _ProgressColor(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), android.graphics.PorterDuff.Mode.SRC_IN);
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
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Top list: the same rows as the second list, but it marks the leading rows that fit one
	 * team's size for the match's entry type.
	 */
	public class DxM_Player_1Adapter extends RecyclerView.Adapter<DxM_Player_1Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Player_1Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			// The row is inflated without a parent, which drops the root layout params, so
			// full-width, wrap-height params are attached by hand.
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.player, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _v.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _v.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _v.findViewById(R.id.Bg3);
			final LinearLayout Bg4 = (LinearLayout) _v.findViewById(R.id.Bg4);
			final LinearLayout Bg5 = (LinearLayout) _v.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _v.findViewById(R.id.Bg6);
			final TextView Serial = (TextView) _v.findViewById(R.id.Serial);
			final TextView Name = (TextView) _v.findViewById(R.id.Name);
			final TextView Kill = (TextView) _v.findViewById(R.id.Kill);
			final TextView Win = (TextView) _v.findViewById(R.id.Win);
			// "Entry Type" must be present or equals throws. Solo marks only row 0, Duo marks rows
			// 0 and 1, and any other value marks rows 0 to 3. For Duo with 5 rows, positions 0 and
			// 1 show Bg1 and Bg2 and positions 2 to 4 hide them.
			if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
				// Both branches set visibility explicitly because holders are recycled; without
				// the GONE branch, a reused row would keep the highlight from its earlier
				// position.
				if (_position < 1) {
					Bg1.setVisibility(View.VISIBLE);
					Bg2.setVisibility(View.VISIBLE);
				}
				else {
					Bg1.setVisibility(View.GONE);
					Bg2.setVisibility(View.GONE);
				}
			}
			else {
				if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
					if (_position < 2) {
						Bg1.setVisibility(View.VISIBLE);
						Bg2.setVisibility(View.VISIBLE);
					}
					else {
						Bg1.setVisibility(View.GONE);
						Bg2.setVisibility(View.GONE);
					}
				}
				else {
					if (_position < 4) {
						Bg1.setVisibility(View.VISIBLE);
						Bg2.setVisibility(View.VISIBLE);
					}
					else {
						Bg1.setVisibility(View.GONE);
						Bg2.setVisibility(View.GONE);
					}
				}
			}
			Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Win.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Serial.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			// Rank shown is one-based: position 0 displays "1".
			Serial.setText(String.valueOf((long)(_position + 1)));
			// A row missing "name", "total_kill" or "winning" makes get return null, and toString
			// then throws during binding.
			Name.setText(_data.get((int)_position).get("name").toString());
			Kill.setText(_data.get((int)_position).get("total_kill").toString());
			// Gson stores JSON numbers in an Object map as Double, so a numeric winning of 50
			// shows as "৳50.0", while a string "50" shows as "৳50".
			Win.setText("৳".concat(_data.get((int)_position).get("winning").toString()));
		}
		
		@Override
		public int getItemCount() {
			// Row count follows the list given at construction; later changes to ListMap's
			// reference are not seen here.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
	}
	
	/**
	 * Second list over the same rows and layout, with no team highlighting.
	 */
	public class DxM_Player_2Adapter extends RecyclerView.Adapter<DxM_Player_2Adapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Player_2Adapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v = _inflater.inflate(R.layout.player, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _v.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _v.findViewById(R.id.Bg2);
			final LinearLayout Bg3 = (LinearLayout) _v.findViewById(R.id.Bg3);
			final LinearLayout Bg4 = (LinearLayout) _v.findViewById(R.id.Bg4);
			final LinearLayout Bg5 = (LinearLayout) _v.findViewById(R.id.Bg5);
			final LinearLayout Bg6 = (LinearLayout) _v.findViewById(R.id.Bg6);
			final TextView Serial = (TextView) _v.findViewById(R.id.Serial);
			final TextView Name = (TextView) _v.findViewById(R.id.Name);
			final TextView Kill = (TextView) _v.findViewById(R.id.Kill);
			final TextView Win = (TextView) _v.findViewById(R.id.Win);
			// Bg1 and Bg2 are never touched here, so they keep whatever visibility the row layout
			// declares.
			Serial.setText(String.valueOf((long)(_position + 1)));
			Name.setText(_data.get((int)_position).get("name").toString());
			Kill.setText(_data.get((int)_position).get("total_kill").toString());
			Win.setText("৳".concat(_data.get((int)_position).get("winning").toString()));
			Win.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Serial.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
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
