/*
 * Runs the join screen for one match, switching between a join form, a confirmation panel, a
 * success panel and a loading panel by changing their visibility. Match details come from the
 * launching intent's string extras. The balance shows first from the "User" preferences, then a
 * POST in onStart refreshes it and also fills refer_by and username. Choosing Solo, Duo or Squad
 * sets Entry, multiplies the per-player fee by 1, 2 or 4, and labels Tv26 from balance and seat
 * checks. Join checks the names and shows the confirmation panel. Confirm calls _PlayerJoining,
 * which posts the entry and shows a loader until _MySql_request_listener handles the reply.
 */
package limited.kingtour.bd;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import xyz.hasnat.sweettoast.SweetToast;

public class MehediJoinActivity extends AppCompatActivity {
	
	/**
	 * Parameter map for every POST; each request builds a fresh map, hands it to setParams and
	 * clears it straight after starting the request.
	 */
	private HashMap<String, Object> Map1 = new HashMap<>();
	/**
	 * Last user record parsed from the Users response; keys read are balance, winning, refer_by
	 * and username.
	 */
	private HashMap<String, Object> Map2 = new HashMap<>();
	private String Bonus = "";
	private String refer_by = "";
	private String username = "";
	/**
	 * Selected mode: "Solo", "Duo" or "Squad". Join and Confirm branch on it, and any other value
	 * only shows "Choose A Valid Option".
	 */
	private String Entry = "";
	private HashMap<String, Object> Min = new HashMap<>();
	private HashMap<String, Object> Link = new HashMap<>();
	/**
	 * Admin link from the link.php response. It stays empty until that response arrives with
	 * status "success", so Links does nothing before then.
	 */
	private String Support = "";
	private String UpperCase = "";
	private String Numbers = "";
	private String All = "";
	private HashMap<String, Object> link = new HashMap<>();
	/**
	 * Whole-number balance plus winning as text, set by the Users response and shown in the
	 * low-balance dialog.
	 */
	private String Balancee = "";
	/**
	 * Raw per-player fee extra, not multiplied by team size, used only in the low-balance message.
	 */
	private String EntryFee = "";
	
	/**
	 * One Intent shared by the Links, Done and dialog handlers; each handler sets the action, data
	 * or target class before starting it.
	 */
	private Intent Screen = new Intent();
	
	/**
	 * Loader dialog created on first _TelegramLoader(true) and reused afterwards.
	 */
	private ProgressDialog DsProg;
	
	private LinearLayout BG;
	private LinearLayout TopBar;
	private LinearLayout bg15;
	private LinearLayout JoinView;
	private LinearLayout LoadingView;
	private LinearLayout ConfirmView;
	private LinearLayout linear1;
	private ProgressBar Load1;
	private LinearLayout SuccessBG;
	private LinearLayout Bg1;
	private LinearLayout Bg10;
	private LinearLayout Bg2;
	private LinearLayout Bg3;
	private LinearLayout Bg4;
	private LinearLayout Bg5;
	private LinearLayout Bg6;
	private LinearLayout Bg7;
	private LinearLayout Bg8;
	private LinearLayout Bg9;
	private LinearLayout Bg11;
	private LinearLayout Bg12;
	private LinearLayout Bg13;
	private LinearLayout Bg14;
	private LinearLayout Bg16;
	private LinearLayout Bg17;
	private LinearLayout Bg18;
	private LinearLayout Bg19;
	private LinearLayout Bg20;
	private LinearLayout Bg22;
	private ImageView Img1;
	private TextView Title1;
	private TextView Time1;
	private TextView textview1;
	private TextView Prize1;
	private TextView Fee1;
	private TextView Tv1;
	private TextView Name1;
	private TextView Name2;
	private TextView Name3;
	private TextView Name4;
	private TextView DxM_Balance;
	private TextView Tv26;
	private TextView Tv9;
	private TextView Title2;
	private TextView Time2;
	private TextView Margin1;
	private TextView Prize2;
	private TextView Fee2;
	private TextView Tv5;
	private LinearLayout Solo;
	private LinearLayout Duo;
	private LinearLayout Squad;
	private TextView Tv2;
	private TextView Tv3;
	private TextView Tv4;
	private EditText Player1;
	private EditText Player2;
	private EditText Player3;
	private EditText Player4;
	private TextView Tv6;
	private TextView Tv7;
	private LinearLayout Edit;
	private LinearLayout Confirm;
	private TextView Title3;
	private TextView Time3;
	private TextView Margin2;
	private TextView Prize3;
	private TextView Fee3;
	private TextView Margin3;
	private LinearLayout Join;
	private LinearLayout Links;
	private LinearLayout Done;
	private ImageView Img3;
	private TextView Tv8;
	private TextView Margin4;
	private TextView PlayerName1;
	private TextView PlayerName2;
	private TextView PlayerName3;
	private TextView PlayerName4;
	private TextView Margin5;
	private TextView Tv12;
	private ImageView Img2;
	private TextView Tv10;
	private TextView Tv11;
	
