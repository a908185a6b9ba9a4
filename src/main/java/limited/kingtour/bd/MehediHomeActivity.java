/*
 * Runs the home screen of a match-listing app. A bottom navigation bar switches between the shop,
 * play, my-matches, result and profile panels by toggling their visibility, while an image slider
 * with dot indicators advances on a shared timer. Each onStart sends seven network requests, and
 * their listeners fill the profile, the per-type match counts, the result and joined-match lists,
 * the support links, the version and closed checks, a notice and the slider. Request headers and
 * parameters pass through shared map fields that each builder creates, sends and clears. The
 * listeners are created in initialize, so onCreate must finish before onStart sends anything.
 */
package limited.kingtour.bd;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class MehediHomeActivity extends AppCompatActivity {

	/**
	 * The single java.util.Timer whose background thread runs every scheduled task here: the
	 * slider auto-advance and the short delayed loads. Tasks switch to the UI thread through
	 * runOnUiThread before they touch views. onDestroy cancels it, which drops every pending task
	 * at once.
	 */
	private Timer _timer = new Timer();
	
	private double Exit = 0;
	/**
	 * Index of the slider page last selected. RecyclerViewAdapter compares each dot's position
	 * with it to decide which dot is highlighted, and _ImagesSliders resets it to 0.
	 */
	private double Position = 0;
	private String Support = "";
	/**
	 * Holds the installed versionName, read in _HomeDesign. The info listener compares it as a
	 * string with the server's VersionCode, so "1.0" and "1.00" count as different.
	 */
	private String Version = "";
	/**
	 * Scratch map shared by every request builder and by the FreeFire listener. Each builder
	 * assigns a new map, fills it, passes it to setParams and then clears it.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	private HashMap<String, Object> Map2 = new HashMap<>();
	private double Num1 = 0;
	private HashMap<String, Object> Map3 = new HashMap<>();
	private double Num2 = 0;
	private double Num3 = 0;
	/**
	 * Written only by _JoiningStatus. It is true when the match id checked last has a joiner row
	 * for the stored email.
	 */
	private boolean IsJoined = false;
	private String Tutorial = "";
	private String Topup = "";
	private HashMap<String, Object> Map4 = new HashMap<>();
	/**
	 * Header map, reused the same way as Map1: a new map gets the User-Agent entry, is passed to
	 * setHeaders, and is then cleared.
	 */
	private HashMap<String, Object> Header = new HashMap<>();

	private double SliderView = 0;
	private double SlideVew = 0;
	private double SlideView = 0;
	private String Url = "";
	/**
	 * Match-type filter for the result list, set by tab 3 and by the six List buttons. The
	 * FreeFire listener keeps only finished rows whose match_type equals it, and the result
	 * adapter picks its row icon from it.
	 */
	private String TYPE = "";
	private HashMap<String, Object> stastus = new HashMap<>();
	private HashMap<String, Object> mapsta = new HashMap<>();
	private HashMap<String, Object> Link = new HashMap<>();
	private HashMap<String, Object> link = new HashMap<>();
	private HashMap<String, Object> info = new HashMap<>();
	
	private HashMap<String, Object> Not = new HashMap<>();
	private double Dev_Toxic = 0;
	/**
	 * ListString1 to ListString5 and ListString66 hold the ids of unfinished matches, one list per
	 * match type. The FreeFire listener counts them into the six Found labels.
	 */
	private ArrayList<String> ListString1 = new ArrayList<>();
	private ArrayList<String> ListString2 = new ArrayList<>();
	/**
	 * Rows from the statistics request, shown by DxM_MyMatch_View. They are reversed on arrival,
	 * so the server's last row is shown first.
	 */
	private ArrayList<HashMap<String, Object>> ListMap1 = new ArrayList<>();
	
	private ArrayList<String> ImageUrl = new ArrayList<>();
	private ArrayList<String> Description = new ArrayList<>();
	private ArrayList<String> ActivityUrl = new ArrayList<>();
	/**
	 * Finished matches of the current TYPE. The FreeFire listener fills it and DxM_Result_View
	 * shows it.
	 */
	private ArrayList<HashMap<String, Object>> ListMap2 = new ArrayList<>();
	/**
	 * Joiner rows from "Table 2" of the FreeFire response, each with type, email and match_id.
	 * _JoiningStatus scans them.
	 */
	private ArrayList<HashMap<String, Object>> ListMap3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap4 = new ArrayList<>();
	private ArrayList<String> ListString3 = new ArrayList<>();
	private ArrayList<String> ListString4 = new ArrayList<>();
	private ArrayList<String> ListString5 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> Slide = new ArrayList<>();
	/**
	 * Slider items, each a map with a "Url" image and an optional "Link". The page adapter and the
	 * dot adapter both read this list, and the auto-advance wraps around at its size.
	 */
	private ArrayList<HashMap<String, Object>> Slides = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> sta = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> anik = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListMap100 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listmap6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> ListString6 = new ArrayList<>();
	private ArrayList<String> ListString66 = new ArrayList<>();
	private FloatingActionButton _fab;
	/**
	 * One Intent reused for every in-app launch. setClass changes its target, but extras put by
	 * earlier clicks stay on it until a later click overwrites the same key.
	 */
	private Intent Screen = new Intent();
	/**
	 * A second reused Intent, for ACTION_VIEW launches of external https links.
	 */
	private Intent Website = new Intent();
	private LinearLayout Bg4;
	private LinearLayout Bg1;
	private LinearLayout Bg2;
	private BottomNavigationView Navigation;
	private ImageView Img1;
	private TextView Tv1;
	private LinearLayout Bg3;
	private ImageView Wallet;
	private LinearLayout GoingBg;
	private SmoothNestedScrollView HomeBG;
	private LinearLayout ResultBg;
	private LinearLayout ProfileBg;
	private LinearLayout ShopBg;
	private LinearLayout Bg5;
	private LinearLayout MatchBG;
	private LinearLayout linear19;
	private LinearLayout linear24;
	private LinearLayout MY_STASTYES;
	private TextView Tv2;
	private TextView Tv3;
	private LinearLayout Bg99;
	private TextView Xxx;
	private LinearLayout linear34;
	private TextView Tv27;
	private LinearLayout linear35;
	private TextView textview10;
	private ProgressBar progressbar5;
	private RecyclerView DxM_MyMatch_View;
	private LinearLayout Bg6;
	private LinearLayout linear2;
	private TextView Tv23;
	private LinearLayout Elevation;
	private LinearLayout not_bg;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout Bg9;
	private LinearLayout linear6;
	private ViewPager ViewPage;
	private LinearLayout DotBG;
	private RecyclerView RecyclerView;
	private ImageView imageview8;
	private LinearLayout linear44;
	private LinearLayout linear45;
	private TextView DxM_Notice;
	private ImageView imageview2;
	private TextView textview25;
	private TextView textview1;
	private LinearLayout Match1;
	private LinearLayout Match2;
	private CardView Corner1;
	private LinearLayout linear7;
	private CardView Round1;
	private LinearLayout linear8;
	private LinearLayout C1;
	private LinearLayout linear36;
	private TextView Tv_Br;
	private TextView Found1;
	private CardView Corner2;
	private LinearLayout C2;
	private CardView Round2;
	private LinearLayout Bg8;
	private LinearLayout linear10;
	private LinearLayout linear39;
	private TextView Tv_Cs;
	private TextView Found2;
	private LinearLayout Match3;
	private LinearLayout Match4;
	private CardView Corner3;
	private LinearLayout linear11;
	private CardView Round3;
	private LinearLayout linear12;
	private LinearLayout linear40;
	private TextView Tv_Lw;
	private TextView Found3;
	private CardView Corner4;
	private LinearLayout linear14;
	private CardView Round4;
	private LinearLayout linear15;
	private LinearLayout linear41;
	private TextView Tv_Varses;
	private TextView Found4;
	private LinearLayout Match5;
	private LinearLayout Match6;
	private CardView Corner5;
	private LinearLayout linear17;
	private CardView Round5;
	private LinearLayout Bg20;
	private LinearLayout linear42;
	private TextView Tv_Ludo;
	private TextView Found5;
	private CardView Corner6;
	private LinearLayout Bg21;
	private CardView Round6;
	private LinearLayout Bg23;
	private LinearLayout linear43;
	private TextView Tv_Free;
	private TextView Found6;
	private LinearLayout Bg10;
	private LinearLayout ResultBG;
	private LinearLayout DxL;
	private RecyclerView DxM_Result_View;
	private LinearLayout DxF;
	private ImageView Img3;
	private LinearLayout Bg24;
	private LinearLayout Result;
	private TextView textview2;
	private HorizontalScrollView hscroll1;
	private LinearLayout Bg25;
	private LinearLayout List1;
	private LinearLayout List2;
	private LinearLayout List3;
	private LinearLayout List4;
	private LinearLayout List5;
	private LinearLayout List6;
	private TextView textview3;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	private TextView Tv15;
	private TextView Tv16;
	private TextView textview15;
	private ProgressBar Load1;
	private TextView Tv9;
	private LinearLayout ProfileBG;
	private LinearLayout Bg28;
	private LinearLayout BgWallet;
	private LinearLayout Bg43;
	private LinearLayout BgWithdraw;
	private LinearLayout Bg42;
	private LinearLayout BgProfile;
	private LinearLayout Bg41;
	private LinearLayout BgAllRules;
	private LinearLayout Bg44;
	private LinearLayout BgTop;
	private LinearLayout Bg40;
	private LinearLayout BgDeveloper;
	private LinearLayout Bg39;
	private LinearLayout Logout;
	private CircleImageView circleimageview1;
	private TextView Name;
	private LinearLayout TotalBg;
	private LinearLayout Bg29;
	private LinearLayout Bg30;
	private LinearLayout Bg31;
	private TextView Played;
	private TextView Tv18;
	private TextView Balance;
	private TextView Won;
	private TextView Tv19;
	private ImageView imageview5;
	private TextView Tv20;
	private LinearLayout Bg32;
	private ImageView imageview6;
	private TextView Tv21;
	private LinearLayout Bg33;
	private ImageView Img5;
	private TextView Tv50;
	private LinearLayout Bg36;
	private ImageView Img4;
	private TextView Tv22;
	private LinearLayout Bg34;
	private ImageView imageview7;
	private ImageView Img6;
	private TextView Tv24;
	private LinearLayout Bg37;
	private ImageView Img7;
	private TextView Tv25;
	private LinearLayout Bg38;
	private LinearLayout linear25;
	private TextView Tv26;
	private CardView cardview1;
	private LinearLayout linear38;
	private ImageView imageview1;
	private TextView textview18;
	/**
	 * Preferences that hold the stored Email sent by every user-specific request, plus the profile
	 * values that the profile listener writes back.
	 */
	private SharedPreferences User;
	private RequestNetwork MySql;
	/**
	 * Holds the base URL under the key "Api". Every request appends its endpoint name to this
	 * value.
	 */
	private SharedPreferences Api;
	private RequestNetwork FreeFire;
	private RequestNetwork MySQL;
	/**
	 * One dialog builder shared by the logout handler and onBackPressed. Settings made by one of
	 * them, such as setCancelable(false) or the title, stay on the builder when the other builds
	 * its dialog.
	 */
	private AlertDialog.Builder DxM_Dialog;
	private RequestNetwork Link_Get;
	private RequestNetwork Info_Get;
	private RequestNetwork Notice_Get;
	/**
	 * The "App_Notice" preferences. The notice listener shows its dialog only while the key
	 * AppNotice holds "true".
	 */
	private SharedPreferences Mehedi_Notice;
	private RequestNetwork Slider_Get;
	SliderLayout Sl;
	/**
	 * TimerTask slot shared by the slider and by every delayed load. Each navigation branch
	 * cancels whatever task the slot holds before assigning a new one, so switching tabs can stop
	 * the slider or a pending load.
	 */
	private TimerTask Timer;
	
	private RequestNetwork.RequestListener _FreeFire_request_listener;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _MySQL_request_listener;
	private RequestNetwork.RequestListener _Link_Get_request_listener;
	private RequestNetwork.RequestListener _Info_Get_request_listener;
	private RequestNetwork.RequestListener _Notice_Get_request_listener;
	private OnCompleteListener Fcm_onCompleteListener;
	private RequestNetwork.RequestListener _Slider_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The order of steps matters. The layout is set before initialize looks up its views.
		// initializeLogic then styles those views and starts the slider. All of this happens
		// before onStart sends requests to the listeners created in initialize.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_home);
		initialize(_savedInstanceState);
		// Firebase is initialised after the views and listeners are bound. The token lookup in
		// _FcmDeviceID only runs later, from a profile response.
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Looks up every view of the layout, opens the three preference files and creates one
	 * RequestNetwork per endpoint. It then wires the click handlers and assigns the request
	 * listener fields. The handlers registered near the top refer to listener fields assigned
	 * further down; this works because the handlers only run after this method has returned.
	 */
	private void initialize(Bundle _savedInstanceState) {
		_fab = findViewById(R.id._fab);
		Bg4 = findViewById(R.id.Bg4);
		Bg1 = findViewById(R.id.Bg1);
		Bg2 = findViewById(R.id.Bg2);
		Navigation = findViewById(R.id.Navigation);
		Img1 = findViewById(R.id.Img1);
		Tv1 = findViewById(R.id.Tv1);
		Bg3 = findViewById(R.id.Bg3);
		Wallet = findViewById(R.id.Wallet);
		GoingBg = findViewById(R.id.GoingBg);
		HomeBG = findViewById(R.id.HomeBG);
		ResultBg = findViewById(R.id.ResultBg);
		ProfileBg = findViewById(R.id.ProfileBg);
		ShopBg = findViewById(R.id.ShopBg);
		Bg5 = findViewById(R.id.Bg5);
		MatchBG = findViewById(R.id.MatchBG);
		linear19 = findViewById(R.id.linear19);
		linear24 = findViewById(R.id.linear24);
		MY_STASTYES = findViewById(R.id.MY_STASTYES);
		Tv2 = findViewById(R.id.Tv2);
		Tv3 = findViewById(R.id.Tv3);
		Bg99 = findViewById(R.id.Bg99);
		Xxx = findViewById(R.id.Xxx);
		linear34 = findViewById(R.id.linear34);
		Tv27 = findViewById(R.id.Tv27);
		linear35 = findViewById(R.id.linear35);
		textview10 = findViewById(R.id.textview10);
		progressbar5 = findViewById(R.id.progressbar5);
		DxM_MyMatch_View = findViewById(R.id.DxM_MyMatch_View);
		Bg6 = findViewById(R.id.Bg6);
		linear2 = findViewById(R.id.linear2);
		Tv23 = findViewById(R.id.Tv23);
		Elevation = findViewById(R.id.Elevation);
		not_bg = findViewById(R.id.not_bg);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		Bg9 = findViewById(R.id.Bg9);
		linear6 = findViewById(R.id.linear6);
		ViewPage = findViewById(R.id.ViewPage);
		DotBG = findViewById(R.id.DotBG);
		RecyclerView = findViewById(R.id.RecyclerView);
		imageview8 = findViewById(R.id.imageview8);
		linear44 = findViewById(R.id.linear44);
		linear45 = findViewById(R.id.linear45);
		DxM_Notice = findViewById(R.id.DxM_Notice);
		imageview2 = findViewById(R.id.imageview2);
		textview25 = findViewById(R.id.textview25);
		textview1 = findViewById(R.id.textview1);
		Match1 = findViewById(R.id.Match1);
		Match2 = findViewById(R.id.Match2);
		Corner1 = findViewById(R.id.Corner1);
		linear7 = findViewById(R.id.linear7);
		Round1 = findViewById(R.id.Round1);
		linear8 = findViewById(R.id.linear8);
		C1 = findViewById(R.id.C1);
		linear36 = findViewById(R.id.linear36);
		Tv_Br = findViewById(R.id.Tv_Br);
		Found1 = findViewById(R.id.Found1);
		Corner2 = findViewById(R.id.Corner2);
		C2 = findViewById(R.id.C2);
		Round2 = findViewById(R.id.Round2);
		Bg8 = findViewById(R.id.Bg8);
		linear10 = findViewById(R.id.linear10);
		linear39 = findViewById(R.id.linear39);
		Tv_Cs = findViewById(R.id.Tv_Cs);
		Found2 = findViewById(R.id.Found2);
		Match3 = findViewById(R.id.Match3);
		Match4 = findViewById(R.id.Match4);
		Corner3 = findViewById(R.id.Corner3);
		linear11 = findViewById(R.id.linear11);
		Round3 = findViewById(R.id.Round3);
		linear12 = findViewById(R.id.linear12);
		linear40 = findViewById(R.id.linear40);
		Tv_Lw = findViewById(R.id.Tv_Lw);
		Found3 = findViewById(R.id.Found3);
		Corner4 = findViewById(R.id.Corner4);
		linear14 = findViewById(R.id.linear14);
		Round4 = findViewById(R.id.Round4);
		linear15 = findViewById(R.id.linear15);
		linear41 = findViewById(R.id.linear41);
		Tv_Varses = findViewById(R.id.Tv_Varses);
		Found4 = findViewById(R.id.Found4);
		Match5 = findViewById(R.id.Match5);
		Match6 = findViewById(R.id.Match6);
		Corner5 = findViewById(R.id.Corner5);
		linear17 = findViewById(R.id.linear17);
		Round5 = findViewById(R.id.Round5);
		Bg20 = findViewById(R.id.Bg20);
		linear42 = findViewById(R.id.linear42);
		Tv_Ludo = findViewById(R.id.Tv_Ludo);
		Found5 = findViewById(R.id.Found5);
		Corner6 = findViewById(R.id.Corner6);
		Bg21 = findViewById(R.id.Bg21);
		Round6 = findViewById(R.id.Round6);
		Bg23 = findViewById(R.id.Bg23);
		linear43 = findViewById(R.id.linear43);
		Tv_Free = findViewById(R.id.Tv_Free);
		Found6 = findViewById(R.id.Found6);
		Bg10 = findViewById(R.id.Bg10);
		ResultBG = findViewById(R.id.ResultBG);
		DxL = findViewById(R.id.DxL);
		DxM_Result_View = findViewById(R.id.DxM_Result_View);
		DxF = findViewById(R.id.DxF);
		Img3 = findViewById(R.id.Img3);
		Bg24 = findViewById(R.id.Bg24);
		Result = findViewById(R.id.Result);
		textview2 = findViewById(R.id.textview2);
		hscroll1 = findViewById(R.id.hscroll1);
		Bg25 = findViewById(R.id.Bg25);
		List1 = findViewById(R.id.List1);
		List2 = findViewById(R.id.List2);
		List3 = findViewById(R.id.List3);
		List4 = findViewById(R.id.List4);
		List5 = findViewById(R.id.List5);
		List6 = findViewById(R.id.List6);
		textview3 = findViewById(R.id.textview3);
		Tv12 = findViewById(R.id.Tv12);
		Tv13 = findViewById(R.id.Tv13);
		Tv14 = findViewById(R.id.Tv14);
		Tv15 = findViewById(R.id.Tv15);
		Tv16 = findViewById(R.id.Tv16);
		textview15 = findViewById(R.id.textview15);
		Load1 = findViewById(R.id.Load1);
		Tv9 = findViewById(R.id.Tv9);
		ProfileBG = findViewById(R.id.ProfileBG);
		Bg28 = findViewById(R.id.Bg28);
		BgWallet = findViewById(R.id.BgWallet);
		Bg43 = findViewById(R.id.Bg43);
		BgWithdraw = findViewById(R.id.BgWithdraw);
		Bg42 = findViewById(R.id.Bg42);
		BgProfile = findViewById(R.id.BgProfile);
		Bg41 = findViewById(R.id.Bg41);
		BgAllRules = findViewById(R.id.BgAllRules);
		Bg44 = findViewById(R.id.Bg44);
		BgTop = findViewById(R.id.BgTop);
		Bg40 = findViewById(R.id.Bg40);
		BgDeveloper = findViewById(R.id.BgDeveloper);
		Bg39 = findViewById(R.id.Bg39);
		Logout = findViewById(R.id.Logout);
		circleimageview1 = findViewById(R.id.circleimageview1);
		Name = findViewById(R.id.Name);
		TotalBg = findViewById(R.id.TotalBg);
		Bg29 = findViewById(R.id.Bg29);
		Bg30 = findViewById(R.id.Bg30);
		Bg31 = findViewById(R.id.Bg31);
		Played = findViewById(R.id.Played);
		Tv18 = findViewById(R.id.Tv18);
		Balance = findViewById(R.id.Balance);
		Won = findViewById(R.id.Won);
		Tv19 = findViewById(R.id.Tv19);
		imageview5 = findViewById(R.id.imageview5);
		Tv20 = findViewById(R.id.Tv20);
		Bg32 = findViewById(R.id.Bg32);
		imageview6 = findViewById(R.id.imageview6);
		Tv21 = findViewById(R.id.Tv21);
		Bg33 = findViewById(R.id.Bg33);
		Img5 = findViewById(R.id.Img5);
		Tv50 = findViewById(R.id.Tv50);
		Bg36 = findViewById(R.id.Bg36);
		Img4 = findViewById(R.id.Img4);
		Tv22 = findViewById(R.id.Tv22);
		Bg34 = findViewById(R.id.Bg34);
		imageview7 = findViewById(R.id.imageview7);
		Img6 = findViewById(R.id.Img6);
		Tv24 = findViewById(R.id.Tv24);
		Bg37 = findViewById(R.id.Bg37);
		Img7 = findViewById(R.id.Img7);
		Tv25 = findViewById(R.id.Tv25);
		Bg38 = findViewById(R.id.Bg38);
		linear25 = findViewById(R.id.linear25);
		Tv26 = findViewById(R.id.Tv26);
		cardview1 = findViewById(R.id.cardview1);
		linear38 = findViewById(R.id.linear38);
		imageview1 = findViewById(R.id.imageview1);
		textview18 = findViewById(R.id.textview18);
		// MODE_PRIVATE keeps these preference files readable only by this app.
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		FreeFire = new RequestNetwork(this);
		MySQL = new RequestNetwork(this);
		DxM_Dialog = new AlertDialog.Builder(this);
		Link_Get = new RequestNetwork(this);
		Info_Get = new RequestNetwork(this);
		Notice_Get = new RequestNetwork(this);
		Mehedi_Notice = getSharedPreferences("App_Notice", Activity.MODE_PRIVATE);
		Slider_Get = new RequestNetwork(this);
		
		// Item ids 0 to 4 come from the menu built in _HomeDesign. Each branch shows one panel and
		// hides the rest. Bg1 stays visible for the play, my matches and result tabs and is hidden
		// for shop and profile.
		Navigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
			@Override
			public boolean onNavigationItemSelected(@NonNull MenuItem _item) {
				int _itemId = _item.getItemId();
				
				// Shop tab. Timer.cancel() stops the slider or any pending delayed load, whichever
				// task the field holds at that moment.
				if (_itemId == 0) {
					Timer.cancel();
					Bg1.setVisibility(View.GONE);
					ShopBg.setVisibility(View.VISIBLE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
				}
				
				// The Play tab refreshes the profile with the same type "one" request that onStart
				// sends, so the balance and the counters shown update on each visit.
				if (_itemId == 1) {
					Timer.cancel();
					// The slider auto-advance that the other tabs cancel starts again here.
					_ImagesSliders();
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.VISIBLE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					Header = new HashMap<>();
					// The User-Agent value comes from the toString of an inline object built from
					// a byte array. The same expression supplies the header everywhere in this
					// activity.
					Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
					MySql.setHeaders(Header);
					Map1 = new HashMap<>();
					Map1.put("type", "one");
					Map1.put("email", User.getString("Email", ""));
					MySql.setParams(Map1, 0);
					MySql.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -1017370062;byte[]bytes={(byte)(910783991 >>> 8),(byte)(1117580665 >>> 14),(byte)(-1120396941 >>> 6),(byte)(-1525634614 >>> 2),(byte)(658190804 >>> 20),(byte)(-189220657 >>> 18),(byte)(560865161 >>> 13),(byte)(-923339357 >>> 2),(byte)(-1017370062 >>> 14)};return new String(bytes);}}.toString())), "", _MySql_request_listener);
					Header.clear();
					Map1.clear();
				}
				
				// My Matches tab. It shows the DxL view and hides the list. After a delay drawn
				// with bounds 100 and 500 ms, a task on the UI thread swaps the list back in and
				// posts the statistics request to joiners.php.
				if (_itemId == 2) {
					Timer.cancel();
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.VISIBLE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					// linear24 stays visible until the statistics response hides it. linear19
					// stays hidden until that response decides whether the list is empty.
					linear24.setVisibility(View.VISIBLE);
					linear19.setVisibility(View.GONE);
					DxM_MyMatch_View.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
					DxL.setVisibility(View.VISIBLE);
					DxM_MyMatch_View.setVisibility(View.GONE);
					// A new task is built each time because java.util.Timer rejects a TimerTask
					// that has already been scheduled or cancelled.
					Timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									// The list becomes visible with its previous rows before the
									// response arrives. The listener then replaces the adapter.
									DxL.setVisibility(View.GONE);
									DxM_MyMatch_View.setVisibility(View.VISIBLE);
									Map1 = new HashMap<>();
									Map1.put("type", "statistics");
									Map1.put("email", User.getString("Email", ""));
									MySQL.setParams(Map1, 0);
									MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
									Map1.clear();
								}
							});
						}
					};
					_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				}
				
				// Result tab. It resets the filter to BR MATCH and highlights List1 with the
				// filled amber background, while the other five chips get the grey-stroked one.
				// This matches what the List1 click handler does.
				if (_itemId == 3) {
					Timer.cancel();
					List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
					List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
					List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
					List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
					List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
					List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
					TYPE = "BR MATCH";
					Bg1.setVisibility(View.VISIBLE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.VISIBLE);
					ProfileBg.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
					DxL.setVisibility(View.VISIBLE);
					DxM_Result_View.setVisibility(View.GONE);
					Timer = new TimerTask() {
						@Override
						public void run() {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									DxL.setVisibility(View.GONE);
									DxM_Result_View.setVisibility(View.VISIBLE);
									Header = new HashMap<>();
									Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
									FreeFire.setHeaders(Header);
									Map1 = new HashMap<>();
									Map1.put("table1", "freefire");
									Map1.put("table2", "joiners");
									FreeFire.setParams(Map1, 0);
									FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
									Header.clear();
									Map1.clear();
								}
							});
						}
					};
					_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500))));
				}
				
				// Profile tab. Only ProfileBg is shown, and Bg1 is hidden as it is for the shop
				// tab.
				if (_itemId == 4) {
					Timer.cancel();
					Bg1.setVisibility(View.GONE);
					ShopBg.setVisibility(View.GONE);
					GoingBg.setVisibility(View.GONE);
					HomeBG.setVisibility(View.GONE);
					ResultBg.setVisibility(View.GONE);
					ProfileBg.setVisibility(View.VISIBLE);
				}
				
				// Returning true lets the navigation view mark the tapped item as selected.
				return true;
			}
		});
		
		// The wallet icon in the top bar opens the wallet activity with the slide animation pair.
		Wallet.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		// Each page change stores the index in Position and SlideView. The auto-advance therefore
		// continues from the page the user picked. The dot adapter is rebuilt so that
		// onBindViewHolder checks again which dot matches Position.
		ViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageScrollStateChanged(int state) {}
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			public void onPageSelected(int position) {
				Position = position;
				SlideView = position;
				RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				// smoothScrollToPosition keeps the selected dot in view when more dots exist than
				// fit in the strip.
				RecyclerView.smoothScrollToPosition(position);
			}});
		
		// Each of the six match cards opens the same list activity and passes its match type as
		// the extra "Type". The strings are the same ones the FreeFire listener groups rows by.
		Match1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "BR MATCH");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		Match2.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "CLASH SQUAD");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		Match3.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "LONE WOLF");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		Match4.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "CS 2V2");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		Match5.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "SOLO SURVIVAL");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		Match6.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediFreefireActivity.class);
			Screen.putExtra("Type", "FREE MATCH");
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		// The six List handlers share one pattern. The tapped chip is highlighted, the others are
		// greyed, TYPE is set and DxL is shown. After a delay drawn with bounds 100 and 500 ms,
		// the FreeFire request is sent again so its listener can filter the result list by the new
		// TYPE.
		List1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "BR MATCH";
			DxL.setVisibility(View.VISIBLE);
			DxF.setVisibility(View.GONE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							// typekey is read from the Api preferences under the key "Apiii".
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Works like the List1 handler with CLASH SQUAD; only the highlighted chip and TYPE
		// differ.
		List2.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "CLASH SQUAD";
			DxL.setVisibility(View.VISIBLE);
			DxF.setVisibility(View.GONE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Works like the List1 handler with LONE WOLF; only the highlighted chip and TYPE differ.
		List3.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "LONE WOLF";
			DxF.setVisibility(View.GONE);
			DxL.setVisibility(View.VISIBLE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Works like the List1 handler with CS 2V2; only the highlighted chip and TYPE differ.
		List4.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "CS 2V2";
			DxL.setVisibility(View.VISIBLE);
			DxF.setVisibility(View.GONE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Works like the List1 handler with SOLO SURVIVAL; only the highlighted chip and TYPE
		// differ.
		List5.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "SOLO SURVIVAL";
			DxL.setVisibility(View.VISIBLE);
			DxF.setVisibility(View.GONE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Works like the List1 handler with FREE MATCH; only the highlighted chip and TYPE differ.
		List6.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
			List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			TYPE = "FREE MATCH";
			DxL.setVisibility(View.VISIBLE);
			DxF.setVisibility(View.GONE);
			DxM_Result_View.setVisibility(View.GONE);
			Timer = new TimerTask() {
				@Override
				public void run() {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							DxL.setVisibility(View.GONE);
							DxM_Result_View.setVisibility(View.VISIBLE);
							Header = new HashMap<>();
							Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
							FreeFire.setHeaders(Header);
							Map1 = new HashMap<>();
							Map1.put("typekey", Api.getString("Apiii", ""));
							Map1.put("table1", "freefire");
							Map1.put("table2", "joiners");
							FreeFire.setParams(Map1, 0);
							FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
							Header.clear();
							Map1.clear();
						}
					});
				}
			};
			_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(100), (int)(500)))); } });
		// Each profile menu row opens one activity. The wallet, profile and leaderboard rows use
		// the platform fade animation, and the others use the app's slide pair.
		BgWallet.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
			startActivity(Screen);overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); } });
		BgWithdraw.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediWithdrawActivity.class);
			startActivity(Screen);overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		BgProfile.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediProfileActivity.class);
			startActivity(Screen); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); } });
		BgAllRules.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediAllRulesActivity.class);
			startActivity(Screen); overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		BgTop.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediLeaderboardActivity.class);
			startActivity(Screen); overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out); } });
		BgDeveloper.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediDeveloperActivity.class);
			startActivity(Screen);overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
		// Logout asks for confirmation first. The builder is the one that onBackPressed also
		// configures.
		Logout.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { DxM_Dialog.setMessage("Are You Sure?");
			// The empty negative handler still makes the builder add the NO button, and tapping it
			// just dismisses the dialog.
			DxM_Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					
				}
			});
			DxM_Dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface _dialog, int _which) {
					// LOGIN is first committed as "NO". The clear on the same "User" file then
					// removes every key, LOGIN included, so the file ends up empty. finish()
					// closes this screen after the login activity has been started.
					User.edit().putString("LOGIN", "NO").commit();
					Screen.setClass(getApplicationContext(), MehediLoginActivity.class);
					startActivity(Screen);
					getSharedPreferences("User", Activity.MODE_PRIVATE).edit().clear().apply();
					overridePendingTransition(R.anim.slide_in,R.anim.slide_out);
					finish();
				}
			});
			DxM_Dialog.setCancelable(false);
			// A new AlertDialog is created from the shared builder on every tap.
			DxM_Dialog.create().show(); } });
		// Opens Topup in a browser only when the link response has supplied an https URL.
		imageview1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) {
			if(Topup.startsWith("https://")) {Website.setAction(Intent.ACTION_VIEW);
				Website.setData(Uri.parse(Topup));
				startActivity(Website);}}});
		// Opens Support in a browser only when the link response has supplied an https URL.
		_fab.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { 
			if(Support.startsWith("https://")) {Website.setAction(Intent.ACTION_VIEW);
				Website.setData(Uri.parse(Support));
				startActivity(Website);}} });
		// Profile response listener. It parses a JSON object, fills the profile labels and caches
		// values in User. A missing key throws inside the try, and the empty catch skips the
		// remaining steps for that response.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					// Gson maps JSON numbers in a HashMap<String,Object> to Double, so a
					// total_play sent as the number 5 is shown as "5.0", while the string "5" is
					// shown as "5".
					Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String,Object>>(){}.getType());
					Name.setText(Map2.get("username").toString());
					Played.setText(Map2.get("total_play").toString());
					Won.setText("".concat(Map2.get("total_paid").toString()));
					// The displayed balance is balance plus winning, truncated to a whole number
					// by the long cast. For example, balance "120.5" and winning "30.75" give
					// 151.25, shown as "BDT 151".
					Balance.setText("BDT ".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString())+Double.parseDouble(Map2.get("winning").toString())))));
					User.edit().putString("Name", Map2.get("username").toString()).commit();
					// Username and Number are written only when absent, so the first stored values
					// are kept across later responses. Name, Balance, Winning and Fcm are
					// overwritten every time.
					if (User.contains("Username")) {
						
					}
					else {
						User.edit().putString("Username", Map2.get("username").toString()).commit();
					}
					if (User.contains("Number")) {
						
					}
					else {
						User.edit().putString("Number", Map2.get("number").toString()).commit();
					}
					User.edit().putString("Balance", Map2.get("balance").toString()).commit();
					User.edit().putString("Winning", Map2.get("winning").toString()).commit();
					User.edit().putString("Fcm", Map2.get("fcm_key").toString()).commit();
					// Stores this device's token under FcmId asynchronously. The server's fcm_key
					// is kept separately under Fcm.
					_FcmDeviceID();
					// A status of exactly "Ban" shows a dialog that cannot be cancelled. Its OK
					// button calls finishAffinity, which closes this activity and those below it
					// in the task.
					if (Map2.get("status").toString().equals("Ban")) {
						AlertDialog dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
						View vi = getLayoutInflater().inflate(R.layout.block, null);
						// The transparent window background lets the rounded Bg1 drawable of the
						// inflated layout act as the dialog's visible shape.
						dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
						dialog.setView(vi);
						// These locals shadow the Tv1 and Bg1 fields and refer to views inside the
						// block layout.
						TextView Tv1 = (TextView) vi.findViewById(R.id.Tv1);
						LinearLayout Bg1 = (LinearLayout) vi.findViewById(R.id.Bg1);
						TextView OK = (TextView) vi.findViewById(R.id.OK);
						Tv1.setText("Dear, ".concat(Map2.get("username").toString()));
						Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)5, 0xFFFFFFFF));
						_RippleRound(OK, "#2196F3", "#BBDEFB", 10, 0, "#000000");
						OK.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { finishAffinity(); } });
						dialog.setCancelable(false);
						dialog.show();
					}
				}
				catch(Exception e){}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Match list listener. It reads "Table 1" twice: once to count unfinished matches per type
		// and once to collect finished ones of TYPE. It then reads "Table 2" into ListMap3. Each
		// parse sits in its own try, so a failure in one still lets the others run, keeping
		// whatever rows were added before the exception.
		_FreeFire_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				// The lists are cleared first, so a failed parse shows "No Matches Found" instead
				// of stale counts.
				ListString1.clear();
				ListString2.clear();
				ListString3.clear();
				ListString4.clear();
				ListString5.clear();
				ListString66.clear();
				try
				{
					// The parse expects an object with an array under the key "Table 1", space
					// included.
					JSONArray arrays = new JSONObject(_response).getJSONArray("Table 1");
					for (int i=0;i<arrays.length();i++) {
						JSONObject jsonObject = arrays.getJSONObject(i);
						// Only rows whose match_result is "NO" are counted, and a type outside the
						// six listed is skipped. For example, two NO rows of type CLASH SQUAD give
						// Found2 the text "2 Matches Found".
						if (jsonObject.getString("match_result").equals("NO")) {
							if (jsonObject.getString("match_type").equals("BR MATCH")) {
								ListString1.add(jsonObject.getString("id"));
							}
							if (jsonObject.getString("match_type").equals("CLASH SQUAD")) {
								ListString2.add(jsonObject.getString("id"));
							}
							if (jsonObject.getString("match_type").equals("LONE WOLF")) {
								ListString3.add(jsonObject.getString("id"));
							}
							if (jsonObject.getString("match_type").equals("CS 2V2")) {
								ListString4.add(jsonObject.getString("id"));
							}
							if (jsonObject.getString("match_type").equals("SOLO SURVIVAL")) {
								ListString5.add(jsonObject.getString("id"));
							}
							if (jsonObject.getString("match_type").equals("FREE MATCH")) {
								ListString66.add(jsonObject.getString("id"));
							}
						}
					}
				}
				catch(Exception e){}
				// The count is converted through a long before concatenation, so three ids give "3
				// Matches Found" rather than a decimal.
				if (ListString1.size() > (int)(0)) {
					Found1.setText(String.valueOf((long)(ListString1.size())).concat(" Matches Found"));
				}
				else {
					Found1.setText("No Matches Found");
				}
				if (ListString2.size() > (int)(0)) {
					Found2.setText(String.valueOf((long)(ListString2.size())).concat(" Matches Found"));
				}
				else {
					Found2.setText("No Matches Found");
				}
				if (ListString3.size() > (int)(0)) {
					Found3.setText(String.valueOf((long)(ListString3.size())).concat(" Matches Found"));
				}
				else {
					Found3.setText("No Matches Found");
				}
				if (ListString4.size() > (int)(0)) {
					Found4.setText(String.valueOf((long)(ListString4.size())).concat(" Matches Found"));
				}
				else {
					Found4.setText("No Matches Found");
				}
				if (ListString5.size() > (int)(0)) {
					Found5.setText(String.valueOf((long)(ListString5.size())).concat(" Matches Found"));
				}
				else {
					Found5.setText("No Matches Found");
				}
				if (ListString66.size() > (int)(0)) {
					Found6.setText(String.valueOf((long)(ListString66.size())).concat(" Matches Found"));
				}
				else {
					Found6.setText("No Matches Found");
				}
				Map1.clear();
				Map4.clear();
				// ListMap2 is cleared in place. The adapter that already holds this list therefore
				// sees it empty until the loop adds rows.
				ListMap2.clear();
				ListMap4.clear();
				try
				{
					JSONArray arrays = new JSONObject(_response).getJSONArray("Table 1");
					for (int i=0;i<arrays.length();i++) {
						JSONObject jsonObject = arrays.getJSONObject(i);
						// A row needs both the current TYPE and a match_result of "YES" to be
						// listed.
						if (jsonObject.getString("match_type").equals(TYPE) && jsonObject.getString("match_result").equals("YES")) {
							Map1 = new HashMap<>();
							Map1.put("id", jsonObject.getString("id"));
							Map1.put("match_title", jsonObject.getString("match_title"));
							Map1.put("match_time", jsonObject.getString("match_time"));
							Map1.put("total_prize", jsonObject.getString("total_prize"));
							Map1.put("per_kill", jsonObject.getString("per_kill"));
							Map1.put("entry_fee", jsonObject.getString("entry_fee"));
							Map1.put("entry_type", jsonObject.getString("entry_type"));
							Map1.put("version", jsonObject.getString("version"));
							Map1.put("play_map", jsonObject.getString("play_map"));
							Map1.put("match_type", jsonObject.getString("match_type"));
							Map1.put("prize_details", jsonObject.getString("prize_details"));
							// Inserting at index 0 reverses the server order, so the last matching
							// row comes first. The adapter is replaced after every added row, and
							// the last replacement sees the full list.
							ListMap2.add(0, Map1);
							DxM_Result_View.setAdapter(new DxM_Result_ViewAdapter(ListMap2));
						}
					}
				}
				catch(Exception e){}
				Map3.clear();
				// ListMap3 is refilled on each response, so _JoiningStatus always scans the
				// joiners from the latest reply.
				ListMap3.clear();
				try
				{
					// Table 2 holds joiner rows, read by _JoiningStatus.
					JSONArray arrays = new JSONObject(_response).getJSONArray("Table 2");
					for (int i=0;i<arrays.length();i++) {
						JSONObject jsonObject = arrays.getJSONObject(i);
						// A new map is needed per row; reusing one map would make every entry of
						// ListMap3 point to the last row's values.
						Map3 = new HashMap<>();
						Map3.put("type", jsonObject.getString("type"));
						Map3.put("email", jsonObject.getString("email"));
						Map3.put("match_id", jsonObject.getString("match_id"));
						ListMap3.add(Map3);
					}
				}
				catch(Exception e){}
				// With no finished matches of TYPE, DxF is shown instead of the list. DxL is
				// hidden in both cases, which ends the waiting state started by the tab or List
				// handler.
				if (ListMap2.size() > (int)(0)) {
					DxM_Result_View.setVisibility(View.VISIBLE);
					DxL.setVisibility(View.GONE);
					DxF.setVisibility(View.GONE);
				}
				else {
					DxM_Result_View.setVisibility(View.GONE);
					DxL.setVisibility(View.GONE);
					DxF.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		Fcm_onCompleteListener = new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(Task<InstanceIdResult> task) {
				final boolean _success = task.isSuccessful();
				final String _token = task.getResult().getToken();
				final String _errorMessage = task.getException() != null ? task.getException().getMessage() : "";
				
			}
		};
		
		// Statistics listener for the My Matches panel. linear24 is hidden as soon as any response
		// arrives, even one that fails to parse.
		_MySQL_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				linear24.setVisibility(View.GONE);
				try {
					// The response must be a JSON array of objects. If parsing fails, Gson throws
					// before the assignment, so ListMap1 keeps its earlier rows.
					ListMap1 = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
					Collections.reverse(ListMap1);
					DxM_MyMatch_View.setAdapter(new DxM_MyMatch_ViewAdapter(ListMap1));
				}
				catch(Exception e){}
				// Both branches apply the same rule: when rows are present the list is shown and
				// linear19 hidden, and when there are none it is the other way round.
				if (!ListMap3.equals(null)) {
					if (ListMap1.size() > (int)(0)) {
						linear19.setVisibility(View.GONE);
						DxM_MyMatch_View.setVisibility(View.VISIBLE);
					}
					else {
						linear19.setVisibility(View.VISIBLE);
						DxM_MyMatch_View.setVisibility(View.GONE);
					}
				}
				else {
					if (ListMap1.size() > (int)(0)) {
						linear19.setVisibility(View.GONE);
						DxM_MyMatch_View.setVisibility(View.VISIBLE);
					}
					else {
						linear19.setVisibility(View.VISIBLE);
						DxM_MyMatch_View.setVisibility(View.GONE);
					}
				}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Link listener. On status "success" it copies AdminLink, JoinLink and DiamondLink into
		// Support, Tutorial and Topup. Any other status, or a missing key, leaves the earlier
		// values in place.
		_Link_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					link = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				
					if (link.get("status").toString().equals("success")) {
						Support = link.get("AdminLink").toString();
						Tutorial = link.get("JoinLink").toString();
						Topup = link.get("DiamondLink").toString();
					}
				}
				catch(Exception e){}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_Info_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					// info is kept in a field because the update button's listener reads
					// UpdateLink from it later, when it is tapped.
					info = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				
					if (info.get("status").toString().equals("success")) {
						// A VersionCode other than the installed version shows an update dialog that cannot be
						// cancelled. The Application "OFF" check runs only when the versions match.
						if (!info.get("VersionCode").toString().equals(Version)) {
							// The update dialog fills Tv2, Tv4 and Tv5 from VersionCode,
							// UpdateNotice and ApiKey. Its button opens UpdateLink without
							// dismissing the dialog, so the dialog is still there when the user
							// comes back.
							AlertDialog dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
							View bv = getLayoutInflater().inflate(R.layout.update, null);
							dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
							dialog.setView(bv);
						
							LinearLayout Bg1 = (LinearLayout) bv.findViewById(R.id.Bg1);
							TextView Update = (TextView) bv.findViewById(R.id.Update);
							TextView Tv2 = (TextView) bv.findViewById(R.id.Tv2);
							TextView Tv4 = (TextView) bv.findViewById(R.id.Tv4);
							TextView Tv5 = (TextView) bv.findViewById(R.id.Tv5);
						
							Tv2.setText(info.get("VersionCode").toString());
							Tv4.setText(info.get("UpdateNotice").toString());
							Tv5.setText(info.get("ApiKey").toString());
							Tv4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
							Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
							Update.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
							Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)15, (int)0, 0xFFFFFFFF, 0xFFFFFFFF));
							Update.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)20, (int)0, 0xFFFFFFFF, 0xFFFFA827));
							Update.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Website.setAction(Intent.ACTION_VIEW);
								Website.setData(Uri.parse(info.get("UpdateLink").toString()));
								startActivity(Website);} });
							dialog.setCancelable(false);
							dialog.show();
						}
						else {
							// Application "OFF" shows the closed dialog with ClosedReason. The
							// dialog cannot be cancelled, so Tv3, which calls finishAffinity, is
							// the only way out of it.
							if (info.get("Application").toString().equals("OFF")) {
								AlertDialog dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
								View bv = getLayoutInflater().inflate(R.layout.closed, null);
								dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								dialog.setView(bv);
							
								LinearLayout Bg1 = (LinearLayout) bv.findViewById(R.id.Bg1);
								TextView Tv2 = (TextView) bv.findViewById(R.id.Tv2);
								TextView Tv3 = (TextView) bv.findViewById(R.id.Tv3);
							
								Tv2.setText(info.get("ClosedReason").toString());
								Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)15, (int)0, 0xFFFFFFFF, 0xFFFFFFFF));
								Tv3.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { finishAffinity(); } });
								dialog.setCancelable(false);
								dialog.show();
							}
						}
					}
				}
				catch(Exception e){}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		// Notice listener. On status "success", ScrollNotice replaces the text of the marquee each
		// time.
		_Notice_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					Not = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
				
					if (Not.get("status").toString().equals("success")) {
						DxM_Notice.setText(Not.get("ScrollNotice").toString());
						// The dialog appears only when AppNotice is "true". The key is removed
						// before the dialog is shown, so a later onStart shows nothing until the
						// key is written again.
						if (Mehedi_Notice.contains("AppNotice")) {
							if (Mehedi_Notice.getString("AppNotice", "").equals("true")) {
								Mehedi_Notice.edit().remove("AppNotice").commit();
								AlertDialog Dialog = new AlertDialog.Builder(MehediHomeActivity.this).create();
								View v1 = getLayoutInflater().inflate(R.layout.notice, null);
								Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
								Dialog.setView(v1);
								TextView Notice = (TextView) v1.findViewById(R.id.Notice);
								Notice.setText(Not.get("ScrollNotice").toString());
								LinearLayout Bg1 = (LinearLayout) v1.findViewById(R.id.Bg1);
							
								LinearLayout Close = (LinearLayout) v1.findViewById(R.id.close);
								Bg1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)10, 0xFFFFFFFF));
							
								_RippleRound(Close, "#FFFB8C00", "#FFFFFFFF", 20, 0, "#FFFFFFFF");
								// Close dismisses through the Dialog local that the listener
								// captures.
								Close.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Dialog.dismiss(); } });
								Dialog.setCancelable(false);
								Dialog.show();
							}
						}
					}
				}
				catch(Exception e){}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
		
		_Slider_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _tag = _param1;
				final String _response = _param2;
				final HashMap<String, Object> _responseHeaders = _param3;
				try {
					// Slides is reassigned to the parsed list. The pager and the dot strip both
					// get this same list, and the running slider task sees its new size on its
					// next step.
					Slides = new Gson().fromJson(_response, new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
					ViewPage.setAdapter(new ViewPageAdapter(Slides));
					RecyclerView.setAdapter(new RecyclerViewAdapter(Slides));
				}
				catch(Exception e){}
			}
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				final String _tag = _param1;
				final String _message = _param2;
				
			}
		};
	}
	
	/**
	 * Runs once after initialize. It builds the menu and fonts, starts the slider, styles the
	 * window and several views, and binds the two match lists to their initially empty data.
	 */
	private void initializeLogic() {
		_HomeDesign();
		// _ImagesSliders also fills the Timer field, so it must run before any navigation tap
		// calls Timer.cancel().
		_ImagesSliders();
		Window window = MehediHomeActivity.this.getWindow();
		// Makes the status bar transparent, draws the layout underneath it, and asks for dark
		// status bar icons.
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(Color.TRANSPARENT);
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		GradientDrawable grad = new GradientDrawable();
		// Density is truncated to an int. On a 2.75 density screen the factor is 2, giving a 42 px
		// corner radius and a 12 px elevation.
		final int globalDimensionIndex = (int) MehediHomeActivity.this.getApplicationContext().getResources()
		.getDisplayMetrics().density;
		int[] gradColors = new int[] {0xFFFB7131, 0xFFFCC236};
		// The gradient runs from the bottom-left to the top-right corner between the two colours.
		GradientDrawable gdDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradColors);
		gdDrawable.setCornerRadius(globalDimensionIndex * 21);
		not_bg.setElevation(globalDimensionIndex * 6);
		// The single empty state array matches every state, so the ripple colour applies in all of
		// them.
		int[][] rippleStates = new int[][] { new int[] {} };
		int[] rippleColors = new int[] {0xFFFB7131};
		ColorStateList rippleColorStateList = new ColorStateList(rippleStates, rippleColors);
		RippleDrawable allButtonsRipple = new RippleDrawable(rippleColorStateList, gdDrawable, null);
		not_bg.setBackground(allButtonsRipple);
		not_bg.setClickable(true);
		// Forces light mode as the default for the app's AppCompat activities.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Null tint lists keep the menu and fab icons in their own drawable colours instead of a
		// theme tint.
		Navigation.setItemIconTintList(null);
		_fab.setImageTintList(null);
		// 54 dp is converted to pixels and rounded half up. At density 2 that is 108.5, stored as
		// 108.
		final int _fabImageSize =
		(int) (54 * getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(_fabImageSize);
		final int _fabImageSizes =
		(int) (54 * getResources().getDisplayMetrics().density + 0.5f);
		_fab.setMaxImageSize(_fabImageSizes);
		_fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#EBDDFF")));
		_fab.setCompatElevation((float)15);
		// The initial chip state highlights List1, matching the BR MATCH filter that tab 3 sets.
		List1.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
		List2.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List3.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List4.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List5.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List6.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b, int c, int d) { setCornerRadius(a); setStroke(b, c); setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		// Only the bottom corners of the match panel are rounded
		GradientDrawable RoundCorner = new GradientDrawable();
		RoundCorner.setColor(0xFFFFFFFF);
		// getDip converts dp to px, so 14 dp is 28 px at density 2. The radii array lists
		// top-left, top-right, bottom-right and bottom-left, each as an x,y pair.
		float rad = getDip(0);
		float rad1 = getDip(0);
		float rad2 = getDip(14);
		float rad3 = getDip(14);
		RoundCorner.setCornerRadii(new float[]{rad,rad,rad1,rad1,rad2,rad2,rad3,rad3});
		// getDip(30) gives a 60 px elevation at density 2.
		Elevation.setElevation(getDip(30));
		Elevation.setBackground(RoundCorner);
		
		Tv27.setText("No My Matches Found");
		// Both lists start bound to empty lists. The listeners later set new adapters on the same
		// views.
		DxM_MyMatch_View.setAdapter(new DxM_MyMatch_ViewAdapter(ListMap1));
		// Both lists use a vertical LinearLayoutManager.
		DxM_MyMatch_View.setLayoutManager(new LinearLayoutManager(this));
		DxM_Result_View.setAdapter(new DxM_Result_ViewAdapter(ListMap2));
		DxM_Result_View.setLayoutManager(new LinearLayoutManager(this));
		DxM_Result_View.setVerticalScrollBarEnabled(false);
		DxM_MyMatch_View.setVerticalScrollBarEnabled(false);
	}
	
	/**
	 * Back shows an exit confirmation, and YES calls finishAffinity. super.onBackPressed is not
	 * called, so back alone does not leave the screen.
	 */
	@Override
	public void onBackPressed() {
		DxM_Dialog.setTitle("Exit App");
		DxM_Dialog.setMessage("Are you sure want to exit");
		DxM_Dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				
			}
		});
		DxM_Dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				finishAffinity();
			}
		});
		// A new dialog is created from the shared builder on each back press.
		DxM_Dialog.create().show();
	}
	
	/**
	 * Cancelling _timer ends its thread and drops every scheduled task, so no slider step or
	 * delayed load reaches the views after destroy.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		_timer.cancel();
	}
	
	/**
	 * Runs on every start, including a return from another activity, so all seven requests are
	 * sent again each time. The VPN check comes first: when VpnDetection reports a connection, a
	 * message is shown and the task is finished before anything is sent.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(this.getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
			return;
		}
		Header = new HashMap<>();
		// The same User-Agent header goes to MySql and FreeFire. The other five requests get no
		// headers here.
		Header.put("User-Agent", (new Object(){int seed;public String toString(){seed = -1202953852;byte[]bytes={(byte)(-862198971 >>> 17),(byte)(-627316949 >>> 14),(byte)(774598121 >>> 2),(byte)(-1925923003 >>> 15),(byte)(227345074 >>> 21),(byte)(407195037 >>> 5),(byte)(-1022501365 >>> 19),(byte)(1766575504 >>> 14),(byte)(554951513 >>> 4),(byte)(779385521 >>> 24),(byte)(-1202953852 >>> 3)};return new String(bytes);}}.toString()));
		MySql.setHeaders(Header);
		FreeFire.setHeaders(Header);
		
		Map1 = new HashMap<>();
		Map1.put("type", "one");
		Map1.put("email", User.getString("Email", ""));
		MySql.setParams(Map1, 0);
		// Profile request with type "one" and the stored email.
		MySql.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -1017370062;byte[]bytes={(byte)(910783991 >>> 8),(byte)(1117580665 >>> 14),(byte)(-1120396941 >>> 6),(byte)(-1525634614 >>> 2),(byte)(658190804 >>> 20),(byte)(-189220657 >>> 18),(byte)(560865161 >>> 13),(byte)(-923339357 >>> 2),(byte)(-1017370062 >>> 14)};return new String(bytes);}}.toString())), "", _MySql_request_listener);
		
		Map1.clear();
		Map1 = new HashMap<>();
		Map1.put("table1", "freefire");
		Map1.put("table2", "joiners");
		// Match request with the two table names and no typekey.
		FreeFire.setParams(Map1, 0);
		FreeFire.startRequestNetwork("POST", Api.getString("Api", "").concat((new Object(){int seed;public String toString(){seed = -672588780;byte[]bytes={(byte)(1864558683 >>> 9),(byte)(1639172025 >>> 24),(byte)(-1311365038 >>> 12),(byte)(2105400092 >>> 6),(byte)(-1503713446 >>> 20),(byte)(-2140248633 >>> 5),(byte)(249660691 >>> 17),(byte)(2002854304 >>> 2),(byte)(-672588780 >>> 6)};return new String(bytes);}}.toString())), "", _FreeFire_request_listener);
		
		Map1.clear();
		Map1 = new HashMap<>();
		Map1.put("type", "statistics");
		Map1.put("email", User.getString("Email", ""));
		MySQL.setParams(Map1, 0);
		// Statistics request for the My Matches list, using the stored email.
		MySQL.startRequestNetwork("POST", Api.getString("Api", "").concat("joiners.php"), "", _MySQL_request_listener);
		
		Map1.clear();
		// The four GET requests take no parameters. Each listener handles its own response
		// independently, so the order in which they arrive does not matter.
		Link_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
		Info_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("info.php"), "", _Info_Get_request_listener);
		Notice_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("notice.php"), "", _Notice_Get_request_listener);
		Slider_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("slider.php"), "", _Slider_Get_request_listener);
	}
	
	/**
	 * Builds the five navigation items with ids 0 to 4 that the selection listener switches on,
	 * and checks the Play item. It applies fonts, padding and ripple backgrounds, and reads the
	 * installed versionName into Version, which the info listener needs later.
	 */
	public void _HomeDesign() {
		// In add(groupId, itemId, order, title), all five items use order 0, so they appear in the
		// order they are added.
		Navigation.getMenu().add(0,0,0,"Shop").setIcon(R.drawable.shop);
		Navigation.getMenu().add(0,1,0,"Play").setIcon(R.drawable.play);
		Navigation.getMenu().add(0,2,0,"My Matches").setIcon(R.drawable.my_matches);
		Navigation.getMenu().add(0,3,0,"Result").setIcon(R.drawable.results);
		Navigation.getMenu().add(0,4,0,"Profile").setIcon(R.drawable.profile);
		
		// Checking index 1 only marks the item and does not call the selection listener, so the
		// visibility of the Play panel comes from the layout.
		Navigation.getMenu().getItem(1).setChecked(true);
		
		// Fixed default notice text, replaced by ScrollNotice when the notice request succeeds.
		DxM_Notice.setText("\u09af\u09c7\u0995\u09cb\u09a8 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8\u09c7 \u099f\u09c7\u09b2\u09bf\u0997\u09cd\u09b0\u09be\u09ae\u09c7 \u09af\u09cb\u0997\u09be\u09af\u09cb\u0997 \u0995\u09b0\u09c1\u09a8 \u098f\u09ac\u0982 \u098f\u09a1\u09ae\u09bf\u09a8\u0995\u09c7 \u0987\u09a8\u09ac\u0995\u09cd\u09b8 \u0995\u09b0\u09c7 \u0985\u09aa\u09c7\u0995\u09cd\u09b7\u09be \u0995\u09b0\u09c1\u09a8 \u09b8\u09ae\u09be\u09a7\u09be\u09a8 \u09aa\u09be\u09ac\u09c7\u09a8 \u0987\u09a8\u09b6\u09be\u0986\u09b2\u09cd\u09b2\u09be\u09b9 \u0964");
		
		// Both indeterminate spinners are tinted the same dark grey through _ProgressColors.
		_ProgressColors(Load1, "#48454E");
		_ProgressColors(progressbar5, "#48454E");
		_NoticeScrolling(DxM_Notice);
		
		// 5.5 dp is converted to pixels and rounded half up. Density 2 gives 11.5, stored as 11
		// px, and density 3 gives 17 px.
		int p = (int) (5.5f * getResources().getDisplayMetrics().density + 0.5f);
		Match1.setPadding(p, p, p, p);
		Match2.setPadding(p, p, p, p);
		Match3.setPadding(p, p, p, p);
		Match4.setPadding(p, p, p, p);
		Match5.setPadding(p, p, p, p);
		Match6.setPadding(p, p, p, p);
		
		// setTextSize with a single argument uses scaled pixels, so these sizes follow the user's
		// font scale.
		Tv2.setTextSize((int)23);
		Tv3.setTextSize((int)(17));
		
		hscroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		
		// createFromAsset loads the font file on each call and throws at runtime if the asset is
		// missing.
		Found1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Found6.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		
		Tv_Br.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		Tv_Cs.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		Tv_Lw.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		Tv_Varses.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		Tv_Ludo.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		Tv_Free.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		DxM_Notice.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), Typeface.NORMAL);
		
		Name.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv18.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Tv19.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Balance.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Won.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		Played.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), Typeface.NORMAL);
		
		HomeBG.setVerticalScrollBarEnabled(false);
		
		// On NameNotFoundException, Version stays empty and Tv23 keeps its layout text.
		PackageInfo pInfo;
		try
		{pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			// versionName, not versionCode, is the value the info listener later compares with the
			// server's VersionCode.
			Version = pInfo.versionName;
			Tv23.setText("Version: V".concat(Version));
		} catch (PackageManager.NameNotFoundException e)
		{e.printStackTrace();
		}
		
		// The six menu rows get a flat background with square corners and a grey ripple.
		_RippleRound(BgWallet, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgWithdraw, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgProfile, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgAllRules, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgTop, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		_RippleRound(BgDeveloper, "#FEF7FF", "#E0E0E0", 0, 0, "#FFFFFF");
		// A radius of 360 px on a small button gives it fully rounded ends.
		_RippleRound(Logout, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		
	}
	
	/**
	 * Gives a view a rounded, optionally stroked background with a ripple in _pressed. The stroke
	 * colour has any '#' stripped and one added back, so "3F51B5" and "#3F51B5" both parse. _focus
	 * and _pressed must already be valid colour strings. The radius is applied as a float, so 7.5
	 * stays 7.5 px, while the stroke is cast to int, so 2.5 becomes 2 px.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		// A ColorStateList with one empty state uses the pressed colour for every state, and null
		// as the mask makes the ripple follow GG's shape.
		RippleDrawable RE = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	/**
	 * Requests the instance id token asynchronously. On success it commits the token under FcmId;
	 * on failure it stores nothing.
	 */
	public void _FcmDeviceID() {
		FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
			@Override
			public void onComplete(@NonNull Task<InstanceIdResult> task) {
				// task.getResult() is read only after isSuccessful, because it throws on a failed
				// task.
				if (task.isSuccessful()) {
					String token = task.getResult().getToken();
					User.edit().putString("FcmId", token).commit();
				}
			}
		});
	}
	
	/**
	 * Sets IsJoined to true when a joiner row matches this match id, the "freefire" type and the
	 * stored email, and to false when none does (Num3 is the found flag).
	 */
	public void _JoiningStatus(final String _id) {
		// Num2 walks ListMap3 in step with _repeat, and Num3 records whether any row matched. For
		// example, with three rows where only the second has type freefire, the stored email and
		// match_id "12", _id "12" gives Num3 = 1 and IsJoined true. An empty ListMap3 leaves Num3
		// at 0, so IsJoined is false.
		Num2 = 0;
		Num3 = 0;
		for(int _repeat = 0; _repeat < (int)(ListMap3.size()); _repeat++) {
			if (ListMap3.get((int)Num2).get("type").toString().equals("freefire") && (ListMap3.get((int)Num2).get("email").toString().equals(User.getString("Email", "")) && ListMap3.get((int)Num2).get("match_id").toString().equals(_id))) {
				Num3 = 1;
				IsJoined = true;
			}
			Num2++;
		}
		if (Num3 == 0) {
			IsJoined = false;
		}
	}
	
	/**
	 * Clears any old colour filter, then tints the image with the parsed colour.
	 */
	public void _ImageColor(final ImageView _image, final String _color) {
		_image.clearColorFilter();
		_image.setColorFilter(Color.parseColor(_color.toString()));
	}
	
	/**
	 * Marquee scrolling only runs on a TextView that is single-line and selected, so all three
	 * calls are needed.
	 */
	public void _NoticeScrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	/**
	 * Applies the same three marquee calls as _NoticeScrolling to any TextView.
	 */
	public void _Scrolling(final TextView _view) {
		_view.setSingleLine(true);
		_view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		_view.setSelected(true);
	}
	
	/**
	 * SRC_IN replaces the spinner's colour with _color while keeping the alpha of its shape.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _color) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_color), PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Sets up the dot strip as a horizontal list and restarts the auto-advance from page 0.
	 */
	public void _ImagesSliders() {
		RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// setHasFixedSize tells the list that adapter changes do not change its own size, so it
		// can skip a relayout.
		RecyclerView.setHasFixedSize(true);
		Position = 0;
		SlideView = 0;
		// The task reads Slides on each run, so slides loaded after this point are picked up
		// without rescheduling.
		Timer = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The page is shown first and the counter incremented after. With three
						// slides the task shows pages 0, 1 and 2; SlideView then reaches 3, equals
						// the size, and wraps to 0.
						ViewPage.setCurrentItem((int)SlideView);
						SlideView++;
						if (SlideView == Slides.size()) {
							SlideView = 0;
						}
					}
				});
			}
		};
		// The slider advances every 3000 ms after a 3000 ms first delay. The task is stored in the
		// shared Timer field, so a later Timer.cancel() from the navigation handlers stops this
		// auto-advance until the Play tab calls this method again.
		_timer.scheduleAtFixedRate(Timer, (int)(3000), (int)(3000));
	}
	
	/**
	 * Builds the same stroked ripple background as _RippleRound. The result adapter uses it for
	 * its three grey boxes with a 1 px stroke.
	 */
	public void _anik(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		GradientDrawable GG = new GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		RippleDrawable RE = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
	/**
	 * Adapter for the My Matches list. It keeps a reference to the list it is given, not a copy.
	 */
	public class DxM_MyMatch_ViewAdapter extends RecyclerView.Adapter<DxM_MyMatch_ViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_MyMatch_ViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _n) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflating with a null parent drops the layout parameters from the XML, so a
			// MATCH_PARENT width and WRAP_CONTENT height are set here.
			View _v1 = _inflater.inflate(R.layout.statistics, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView cardview1 = (CardView) _view.findViewById(R.id.cardview1);
			final LinearLayout Bg = (LinearLayout) _view.findViewById(R.id.Bg);
			final LinearLayout linear187 = (LinearLayout) _view.findViewById(R.id.linear187);
			final LinearLayout linear188 = (LinearLayout) _view.findViewById(R.id.linear188);
			final TextView Status = (TextView) _view.findViewById(R.id.Status);
			final LinearLayout linear189 = (LinearLayout) _view.findViewById(R.id.linear189);
			final TextView Position = (TextView) _view.findViewById(R.id.Position);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final TextView won = (TextView) _view.findViewById(R.id.won);
			final TextView Title = (TextView) _view.findViewById(R.id.Title);
			final TextView Time = (TextView) _view.findViewById(R.id.Time);
			final TextView Winning = (TextView) _view.findViewById(R.id.Winning);
			
			// Fonts are loaded from assets on every bind, once for each text view.
			Position.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			won.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Title.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Winning.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Status.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), Typeface.BOLD);
			Bg.setElevation((float)5);
			// Gives the card a rounded background with a 5 px radius and a 5 px elevation.
			Bg.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)5, 0xFFFEF7FF));
			// Rows are numbered from 1. After the reverse in the statistics listener, row 1 is the
			// server's last entry.
			Position.setText(String.valueOf((long)(_position+1)));
			Title.setText(_data.get((int)_position).get("match_title").toString());
			// Each row needs match_title, played_on, winnings, paid and match_id; a missing key
			// throws during binding.
			Time.setText("Played On ".concat(_data.get((int)_position).get("played_on").toString()));
			won.setText("Won Amount ".concat(_data.get((int)_position).get("winnings").toString().concat("TK")));
			Winning.setText("\u09f3 ".concat(_data.get((int)_position).get("paid").toString()));
			Status.setText("#".concat(_data.get((int)_position).get("match_id").toString()));
		}
		
		@Override
		public int getItemCount() {
			// The item count follows the list passed in. No notify call is made anywhere here; the
			// lists are shown afresh by setting a new adapter.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
		
	}
	
	/**
	 * Adapter for the result list. Every row takes its icon from TYPE at bind time, so a change of
	 * TYPE shows in rows bound after it.
	 */
	public class DxM_Result_ViewAdapter extends RecyclerView.Adapter<DxM_Result_ViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_Result_ViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _n) {
			LayoutInflater _inflater = getLayoutInflater();
			View _v1 = _inflater.inflate(R.layout.result, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final CardView CardView1 = (CardView) _view.findViewById(R.id.CardView1);
			final LinearLayout Bg1 = (LinearLayout) _view.findViewById(R.id.Bg1);
			final LinearLayout linear1 = (LinearLayout) _view.findViewById(R.id.linear1);
			final LinearLayout linear16 = (LinearLayout) _view.findViewById(R.id.linear16);
			final LinearLayout linear9 = (LinearLayout) _view.findViewById(R.id.linear9);
			final LinearLayout Bg8 = (LinearLayout) _view.findViewById(R.id.Bg8);
			final LinearLayout Price = (LinearLayout) _view.findViewById(R.id.Price);
			final LinearLayout Bg14 = (LinearLayout) _view.findViewById(R.id.Bg14);
			final ImageView imageview1 = (ImageView) _view.findViewById(R.id.imageview1);
			final LinearLayout linear2 = (LinearLayout) _view.findViewById(R.id.linear2);
			final LinearLayout Bg69 = (LinearLayout) _view.findViewById(R.id.Bg69);
			final TextView tital = (TextView) _view.findViewById(R.id.tital);
			final TextView time = (TextView) _view.findViewById(R.id.time);
			final TextView matchesid = (TextView) _view.findViewById(R.id.matchesid);
			final LinearLayout linear20 = (LinearLayout) _view.findViewById(R.id.linear20);
			final LinearLayout linear21 = (LinearLayout) _view.findViewById(R.id.linear21);
			final LinearLayout linear22 = (LinearLayout) _view.findViewById(R.id.linear22);
			final TextView textview10 = (TextView) _view.findViewById(R.id.textview10);
			final TextView Prize = (TextView) _view.findViewById(R.id.Prize);
			final TextView textview12 = (TextView) _view.findViewById(R.id.textview12);
			final TextView Kill = (TextView) _view.findViewById(R.id.Kill);
			final TextView textview14 = (TextView) _view.findViewById(R.id.textview14);
			final TextView Fee = (TextView) _view.findViewById(R.id.Fee);
			final LinearLayout linear10 = (LinearLayout) _view.findViewById(R.id.linear10);
			final LinearLayout linear11 = (LinearLayout) _view.findViewById(R.id.linear11);
			final LinearLayout linear12 = (LinearLayout) _view.findViewById(R.id.linear12);
			final TextView Type = (TextView) _view.findViewById(R.id.Type);
			final TextView Map = (TextView) _view.findViewById(R.id.Map);
			final TextView Version = (TextView) _view.findViewById(R.id.Version);
			final Button Watch = (Button) _view.findViewById(R.id.Watch);
			final Button Joined = (Button) _view.findViewById(R.id.Joined);
			final ImageView Img4 = (ImageView) _view.findViewById(R.id.Img4);
			final TextView Tv9 = (TextView) _view.findViewById(R.id.Tv9);
			final ImageView Img5 = (ImageView) _view.findViewById(R.id.Img5);
			final TextView Tv10 = (TextView) _view.findViewById(R.id.Tv10);
			final LinearLayout Upload = (LinearLayout) _view.findViewById(R.id.Upload);
			final ImageView Img6 = (ImageView) _view.findViewById(R.id.Img6);
			final TextView Tv11 = (TextView) _view.findViewById(R.id.Tv11);
			final ImageView Img7 = (ImageView) _view.findViewById(R.id.Img7);
			
			tital.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			time.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			matchesid.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			// Tv1, Tv2 and Tv3 here are the activity's fields, since this row declares no views by
			// those names.
			Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Prize.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Type.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Tv2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Tv3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Kill.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Version.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Fee.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Tv11.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			Map.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/logout.ttf"), Typeface.BOLD);
			// Six exact type strings map to six drawables. Any other TYPE leaves the image from
			// the layout.
			if (TYPE.equals("BR MATCH")) {
				imageview1.setImageResource(R.drawable.br_match);
			}
			if (TYPE.equals("CLASH SQUAD")) {
				imageview1.setImageResource(R.drawable.cs_match);
			}
			if (TYPE.equals("LONE WOLF")) {
				imageview1.setImageResource(R.drawable.lonewolf_match);
			}
			if (TYPE.equals("CS 2V2")) {
				imageview1.setImageResource(R.drawable.varses_match);
			}
			if (TYPE.equals("SOLO SURVIVAL")) {
				imageview1.setImageResource(R.drawable.ludo_match);
			}
			if (TYPE.equals("FREE MATCH")) {
				imageview1.setImageResource(R.drawable.free_match);
			}
			// Bg14 is hidden on every result row.
			Bg14.setVisibility(View.GONE);
			_anik(linear20, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_anik(linear21, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			_anik(linear22, "#FFE9E9E9", "#FFE9E9E9", 12, 1, "#FFCCCCCC");
			// Runs the joining check for each bound row. Its result goes into the shared IsJoined
			// field, and the row itself does not read it.
			_JoiningStatus(_data.get((int)_position).get("id").toString());
			
			Bg1.setElevation((float)5);
			_RippleRound(Bg1, "#FFFFFF", "#EEEEEE", 15, 0, "#000000");
			// The Watch and Joined buttons get green and blue ripple backgrounds with a 10 px
			// radius and no stroke.
			_RippleRound(Watch, "#66BB61", "#A5D6A7", 10, 0, "#000000");
			_RippleRound(Joined, "#1976D3", "#9FA8DA", 10, 0, "#000000");
			_RippleRound(Price, "#FFFFFF", "#EEEEEE", 7.5d, 2.5d, "#3F51B5");
			_ImageColor(Img4, "#3F51B5");
			_ImageColor(Img5, "#3F51B5");
			
			matchesid.setText("# ".concat(_data.get((int)_position).get("id").toString()));
			tital.setText(_data.get((int)_position).get("match_title").toString());
			time.setText(_data.get((int)_position).get("match_time").toString());
			// Amounts are prefixed with the currency sign escape used throughout these rows.
			Prize.setText("\u09f3".concat(_data.get((int)_position).get("total_prize").toString()));
			Type.setText(_data.get((int)_position).get("entry_type").toString());
			Kill.setText("\u09f3".concat(_data.get((int)_position).get("per_kill").toString()));
			Version.setText(_data.get((int)_position).get("version").toString());
			// Fee reads "Free" in green when entry_fee parses to zero, so "0" and "0.00" both
			// qualify. A value that is not a number throws NumberFormatException during binding.
			if (Double.parseDouble(_data.get((int)_position).get("entry_fee").toString())==0) {
				Fee.setText("Free");
				Fee.setTextColor(0xFF4CAF50);
			}
			else {
				Fee.setText("\u09f3".concat(_data.get((int)_position).get("entry_fee").toString()));
				Fee.setTextColor(0xFF000000);
			}
			Map.setText(_data.get((int)_position).get("play_map").toString());
			// Opens the player activity with the row's id, the fixed type "freefire" and the
			// display fields as extras, all read from the row at its bind-time position.
			Bg1.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) { Screen.setClass(getApplicationContext(), MehediPlayerActivity.class);
				// Keys such as "Match Title" contain spaces, so code that reads them must use the
				// exact strings.
				Screen.putExtra("Id", _data.get((int)_position).get("id").toString());
				Screen.putExtra("Type", "freefire");
				Screen.putExtra("Match Title", _data.get((int)_position).get("match_title").toString());
				Screen.putExtra("Match Time", _data.get((int)_position).get("match_time").toString());
				Screen.putExtra("Total Prize", _data.get((int)_position).get("total_prize").toString());
				Screen.putExtra("Per Kill", _data.get((int)_position).get("per_kill").toString());
				Screen.putExtra("Entry Fee", _data.get((int)_position).get("entry_fee").toString());
				Screen.putExtra("Entry Type", _data.get((int)_position).get("entry_type").toString());
				startActivity(Screen);
				overridePendingTransition(R.anim.slide_in, R.anim.slide_out); } });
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
	 * Dot indicator adapter with one item per slide. A dot is highlighted when its position equals
	 * the activity's Position field.
	 */
	public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public RecyclerViewAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _v, int _n) {
			LayoutInflater _inflater = getLayoutInflater();
			// Each dot item is inflated from the dots layout and contains the Dev view.
			View _v1 = _inflater.inflate(R.layout.dots, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v1.setLayoutParams(_lp);
			return new ViewHolder(_v1);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _view = _holder.itemView;
			
			final LinearLayout Dev = (LinearLayout) _view.findViewById(R.id.Dev);
			// Replaces the parameters set in onCreateViewHolder so that each dot wraps its width
			// inside the horizontal strip.
			_view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// The active dot is orange with radius 4, and its width animates from 5 to 10 dp over
			// 400 ms, which is 20 px at density 2. The inactive branch animates from 5 to 5, which
			// holds the width at 5 dp.
			if (Position == _position) {
				Dev.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)4, 0xFFFF8800));
				ValueAnimator anim = ValueAnimator.ofInt(5, 10);
				anim.setDuration(400);
				anim.setInterpolator(new AccelerateDecelerateInterpolator());
				anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
					@Override
					public void onAnimationUpdate(ValueAnimator va) {
						int VValue = (Integer)va.getAnimatedValue();
						// Dev's parent must be a LinearLayout for this cast to succeed.
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						params.width = (int)(VValue * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
					
				});
				anim.start();
			} else {
				Dev.setBackground(new GradientDrawable() { public GradientDrawable getIns(int a, int b) { setCornerRadius(a); setColor(b); return this; } }.getIns((int)90, 0xFF9E9E9E));
				ValueAnimator anim = ValueAnimator.ofInt(5, 5);
				anim.setDuration(400);
				anim.setInterpolator(new AccelerateDecelerateInterpolator());
				anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){
					@Override
					public void onAnimationUpdate(ValueAnimator va) {
						int VValue = (Integer)va.getAnimatedValue();
						LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) Dev.getLayoutParams();
						params.width = (int)(VValue * getResources().getDisplayMetrics().density);
						Dev.setLayoutParams(params);
					}
					
				});
				anim.start();
			}
		}
		
		@Override
		public int getItemCount() {
			// One dot per slide, taken from the list the adapter was built with.
			return _data.size();
		}
		
		public class ViewHolder extends RecyclerView.ViewHolder {
			public ViewHolder(View v) {
				super(v);
			}
		}
		
	}
	
	/**
	 * Pager adapter that builds one slide view per item. The view itself serves as the page key,
	 * which is why isViewFromObject compares identity and destroyItem removes the object as a
	 * view.
	 */
	public class ViewPageAdapter extends PagerAdapter {
		Context _context;
		ArrayList<HashMap<String, Object>> _data;
		
		public ViewPageAdapter(Context _context, ArrayList<HashMap<String, Object>> _arr) {
			this._context = _context;
			this._data = _arr;
		}
		/**
		 * The constructor used in this file; it inflates pages with the application context.
		 */
		public ViewPageAdapter(ArrayList<HashMap<String, Object>> _arr) {
			this._context = getApplicationContext();
			this._data = _arr;
		}
		@Override
		public int getCount() {
			// The page count equals the slide count, so an empty list gives no pages.
			return _data.size();
		}
		
		@Override
		public boolean isViewFromObject(View v, Object obj) {
			return v == obj;
		}
		
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View)object);
		}
		@Override
		public int getItemPosition(Object object) {
			// Uses the default, which tells the pager that every page keeps its position after a
			// data change.
			return super.getItemPosition(object);
		}
		
		@Override
		public CharSequence getPageTitle(int position) {
			// Page titles take the form "page 0", "page 1" and so on.
			return "page " + String.valueOf(position);
		}
		
		@Override
		public Object instantiateItem(final ViewGroup container, final int _position) {
			LayoutInflater inflater = LayoutInflater.from(_context);
			// The page is inflated against the container without attaching, then added below with
			// addView, as a PagerAdapter page requires.
			View view = inflater.inflate(R.layout.slider, container, false);
			ImageView Image = (ImageView) view.findViewById(R.id.Image);
			// Glide loads the slide's Url into the page image, so every slide must carry a "Url"
			// key.
			Glide.with(getApplicationContext()).load(Uri.parse(_data.get((int)_position).get("Url").toString())).into(Image);
			
			// Url ends up holding the most recently built page, which the pager may build ahead of
			// the page that is visible.
			Url = _data.get((int)_position).get("Url").toString();
			Image.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View _view) {
				if (_data.get((int)_position).containsKey("Link")
					&& _data.get((int)_position).get("Link").toString().contains("https://")) {Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(_data.get((int)_position).get("Link").toString()));
					startActivity(Website);}} });
			container.addView(view);
			return view;
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in window coordinates; getLocationY returns the y from the
	 * same array.
	 */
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
	
	/**
	 * Both bounds are inclusive: min 100 and max 500 give nextInt(401) + 100, a value from 100 to
	 * 500.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked flag is true, as doubles. A SparseBooleanArray can also
	 * hold false entries for unchecked positions, and those are skipped.
	 */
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
	
	/**
	 * Converts dp to pixels with the display metrics, so 14 at density 2 gives 28.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the display width in pixels as reported by the resource metrics;
	 * getDisplayHeightPixels does the same for the height.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
