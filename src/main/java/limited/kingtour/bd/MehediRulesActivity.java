/*
 * Shows one match's details, rules and registered players. The data comes from the launching
 * Intent's extras and from two server replies. onCreate binds the views and builds two
 * RequestNetwork listeners in initialize. Then initializeLogic fills the match fields from the
 * extras, pads two divider lines to screen width and, unless a VPN is detected, posts the match id
 * to joiners.php and fetches rules.php. The joiners reply becomes a list of maps shown by the
 * inner RecyclerView adapter, and the rules reply picks one rules text by the "Match Type" extra.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MehediRulesActivity extends AppCompatActivity {

	private double Num = 0;

	/**
	 * Request parameters for joiners.php: type, id and match_type.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * User-Agent header map for the joiners request.
	 */
	private HashMap<String, Object> Header = new HashMap<>();
	private String FORMAT = "";
	/**
	 * Last parsed rules.php reply, read for "status" and for one of the keys "Rules1" to "Rules6".
	 */
	private HashMap<String, Object> DxM_Rules = new HashMap<>();
	/**
	 * Joiners shown by the RecyclerView; starts empty and is replaced by each successfully parsed
	 * joiners reply.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	private Intent Screen = new Intent();

	private LinearLayout Bg1;
	private SmoothNestedScrollView Scroll;
	private LinearLayout Bg2;
	private LinearLayout linear1;
	private TextView Title;
	private LinearLayout Bg3;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextView Tv7;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private TextView Margin3;
	private TextView Tv9;
	private TextView Rules;
	private TextView Margin2;
	private TextView Tv11;
	private RecyclerView DxM_Joiners;
	private ImageView imageview1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private TextView Tv1;
	private TextView Type;
	private TextView Tv2;
	private TextView Version;
	private TextView Tv3;
	private TextView Map;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private TextView Tv4;
	private TextView Entry;
	private TextView Tv5;
	private TextView Fee;
	private TextView Tv6;
	private TextView Time;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private TextView Tv12;
	private TextView Prize;
	private TextView Tv13;
	private TextView Kill;
	private TextView Tv14;
	
	/**
	 * MySQL sends the joiners.php request and Rules_Get sends the rules.php request.
	 */
	private RequestNetwork MySQL;
	/**
	 * Finish is read only in onStart, where a "Join" key closes this screen; Api holds, under key
	 * "Api", the base URL both endpoints are appended to.
	 */
	private SharedPreferences Finish;
	private SharedPreferences Api;
	private RequestNetwork Rules_Get;
	
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _Rules_Get_request_listener;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize looks up views, and initialize must run before
		// initializeLogic, which uses those views and the listeners built there.
		setContentView(R.layout.mehedi_rules);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Scroll = (SmoothNestedScrollView) findViewById(R.id.Scroll);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		Title = (TextView) findViewById(R.id.Title);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Margin3 = (TextView) findViewById(R.id.Margin3);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Rules = (TextView) findViewById(R.id.Rules);
		Margin2 = (TextView) findViewById(R.id.Margin2);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		DxM_Joiners = (RecyclerView) findViewById(R.id.DxM_Joiners);
		imageview1 = (ImageView) findViewById(R.id.imageview1);
		Dev1 = (LinearLayout) findViewById(R.id.Dev1);
		TOLBAR = (TextView) findViewById(R.id.TOLBAR);
		Dev2 = (LinearLayout) findViewById(R.id.Dev2);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Type = (TextView) findViewById(R.id.Type);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Version = (TextView) findViewById(R.id.Version);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Map = (TextView) findViewById(R.id.Map);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Entry = (TextView) findViewById(R.id.Entry);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Fee = (TextView) findViewById(R.id.Fee);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Time = (TextView) findViewById(R.id.Time);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Prize = (TextView) findViewById(R.id.Prize);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Kill = (TextView) findViewById(R.id.Kill);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		MySQL = new RequestNetwork(this);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		Rules_Get = new RequestNetwork(this);
		
		// The close image behaves like the back key: finish with the reverse slide animation.
		imageview1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				// Called right after finish so the reverse slide replaces the default exit
				// animation.
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// Handles the joiners.php reply: the exact text "No Joiner Found" only shows a toast, and
		// any other reply is parsed as a JSON array of objects and shown through a new adapter. A
		// reply that fails to parse is caught and leaves the current list in place; error
		// responses do nothing.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				if (_param2.equals("No Joiner Found")) {
					SketchwareUtil.showMessage(getApplicationContext(), "No Players Are Registered Yet");
				} else {
					try {
						// Each element needs a "name" key, since onBindViewHolder reads it for
						// every row.
						ListMap1 = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
						DxM_Joiners.setAdapter(new DxM_JoinersAdapter(ListMap1));
					} catch (Exception e) {
						
					}
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
		
		_Rules_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// Only a "success" status updates the rules text. A reply that is not a JSON
				// object, or one without "status", is caught and changes nothing.
				try {
					DxM_Rules = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (DxM_Rules.get("status").toString().equals("success")) {
						// Each branch compares the "Match Type" extra with one label, so BR MATCH
						// reads Rules1, CLASH SQUAD Rules2 and so on up to FREE MATCH with Rules6.
						// An unlisted label leaves the text as it is, and a missing extra throws
						// inside the try and is caught.
						if (getIntent().getStringExtra("Match Type").equals("BR MATCH")) {
							Rules.setText(DxM_Rules.get("Rules1").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("CLASH SQUAD")) {
							Rules.setText(DxM_Rules.get("Rules2").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("LONE WOLF")) {
							Rules.setText(DxM_Rules.get("Rules3").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("CS 2V2")) {
							Rules.setText(DxM_Rules.get("Rules4").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("SOLO SURVIVAL")) {
							Rules.setText(DxM_Rules.get("Rules5").toString());
						}
						if (getIntent().getStringExtra("Match Type").equals("FREE MATCH")) {
							Rules.setText(DxM_Rules.get("Rules6").toString());
						}
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		// Clearing translucent status and enabling system bar backgrounds lets setStatusBarColor
		// take effect. With a transparent color and LAYOUT_FULLSCREEN the content draws under the
		// status bar, and LIGHT_STATUS_BAR switches its icons to dark.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().setStatusBarColor(0x00000000);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// Forces the light theme whatever the system night setting is.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Needs the extras it concatenates to be present and "Entry Fee" to be numeric, or it
		// throws before the rest of this method runs.
		_GetMatchesDetails();
		// Fill the divider text views with dashes until they span the screen width
		 
		Margin2.setTextSize(8);
		// Both dividers get their size before measuring, since the loop below measures at the
		// current text size.
		Margin3.setTextSize(8);
		
		// These find the same views as Margin2 and Margin3.
		TextView tvMarquee = (TextView) findViewById(R.id.Margin2);
		TextView tvMarquee2 = (TextView) findViewById(R.id.Margin3);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int screenWidth = displayMetrics.widthPixels;
		TextView[] list = new TextView[] {
			tvMarquee,
			tvMarquee2
		};
		
		// Each divider grows by one "- - - " unit and is measured with unspecified specs (0, 0),
		// which gives its natural unwrapped width. The loop stops at the first length that reaches
		// the screen width; for example, if each unit adds 40 px on a 1080 px screen, the 27th
		// unit makes 1080 and ends it.
		for (int i = 0; i<2; i++) {
            TextView item = list[i]; 
			String text = "";
			while (true) {
				text += "- - - ";
				item.setText(text);
				item.measure(0, 0);
				if (item.getMeasuredWidth() >= screenWidth) {
					break;
				}
			}
			// Single-line keeps the dashes on one row instead of wrapping inside the view's own
			// width.
			item.setSingleLine(true);
		}
		
		// When a VPN is detected, a toast is shown and finishAffinity closes this task's
		// activities, so neither request is sent.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		} else {
			Header = new HashMap<>();
			// The User-Agent value is a String built at run time from the byte array below.
			Header.put("User-Agent", new Object() {
				int seed;
				@Override
				public String toString() {
					seed = -1202953852;
					byte[] bytes = {(byte) (-862198971 >>> 17), (byte) (-627316949 >>> 14), (byte) (774598121 >>> 2),
							(byte) (-1925923003 >>> 15), (byte) (227345074 >>> 21), (byte) (407195037 >>> 5),
							(byte) (-1022501365 >>> 19), (byte) (1766575504 >>> 14), (byte) (554951513 >>> 4),
							(byte) (779385521 >>> 24), (byte) (-1202953852 >>> 3)};
					return new String(bytes);
				}
			}.toString());
			MySQL.setHeaders(Header);
			// The joiners request posts type "getdata", the match id from the "Id" extra and
			// match_type "freefire" to joiners.php under the stored base URL.
			Map1 = new HashMap<>();
			Map1.put("type", "getdata");
			Map1.put("id", getIntent().getStringExtra("Id"));
			Map1.put("match_type", "freefire");
			MySQL.setParams(Map1, 0);
			MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
			Header.clear();
			Map1.clear();
			// Rules are fetched with a GET to rules.php under the same base URL; its listener
			// chooses the text by match type.
			Rules_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("rules.php"), "", _Rules_Get_request_listener);
		}
		Scroll.setVerticalScrollBarEnabled(false);
		DxM_Joiners.setVerticalScrollBarEnabled(false);
		// The adapter starts with ListMap1 as it is now; a successful joiners reply later installs
		// a new adapter over its own parsed list.
		DxM_Joiners.setAdapter(new DxM_JoinersAdapter(ListMap1));
		DxM_Joiners.setLayoutManager(new LinearLayoutManager(this));
		Bg4.setElevation(getDip(5));
		GradientDrawable radii4 = new GradientDrawable();
		radii4.setColor(Color.WHITE);
		// The eight radii are x/y pairs for the four corners, each 22 dp converted to pixels, so
		// every card gets the same rounded corners; the 5 dp elevation gives the shadow.
		radii4.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg4.setBackground(radii4);
		Bg5.setElevation(getDip(5));
		GradientDrawable radii5 = new GradientDrawable();
		radii5.setColor(Color.WHITE);
		radii5.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg5.setBackground(radii5);
		Bg6.setElevation(getDip(5));
		GradientDrawable radii6 = new GradientDrawable();
		radii6.setColor(Color.WHITE);
		radii6.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg6.setBackground(radii6);
		Bg7.setElevation(getDip(5));
		GradientDrawable radii7 = new GradientDrawable();
		radii7.setColor(Color.WHITE);
		radii7.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg7.setBackground(radii7);
		Bg8.setElevation(getDip(5));
		GradientDrawable radii8 = new GradientDrawable();
		radii8.setColor(Color.WHITE);
		radii8.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg8.setBackground(radii8);
		Bg10.setElevation(getDip(5));
		GradientDrawable radii10 = new GradientDrawable();
		radii10.setColor(Color.WHITE);
		radii10.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg10.setBackground(radii10);
		Bg13.setElevation(getDip(5));
		GradientDrawable radii13 = new GradientDrawable();
		radii13.setColor(Color.WHITE);
		radii13.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg13.setBackground(radii13);
		Bg14.setElevation(getDip(5));
		GradientDrawable radii14 = new GradientDrawable();
		radii14.setColor(Color.WHITE);
		radii14.setCornerRadii(new float[]{getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22), getDip(22)});
		Bg14.setBackground(radii14);
		Num = 15;
		
		// Every label and value uses the bundled appname font in bold (style 1).
		Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv7.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Rules.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Map.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Entry.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Fee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Prize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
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
			finish();
			overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
		}
	}
	
	/**
	 * Fills the match card from Intent extras. "Entry Fee", "Total Prize" and "Per Kill" are
	 * prefixed with the taka sign, and a null for any of them makes concat throw. "Match Time"
	 * loses its "Time: " prefix, so "Time: 8:00 PM" shows as "8:00 PM".
	 */
	public void _GetMatchesDetails() {
		Title.setText(getIntent().getStringExtra("Match Title"));
		Type.setText(getIntent().getStringExtra("Entry Type"));
		Version.setText(getIntent().getStringExtra("Version"));
		Map.setText(getIntent().getStringExtra("Play Map"));
		Fee.setText("৳".concat(getIntent().getStringExtra("Entry Fee")));
		Time.setText(getIntent().getStringExtra("Match Time").replace("Time: ", ""));
		// The fee is compared as a number, so "0" and "0.00" both show Free while "20" shows Paid;
		// text that is not a number throws NumberFormatException.
		if (Double.parseDouble(getIntent().getStringExtra("Entry Fee")) == 0) {
			Entry.setText("Free");
		} else {
			Entry.setText("Paid");
		}
		Prize.setText("৳".concat(getIntent().getStringExtra("Total Prize")));
		Kill.setText("৳".concat(getIntent().getStringExtra("Per Kill")));
	}
	
	/**
	 * Binds each joiner map to a row of R.layout.joiners, numbered from 1. It keeps the list
	 * reference it is given, so the rows follow that list.
	 */
	public class DxM_JoinersAdapter extends RecyclerView.Adapter<DxM_JoinersAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_JoinersAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _viewGroup, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the root's layout params, so match-parent width
			// and wrap-content height are set here for the row to span the list.
			View _v = _inflater.inflate(R.layout.joiners, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout Bg2 = (LinearLayout) _view.findViewById(R.id.Bg2);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final TextView Name = (TextView) _view.findViewById(R.id.Name);
			
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
			
			
			// Adapter positions are 0-based, so the first row shows 1.
			Position.setText(String.valueOf((long)(_position+1)));
			
			// Each map must hold "name"; a missing key makes toString throw.
			Name.setText(_data.get((int)_position).get("name").toString());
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