	/**
	 * Three network clients with one listener each: Users refreshes the balance, MySql sends the
	 * join, Link_Get fetches the admin link.
	 */
	private RequestNetwork Users;
	private RequestNetwork.RequestListener _Users_request_listener;
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	/**
	 * "Api" holds the base URL under key "Api"; "User" holds Email, Balance, Winning and FcmId;
	 * "Finish" records "Join" = "True" after a join.
	 */
	private SharedPreferences Api;
	private SharedPreferences User;
	private RequestNetwork Link_Get;
	private RequestNetwork.RequestListener _Link_Get_request_listener;
	private SharedPreferences Finish;
	
	/**
	 * Views and listeners are bound before initializeLogic runs, because that method styles and
	 * fills those views. If storage permission is denied, a request with code 1000 is made and
	 * initializeLogic waits for the result callback.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_join);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
			ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
		}
		else {
			initializeLogic();
		}
	}
	
	/**
	 * Code 1000 runs initializeLogic whether or not permission was granted, because grantResults
	 * is never read; other codes do nothing.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 1000:
			initializeLogic();
			break;
			default:
			break;
		}
	}
	
	/**
	 * Binds every view, creates the network clients and preference files, and wires all click
	 * handlers and response listeners. No request is sent here; onStart sends them.
	 */
	private void initialize(Bundle _savedInstanceState) {
		BG = (LinearLayout) findViewById(R.id.BG);
		TopBar = (LinearLayout) findViewById(R.id.TopBar);
		JoinView = (LinearLayout) findViewById(R.id.JoinView);
		LoadingView = (LinearLayout) findViewById(R.id.LoadingView);
		ConfirmView = (LinearLayout) findViewById(R.id.ConfirmView);
		SuccessBG = (LinearLayout) findViewById(R.id.SuccessBG);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Join = (LinearLayout) findViewById(R.id.Join);
		Title1 = (TextView) findViewById(R.id.Title1);
		Time1 = (TextView) findViewById(R.id.Time1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Margin1 = (TextView) findViewById(R.id.Margin1);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		textview1 = (TextView) findViewById(R.id.textview1);
		DxM_Balance = (TextView) findViewById(R.id.DxM_Balance);
		Prize1 = (TextView) findViewById(R.id.Prize1);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Fee1 = (TextView) findViewById(R.id.Fee1);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		Solo = (LinearLayout) findViewById(R.id.Solo);
		Duo = (LinearLayout) findViewById(R.id.Duo);
		Squad = (LinearLayout) findViewById(R.id.Squad);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Player1 = (EditText) findViewById(R.id.Player1);
		Player2 = (EditText) findViewById(R.id.Player2);
		Player3 = (EditText) findViewById(R.id.Player3);
		Player4 = (EditText) findViewById(R.id.Player4);
		Tv26 = (TextView) findViewById(R.id.Tv26);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Load1 = (ProgressBar) findViewById(R.id.Load1);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Title2 = (TextView) findViewById(R.id.Title2);
		Time2 = (TextView) findViewById(R.id.Time2);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Margin2 = (TextView) findViewById(R.id.Margin2);
		Bg13 = (LinearLayout) findViewById(R.id.Bg13);
		bg15 = (LinearLayout) findViewById(R.id.bg15);
		Prize2 = (TextView) findViewById(R.id.Prize2);
		Bg14 = (LinearLayout) findViewById(R.id.Bg14);
		Fee2 = (TextView) findViewById(R.id.Fee2);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Name1 = (TextView) findViewById(R.id.Name1);
		Name2 = (TextView) findViewById(R.id.Name2);
		Name3 = (TextView) findViewById(R.id.Name3);
		Name4 = (TextView) findViewById(R.id.Name4);
		Margin3 = (TextView) findViewById(R.id.Margin3);
		Bg16 = (LinearLayout) findViewById(R.id.Bg16);
		Edit = (LinearLayout) findViewById(R.id.Edit);
		Confirm = (LinearLayout) findViewById(R.id.Confirm);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Bg18 = (LinearLayout) findViewById(R.id.Bg18);
		Bg17 = (LinearLayout) findViewById(R.id.Bg17);
		Title3 = (TextView) findViewById(R.id.Title3);
		Time3 = (TextView) findViewById(R.id.Time3);
		Bg22 = (LinearLayout) findViewById(R.id.Bg22);
		Margin4 = (TextView) findViewById(R.id.Margin4);
		Bg19 = (LinearLayout) findViewById(R.id.Bg19);
		Links = (LinearLayout) findViewById(R.id.Links);
		Done = (LinearLayout) findViewById(R.id.Done);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Prize3 = (TextView) findViewById(R.id.Prize3);
		Bg20 = (LinearLayout) findViewById(R.id.Bg20);
		Fee3 = (TextView) findViewById(R.id.Fee3);
		PlayerName1 = (TextView) findViewById(R.id.PlayerName1);
		PlayerName2 = (TextView) findViewById(R.id.PlayerName2);
		PlayerName3 = (TextView) findViewById(R.id.PlayerName3);
		PlayerName4 = (TextView) findViewById(R.id.PlayerName4);
		Margin5 = (TextView) findViewById(R.id.Margin5);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Users = new RequestNetwork(this);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Finish = getSharedPreferences("Finish", Activity.MODE_PRIVATE);
		Link_Get = new RequestNetwork(this);
		
		// The top-left image acts as back: from the confirmation panel it returns to the join form
		// and keeps the screen open; from any other panel it closes with the reverse slide.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (ConfirmView.getVisibility() == View.VISIBLE) {
					_TransitionManager(BG, 300);
					JoinView.setVisibility(View.VISIBLE);
					LoadingView.setVisibility(View.GONE);
					ConfirmView.setVisibility(View.GONE);
					SuccessBG.setVisibility(View.GONE);
				}
				else {
					finish();
					overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
				}
			}
		});
		
		// Checks the name fields required by Entry in order Player1 to Player4; the first empty
		// one gets an error and nothing else happens. On success the names go into both the
		// confirmation rows (Name1-4) and the success rows (PlayerName1-4), and only as many rows
		// as the team size stay visible. The Tv26 label is not consulted here.
		Join.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Entry.equals("Solo")) {
					if (Player1.getText().toString().equals("")) {
						Player1.setError("This Field Is Required");
					}
					else {
						_TransitionManager(BG, 300);
						SuccessBG.setVisibility(View.GONE);
						JoinView.setVisibility(View.GONE);
						LoadingView.setVisibility(View.GONE);
						ConfirmView.setVisibility(View.VISIBLE);
						Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
						PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
						Name1.setVisibility(View.VISIBLE);
						Name2.setVisibility(View.GONE);
						Name3.setVisibility(View.GONE);
						Name4.setVisibility(View.GONE);
						PlayerName1.setVisibility(View.VISIBLE);
						PlayerName2.setVisibility(View.GONE);
						PlayerName3.setVisibility(View.GONE);
						PlayerName4.setVisibility(View.GONE);
					}
				}
				else {
					if (Entry.equals("Duo")) {
						if (Player1.getText().toString().equals("")) {
							Player1.setError("This Field Is Required");
						}
						else {
							if (Player2.getText().toString().equals("")) {
								Player2.setError("This Field Is Required");
							}
							else {
								_TransitionManager(BG, 300);
								SuccessBG.setVisibility(View.GONE);
								JoinView.setVisibility(View.GONE);
								LoadingView.setVisibility(View.GONE);
								ConfirmView.setVisibility(View.VISIBLE);
								Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
								Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
								PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
								PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
								Name1.setVisibility(View.VISIBLE);
								Name2.setVisibility(View.VISIBLE);
								Name3.setVisibility(View.GONE);
								Name4.setVisibility(View.GONE);
								PlayerName1.setVisibility(View.VISIBLE);
								PlayerName2.setVisibility(View.VISIBLE);
								PlayerName3.setVisibility(View.GONE);
								PlayerName4.setVisibility(View.GONE);
							}
						}
					}
					else {
						if (Entry.equals("Squad")) {
							if (Player1.getText().toString().equals("")) {
								Player1.setError("This Field Is Required");
							}
							else {
								if (Player2.getText().toString().equals("")) {
									Player2.setError("This Field Is Required");
								}
								else {
									if (Player3.getText().toString().equals("")) {
										Player3.setError("This Field Is Required");
									}
									else {
										if (Player4.getText().toString().equals("")) {
											Player4.setError("This Field Is Required");
										}
										else {
											_TransitionManager(BG, 300);
											SuccessBG.setVisibility(View.GONE);
											JoinView.setVisibility(View.GONE);
											LoadingView.setVisibility(View.GONE);
											ConfirmView.setVisibility(View.VISIBLE);
											SuccessBG.setVisibility(View.GONE);
											Name1.setText("Player 1 : ".concat(Player1.getText().toString()));
											Name2.setText("Player 2 : ".concat(Player2.getText().toString()));
											Name3.setText("Player 3 : ".concat(Player3.getText().toString()));
											Name4.setText("Player 4 : ".concat(Player4.getText().toString()));
											PlayerName1.setText("Player 1 : ".concat(Player1.getText().toString()));
											PlayerName2.setText("Player 2 : ".concat(Player2.getText().toString()));
											PlayerName3.setText("Player 3 : ".concat(Player3.getText().toString()));
											PlayerName4.setText("Player 4 : ".concat(Player4.getText().toString()));
											Name1.setVisibility(View.VISIBLE);
											Name2.setVisibility(View.VISIBLE);
											Name3.setVisibility(View.VISIBLE);
											Name4.setVisibility(View.VISIBLE);
											PlayerName1.setVisibility(View.VISIBLE);
											PlayerName2.setVisibility(View.VISIBLE);
											PlayerName3.setVisibility(View.VISIBLE);
											PlayerName4.setVisibility(View.VISIBLE);
										}
									}
								}
							}
						}
						else {
							// Reached only when Entry holds something other than the three modes.
							SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
						}
					}
				}
			}
		});
		
		// Solo uses the fee times 1. Balance must be greater than fee minus 1, so equal whole
		// amounts pass: fee 20, balance 20 gives 20 > 19, so the check goes on to seats. Seats
		// need Total Player greater than Total Joiner, meaning at least one free slot.
		Solo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Solo";
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.GONE);
				Bg8.setVisibility(View.GONE);
				Bg9.setVisibility(View.GONE);
				_RippleRound(Solo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				// The (long) cast drops any fraction: an "Entry Fee" of "12.5" shows as 12. A
				// missing extra makes Double.parseDouble(null) throw a NullPointerException.
				Fee1.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee"))))));
				Fee2.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee"))))));
				Fee3.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee"))))));
				// Balance is read back from the label text after stripping the taka sign, so that
				// label must stay purely numeric after the sign.
				if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
						Tv26.setText("JOIN NOW");
					}
					else {
						Tv26.setText("MATCH FULL");
					}
				}
				else {
					Tv26.setText("ADD MONEY");
				}
			}
		});
		
		// Duo doubles the fee, and the seat check needs two free slots: Total Player greater than
		// Joiner + 1. With 48 players and 46 joined, 48 > 47 gives JOIN NOW; with 47 joined, 48 >
		// 48 fails and gives MATCH FULL.
		Duo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Duo";
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.VISIBLE);
				Bg8.setVisibility(View.GONE);
				Bg9.setVisibility(View.GONE);
				_RippleRound(Duo, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				Fee1.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
				Fee2.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
				Fee3.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2))));
				if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 2 - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 2 - 1) {
						Tv26.setText("JOIN NOW");
					}
					else {
						Tv26.setText("MATCH FULL");
					}
				}
				else {
					Tv26.setText("ADD MONEY");
				}
			}
		});
		
		// Squad multiplies the fee by 4 and needs four free slots: Total Player greater than
		// Joiner + 3. With 100 players and 96 joined, 100 > 99 gives JOIN NOW; with fee 15, the
		// balance must exceed 59.
		Squad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Entry = "Squad";
				Bg6.setVisibility(View.VISIBLE);
				Bg7.setVisibility(View.VISIBLE);
				Bg8.setVisibility(View.VISIBLE);
				Bg9.setVisibility(View.VISIBLE);
				_RippleRound(Squad, "#FEC107", "#FEC107", 12, 0, "#757575");
				_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
				Fee1.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
				Fee2.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
				Fee3.setText("Entry Fee : ৳".concat(String.valueOf((long)(Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4))));
				if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) * 4 - 1) {
					if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner")) + 4 - 1) {
						Tv26.setText("JOIN NOW");
					}
					else {
						Tv26.setText("MATCH FULL");
					}
				}
				else {
					Tv26.setText("ADD MONEY");
				}
			}
		});
		
		// Goes back to the join form with the typed names left in place, so Join can be pressed
		// again after editing.
		Edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_TransitionManager(BG, 300);
				JoinView.setVisibility(View.VISIBLE);
				LoadingView.setVisibility(View.GONE);
				ConfirmView.setVisibility(View.GONE);
			}
		});
		
		// Maps Entry to the team size that _PlayerJoining expects: 1, 2 or 4.
		Confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Entry.equals("Solo")) {
					_PlayerJoining(1);
				}
				else {
					if (Entry.equals("Duo")) {
						_PlayerJoining(2);
					}
					else {
						if (Entry.equals("Squad")) {
							_PlayerJoining(4);
						}
						else {
							SketchwareUtil.showMessage(getApplicationContext(), "Choose A Valid Option");
						}
					}
				}
			}
		});
		
		Links.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				if (Support.startsWith("https://")) {
					Screen.setAction(Intent.ACTION_VIEW);
					Screen.setData(Uri.parse(Support));
					startActivity(Screen);
				}
			}
		});
		
		// Writes the flag with commit, which is synchronous, so it is saved before the home
		// activity starts and this one finishes.
		Done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Screen.setClass(getApplicationContext(), MehediHomeActivity.class);
				Finish.edit().putString("Join", "True").commit();
				startActivity(Screen);
				finish();
			}
		});
		
		// Parses the JSON body into Map2 and shows balance plus winning, truncated: "50.7" and
		// "20" sum to 70.7 and show as ৳70. A missing key or non-numeric value throws, and the
		// empty catch keeps the earlier display and fields.
		_Users_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					Map2 = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					DxM_Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
					Balancee = String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())));
					refer_by = Map2.get("refer_by").toString();
					username = Map2.get("username").toString();
					// The label is recomputed with the Solo rule (fee times 1, one free seat),
					// whatever mode is selected at the time.
					if (Double.parseDouble(DxM_Balance.getText().toString().replace("৳", "")) > Double.parseDouble(getIntent().getStringExtra("Entry Fee")) - 1) {
						if (Double.parseDouble(getIntent().getStringExtra("Total Player")) > Double.parseDouble(getIntent().getStringExtra("Total Joiner"))) {
							Tv26.setText("JOIN NOW");
						}
						else {
							Tv26.setText("MATCH FULL");
						}
					}
					else {
						Tv26.setText("ADD MONEY");
					}
				} catch (Exception e) {
					
				}
			}
			
			// Any failure of the user fetch closes the screen after a toast, so the join form is
			// never used without a refreshed user record.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		};
		
		// The loader is hidden first on every reply. Only the exact body "Join Successfully"
		// counts as success; that shows the success panel and hides the top bar, so the back arrow
		// is gone and Done is the way out.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				_TelegramLoader(false);
				if (_param2.equals("Join Successfully")) {
					SweetToast.success(getApplicationContext(), "Successfully Joined!");
					_TransitionManager(BG, 300);
					SuccessBG.setVisibility(View.VISIBLE);
					JoinView.setVisibility(View.GONE);
					LoadingView.setVisibility(View.GONE);
					ConfirmView.setVisibility(View.GONE);
					TopBar.setVisibility(View.GONE);
					Finish.edit().putString("Join", "True").commit();
				}
				else if (Tv26.getText().toString().equals("ADD MONEY")) {
					// The dialog cannot be cancelled, so its single button is the only way out; it
					// opens the wallet activity and closes this screen.
					AlertDialog Dialog = new AlertDialog.Builder(MehediJoinActivity.this).create();
					LayoutInflater layoutInflater =  MehediJoinActivity.this.getLayoutInflater();
					View DView = layoutInflater.inflate(R.layout.join_fail, null);
					Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
					Dialog.setView(DView);
					LinearLayout L1 = (LinearLayout) DView.findViewById(R.id.L1);
					Button B1 = (Button) DView.findViewById(R.id.B1);
					TextView Tv1 = (TextView) DView.findViewById(R.id.Tv1);
					// Builds a heading, a newline and a message made from two fixed pieces with
					// EntryFee and Balancee placed between them.
					Tv1.setText("\ud83d\udcb0 Low Balance!".concat("\n".concat("\u0986\u09aa\u09a8\u09be\u09b0 \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 \u09f3".concat(EntryFee.concat(" \u0995\u09bf\u09a8\u09cd\u09a4\u09c1 \u0986\u09aa\u09a8\u09be\u09b0 \u0995\u09be\u099b\u09c7 \u0986\u099b\u09c7 \u09f3".concat(Balancee.concat(" \u099f\u09be\u0995\u09be")))))));
					// An anonymous GradientDrawable subclass adds getIns so the background can be
					// configured and returned in one expression: corner radius 15, solid white.
					L1.setBackground(new GradientDrawable(){
						public GradientDrawable getIns(int a, int b) {
							this.setCornerRadius(a);
							this.setColor(b);
							return this;
						}
					}.getIns((int)15, (int)0xFFFFFFFF));
					_rippleRoundStroke(B1, "#000000", "#FFFFFF", 20, 0, "#ffffff");
					B1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View _view) {
							Dialog.dismiss();
							Screen.setClass(getApplicationContext(), MehediWalletActivity.class);
							startActivity(Screen);
							finish();
						}
					});
					 Dialog.setCancelable(false);
					Dialog.show(); 
				}
				else {
					SweetToast.error(getApplicationContext(), _param2);
				}
			}
			
			// A failed join only hides the loader and shows a toast; the confirmation panel stays
			// up, so Confirm can be pressed again.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		// Only a response whose status is "success" updates Support. Parse errors and network
		// errors are ignored, leaving Support as it was.
		_Link_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					link = new Gson().fromJson(_param2, new TypeToken<HashMap<String, Object>>(){}.getType());
					if (link.get("status").toString().equals("success")) {
						Support = link.get("AdminLink").toString();
					}
				} catch (Exception e) {
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Runs once, after the permission step. Shows the cached balance first; if Balance or Winning
	 * is missing, the default "" makes parseDouble throw a NumberFormatException.
	 */
	private void initializeLogic() {
		DxM_Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(User.getString("Balance", ""))+ Double.parseDouble(User.getString("Winning", ""))))));
		// Fills match details and sets Entry from "Entry Type". Entry is reset to "Solo" at the
		// end of this method, so Join and Confirm act as Solo until a mode is tapped.
		_GetMatchesDetails();
		Bonus = "0";
		// Makes the status bar transparent, lets content draw under it, and asks for dark
		// status-bar icons.
		Window window = this.getWindow();window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(0x00000000);View decorView = window.getDecorView();
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		_ProgressColors(Load1, "#48454E");
		// Without a connection only the loading panel shows and there is no way forward from it;
		// with one, the join form shows.
		if (!SketchwareUtil.isConnected(getApplicationContext())) {
			LoadingView.setVisibility(View.VISIBLE);
			ConfirmView.setVisibility(View.GONE);
			JoinView.setVisibility(View.GONE);
			SuccessBG.setVisibility(View.GONE);
		}
		else {
			LoadingView.setVisibility(View.GONE);
			ConfirmView.setVisibility(View.GONE);
			JoinView.setVisibility(View.VISIBLE);
			SuccessBG.setVisibility(View.GONE);
		}
		// Two equal colours give a flat white fill; the eight radii of 16 round all four corners
		// equally.
		int[] colors = {
			Color.parseColor("#ffffff"),
			Color.parseColor("#ffffff")
		};
		 GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
		gd.setCornerRadii(new float[] { 16,16,16,16,16,16,16,16 });
		gd.setStroke((int)0,
		Color.parseColor("#000000")); Bg1.setElevation(8); Bg1.setBackground(gd);
		int[] colors1 = { 
			Color.parseColor("#ffffff"),
			Color.parseColor("#ffffff")
		}; 
		GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors1);
		gd1.setCornerRadii(new float[]{16,16,16,16,16,16,16,16});
		gd1.setStroke((int)0, Color.parseColor("#000000")); 
		Bg11.setElevation(8); Bg11.setBackground(gd1);
		_RippleRound(Solo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Duo, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Squad, "#CFCAE8", "#9E9E9E", 12, 2, "#757575");
		_RippleRound(Join, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Edit, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Confirm, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF");
		Title1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 0);
		Time1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Fee1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 0);
		Title2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 0);
		Time2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Fee2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Tv5.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 0);
		Name1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Name4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		// setTextSize takes sp here, so the dash lines use a 7 sp font.
		Margin1.setTextSize((int)7);
		Margin2.setTextSize((int)7);
		Margin3.setTextSize((int)7);
		Margin4.setTextSize((int)7);
		Margin5.setTextSize((int)7);
		int[] colors2 = {
			Color.parseColor("#ffffff"),
			Color.parseColor("#ffffff")
		};
		GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors2);
		gd2.setCornerRadii(new float[]{13,13,13,13,13,13,13,13});
		gd2.setStroke((int)0, Color.parseColor("#000000"));
		Bg18.setElevation(8); Bg18.setBackground(gd2); 
		Title3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arkhip.ttf"), 0);
		Tv8.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		Time3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		Prize3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		Fee3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0);
		PlayerName1.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		PlayerName2.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		PlayerName3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		PlayerName4.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		Tv9.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 0); 
		Tv10.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf"), 0); 
		_RippleRound(Links, "#F67C01", "#FFFFFF", 360, 0, "#FFFFFF");
		_RippleRound(Done, "#674FA3", "#FFFFFF", 360, 0, "#FFFFFF"); 
		// Gives the four name-field containers bordered rounded backgrounds and hides them; the
		// mode handlers later reveal 1, 2 or 4 of them.
		Bg6.setBackground(new GradientDrawable(){
			public GradientDrawable getIns(int a, int b, int c, int d) {
				this.setCornerRadius(a);
				this.setStroke(b, c);
				this.setColor(d);
				return this; 
			} 
		}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF));
		Bg7.setBackground(new GradientDrawable(){ 
			public GradientDrawable getIns(int a, int b, int c, int d) { 
				this.setCornerRadius(a); 
				this.setStroke(b, c); 
				this.setColor(d); 
				return this; } }.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF)); 
				Bg8.setBackground(new GradientDrawable(){ 
					public GradientDrawable getIns(int a, int b, int c, int d) { 
						this.setCornerRadius(a); 
						this.setStroke(b, c); 
						this.setColor(d); return this; } }.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF)); 
						Bg9.setBackground(new GradientDrawable(){ 
							public GradientDrawable getIns(int a, int b, int c, int d) { 
								this.setCornerRadius(a); this.setStroke(b, c); this.setColor(d); 
								return this; 
							} 
						}.getIns((int)12, (int)2, 0xFF9E9E9E, 0xFFFFFFFF)); Bg6.setVisibility(View.GONE); 
						Bg7.setVisibility(View.GONE); 
						Bg8.setVisibility(View.GONE); 
						Bg9.setVisibility(View.GONE); 
						// Looks up the same five Margin views again for the dash loop below.
						TextView margin1 = findViewById(R.id.Margin1);
						TextView margin2 = findViewById(R.id.Margin2);
						TextView margin3 = findViewById(R.id.Margin3);
						TextView margin4 = findViewById(R.id.Margin4);
						TextView margin5 = findViewById(R.id.Margin5);
						DisplayMetrics displayMetrics = new DisplayMetrics(); 
						getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
						int screenWidth = displayMetrics.widthPixels;
						// measure(0, 0) passes UNSPECIFIED specs, so the measured width is the
						// text's natural width and not limited by the parent. The do-while adds at
						// least one "-_-_-" chunk and can overshoot the screen by up to one chunk;
						// single-line mode stops the extra from wrapping.
						TextView[] margins = {margin1, margin2, margin3, margin4, margin5};
						// fill each margin line with dashes until it spans the screen width
						for (TextView margin : margins) { 
							StringBuilder dashes = new StringBuilder();
							do {
								dashes.append("-_-_-");
								margin.setText(dashes.toString());
								margin.measure(0, 0);
							} while (margin.getMeasuredWidth() < screenWidth);
							margin.setSingleLine(true);
						}
						UpperCase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
						Numbers = "0123456789";
						All = UpperCase.concat(Numbers);
						// Forces Solo as the starting mode regardless of what _GetMatchesDetails
						// chose.
						Entry = "Solo";
	}
	
	/**
	 * Closes directly with the reverse slide animation instead of calling the default back
	 * handling.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Runs each time the screen becomes visible, so the balance and admin link are fetched again.
	 * If a VPN is detected, finishAffinity closes every activity in the task instead of only this
	 * one.
	 */
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			Map1 = new HashMap<>(); 
			Map1.put("type", "one");
			Map1.put("email", User.getString("Email", ""));
			Users.setParams(Map1, 0);
			// Posts type "one" with the stored email to the base URL from the "Api" preferences
			// plus a path string built at runtime from a byte array.
			Users.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = -1017370062; byte[] bs = new byte[] {(byte)(910783991 >>> 8), (byte)(1117580665 >>> 14), (byte)(-1120396941 >>> 6), (byte)(-1525634614 >>> 2), (byte)(658190804 >>> 20), (byte)(-189220657 >>> 18), (byte)(560865161 >>> 13), (byte)(-923339357 >>> 2), (byte)(-1017370062 >>> 14)};return new String(bs);}}.toString()), "", _Users_request_listener); 
			Map1.clear();
			// Fetches the admin link from the same base URL with link.php appended; the result
			// only updates Support.
			Link_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
		}
	}
	
	/**
	 * true creates the dialog once (not cancellable, no title, transparent window) and shows it;
	 * each show sets the content view again and adds a new RadialProgress to the Progress
	 * container. false dismisses it, and does nothing if it was never created.
	 */
	public void _TelegramLoader(final boolean _status) {
		if (_status) {
			if (DsProg == null) {
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false); 
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			DsProg.show();
			DsProg.setContentView(R.layout.loading);
			LinearLayout bg = DsProg.findViewById(R.id.ProgBg);
			LinearLayout icon = DsProg.findViewById(R.id.Progress);
			GradientDrawable loading = new GradientDrawable();
			loading.setColor(Color.parseColor("#E0E0E0"));
			loading.setCornerRadius(30.0f);
			loading.setStroke((int)0, Color.WHITE);
			bg.setBackground(loading);
			icon.addView(new RadialProgress(this));
		}
		else {
			if (DsProg != null) {
				DsProg.dismiss();
			}
		}
	}
	
	
	/**
	 * Reads the extras "Match Title", "Entry Fee", "Total Prize", "Match Time" and "Entry Type"
	 * into all three panels. Fee1 shows the raw fee string, with no truncation, until a mode is
	 * tapped.
	 */
	public void _GetMatchesDetails() {
		Title1.setText(getIntent().getStringExtra("Match Title"));
		Title2.setText(getIntent().getStringExtra("Match Title"));
		Title3.setText(getIntent().getStringExtra("Match Title"));
		EntryFee = getIntent().getStringExtra("Entry Fee");
		Fee1.setText("Entry Fee : ৳".concat(getIntent().getStringExtra("Entry Fee")));
		Prize1.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
		Prize2.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
		Prize3.setText("Win Prize : ৳".concat(getIntent().getStringExtra("Total Prize")));
		Time1.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));
		Time2.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));
		Time3.setText("Time : ".concat(getIntent().getStringExtra("Match Time")));
		// Entry Type limits the modes: Solo hides Duo and Squad, Duo hides Squad, and Squad shows
		// all three. An unknown type leaves the layout's visibility and Entry unchanged, and a
		// missing one throws a NullPointerException on equals.
		if (getIntent().getStringExtra("Entry Type").equals("Solo")) {
			Squad.setVisibility(View.GONE);
			Duo.setVisibility(View.GONE);
			Bg6.setVisibility(View.GONE);
			Bg7.setVisibility(View.GONE);
			Bg8.setVisibility(View.GONE);
			Bg9.setVisibility(View.GONE);
			Entry = "Solo";
		}
		else {
			if (getIntent().getStringExtra("Entry Type").equals("Duo")) {
				Solo.setVisibility(View.VISIBLE);
				Squad.setVisibility(View.GONE);
				Bg6.setVisibility(View.GONE);
				Bg7.setVisibility(View.GONE);
				Bg8.setVisibility(View.GONE);
				Bg9.setVisibility(View.GONE);
				Entry = "Duo";
			}
			else {
				if (getIntent().getStringExtra("Entry Type").equals("Squad")) {
					Solo.setVisibility(View.VISIBLE);
					Duo.setVisibility(View.VISIBLE);
					Bg6.setVisibility(View.GONE);
					Bg7.setVisibility(View.GONE);
					Bg8.setVisibility(View.GONE);
					Bg9.setVisibility(View.GONE);
					Entry = "Squad";
				}
			}
		}
	}
	
	
	/**
	 * Builds and posts the join form for team size 1, 2 or 4; any other value sends nothing. The
	 * VPN check is repeated here because the connection can change after onStart.
	 */
	public void _PlayerJoining(final double _teamSize) {
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
		}
		else {
			if (_teamSize == 1) {
				Map1 = new HashMap<>(); 
				Map1.put("type", "solo");
				Map1.put("entry", "1");
				Map1.put("name", Player1.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				// Solo sends the raw "Entry Fee" extra as the fee, not the truncated label value.
				Map1.put("entry_fee", getIntent().getStringExtra("Entry Fee"));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = -2142369476; byte[] bs = new byte[] {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24), (byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8), (byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};return new String(bs);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
				// The loader is shown after the request starts; the listener hides it on either
				// reply.
				_TelegramLoader(true);
			}
			if (_teamSize == 2) {
				Map1 = new HashMap<>(); 
				Map1.put("type", "duo");
				Map1.put("entry", "2");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				// Duo and Squad send the multiplied total taken from the Fee1 label by removing
				// its prefix: a fee of "15" in Squad shows "Entry Fee : ৳60" and sends "60". This
				// depends on a mode handler having set that label.
				Map1.put("entry_fee", Fee1.getText().toString().replace("Entry Fee : ৳", ""));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = -2142369476; byte[] bs = new byte[] {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24), (byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8), (byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};return new String(bs);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
				_TelegramLoader(true);
			}
			if (_teamSize == 4) {
				Map1 = new HashMap<>(); 
				Map1.put("type", "squad");
				Map1.put("entry", "4");
				Map1.put("name", Player1.getText().toString());
				Map1.put("name2", Player2.getText().toString());
				Map1.put("name3", Player3.getText().toString());
				Map1.put("name4", Player4.getText().toString());
				Map1.put("email", User.getString("Email", ""));
				Map1.put("match_id", getIntent().getStringExtra("Id"));
				Map1.put("fcm_key", User.getString("FcmId", ""));
				Map1.put("entry_fee", Fee1.getText().toString().replace("Entry Fee : ৳", ""));
				Map1.put("refer_code", refer_by);
				Map1.put("refer_type", "refer");
				Map1.put("username", username);
				MySql.setParams(Map1, 0);
				MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() { int Ds; public String toString() { Ds = -2142369476; byte[] bs = new byte[] {(byte)(872648017 >>> 5), (byte)(1814238079 >>> 3), (byte)(-1563180165 >>> 17), (byte)(-105372627 >>> 18), (byte)(1744736883 >>> 24), (byte)(839660114 >>> 13), (byte)(916940559 >>> 23), (byte)(-1699556770 >>> 15), (byte)(1100289794 >>> 7), (byte)(1012494487 >>> 8), (byte)(1830698077 >>> 21), (byte)(-2142369476 >>> 13)};return new String(bs);}}.toString()), "", _MySql_request_listener);
				Map1.clear();
				_TelegramLoader(true);
			}
		}
	}
	
	
	/**
	 * Animates the next layout changes inside the given view, such as visibility swaps, over the
	 * given milliseconds. The view is cast to LinearLayout, so any other type throws a
	 * ClassCastException.
	 */
	public void _TransitionManager(final View _view, final double _duration) {
		android.transition.AutoTransition transition = new android.transition.AutoTransition();
		transition.setDuration((long)_duration);
		android.transition.TransitionManager.beginDelayedTransition((LinearLayout) _view, transition);
	}
	
	
	/**
	 * SRC_IN replaces the spinner's colour with the given hex colour and keeps its shape.
	 */
	public void _ProgressColors(final ProgressBar _progressbar, final String _hexColor) {
		_progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor(_hexColor), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Gives a view a rounded fill in _focus with a _pressed ripple. The stroke colour has its '#'
	 * stripped and added back, so "757575" and "#757575" both parse. The single empty state set
	 * matches every state, so the ripple colour applies throughout.
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed) });
		_view.setBackground(new android.graphics.drawable.RippleDrawable(RE, GG, null));
	}
	
	
	/**
	 * Same shape as _RippleRound, but _pressed is not read: the ripple is always #FF757575.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor("#FF757575") });
		_view.setBackground(new android.graphics.drawable.RippleDrawable(RE, GG, null));
	}
	
	
	/**
	 * Shows a short toast tied to the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills [x, y] relative to the window, and index 0 is returned.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2]; 
		_v.getLocationInWindow(_location); 
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, returning index 1, the y coordinate in the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2]; 
		_v.getLocationInWindow(_location); 
		return _location[1];
	}
	
	/**
	 * Both ends are inclusive: for 3 to 5, nextInt(3) returns 0 to 2, giving 3 to 5. If max is
	 * below min, the bound is zero or negative and nextInt throws an IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random(); 
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can hold positions whose value is false, so only true entries are kept;
	 * positions come back as doubles in key order.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>(); 
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ; 
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) { 
			if (_arr.valueAt(_iIdx)) {
				_result.add((double)_arr.keyAt(_iIdx));
			}
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the screen density: 10 dp at density 2.0 gives 20.0.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width in pixels from the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height in pixels from the resources' display metrics.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
