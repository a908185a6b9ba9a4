/*
 * Lets the user choose one of four mobile payment methods, copy the receiving number for that
 * method and submit a transaction ID to be checked. Each onStart fetches the per-method numbers
 * from "number.php" into BK, NG, RK and UP, and each tile's click listener restyles the screen,
 * shows the stored number and sets Method. Verify posts the saved name and email, Method and the
 * entered ID to "autopay.php". The response is handled on _timer after a short delay, and the
 * exact reply text picks the dialog or toast shown. Method is state shared by the tile listeners,
 * the Verify listener and the number listener, and initializeLogic sets it to "Bkash" before any
 * of them can run.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * initializeLogic styles views directly, so every view field must already be bound by initialize
 * before it runs.
 */
public class MehediPaymentActivity extends AppCompatActivity {
	
	/**
	 * One shared timer runs the delayed task built for each autopay response; its tasks run on the
	 * timer's background thread, which is why their UI work is posted through runOnUiThread.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout Bg1;
	private HorizontalScrollView Scroll;
	private LinearLayout Bg3;
	private LinearLayout Verify;
	private LinearLayout Bg2;
	private LinearLayout Bkash;
	private LinearLayout Nagad;
	private LinearLayout Rocket;
	private LinearLayout Upay;
	private ImageView Img1;
	private ImageView Img2;
	private ImageView Img3;
	private ImageView Img4;
	private ImageView Img5;
	private ImageView Img6;
	private ImageView Img7;
	private ImageView Img8;
	private TextView Tv1;
	private TextInputLayout TrxBox;
	private LinearLayout Bg4;
	private LinearLayout Line1;
	private LinearLayout Bg5;
	private LinearLayout Line2;
	private LinearLayout Bg6;
	private LinearLayout Line3;
	private LinearLayout Bg7;
	private LinearLayout Line4;
	private LinearLayout Bg8;
	private LinearLayout Line5;
	private LinearLayout Bg9;
	private LinearLayout Bg10;
	private TextInputEditText Transaction;
	private ImageView Img9;
	private TextView Tv2;
	private ImageView Img10;
	private TextView Tv3;
	private TextView Tv4;
	private ImageView Img11;
	private LinearLayout Bg11;
	private TextView Tv5;
	private LinearLayout Bg12;
	private TextView Number;
	private LinearLayout Copy;
	private ImageView Img12;
	private TextView Tv6;
	private ImageView Img13;
	private TextView Tv7;
	private ImageView Img14;
	private TextView Tv8;
	private ImageView Img15;
	private TextView Tv9;
	private TextView Tv10;
	private TextView Tv11;
	private TextView Tv12;
	private TextView Tv13;
	private TextView Tv14;
	
	/**
	 * Carries the autopay POST; its replies go to _MySql_request_listener.
	 */
	private RequestNetwork MySql;
	/**
	 * The "Api" key holds a base URL, and endpoint file names are appended to it with concat,
	 * which adds no separator between the two.
	 */
	private SharedPreferences Api;
	/**
	 * Supplies the "Name" and "Email" values sent with each verification, each read as an empty
	 * string when the key is absent.
	 */
	private SharedPreferences User;
	/**
	 * Carries the number.php GET issued from onStart.
	 */
	private RequestNetwork Number_Get;
	/**
	 * Holds the most recently scheduled response task; each new autopay response replaces it.
	 */
	private TimerTask Timer;
	
	/**
	 * Receiving numbers from the last successful number.php reply; they stay empty until then, and
	 * the tile listeners show the placeholder "01XXXXXXXXX" while a value is empty.
	 */
	private String BK = "";
	private String NG = "";
	private String RK = "";
	private String UP = "";
	
	/**
	 * Request parameters for one verification; rebuilt on each Verify tap and cleared right after
	 * the request is started.
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Holds the name of the selected method; it is sent as "method" and also decides which reply
	 * key the number listener shows.
	 */
	private String Method = "";
	/**
	 * The parsed number.php reply, replaced on each response.
	 */
	private HashMap<String, Object> Num = new HashMap<>();
	
	/**
	 * Created on the first _TelegramLoader(true) call and reused after that, so later calls only
	 * show or dismiss it.
	 */
	private ProgressDialog DsProg;
	
	/**
	 * Both listeners are assigned near the end of initialize; the Verify click handler reads this
	 * field when tapped, not when registered, so it is already set by the time any tap can happen.
	 */
	private RequestNetwork.RequestListener _MySql_request_listener;
	private RequestNetwork.RequestListener _Number_Get_request_listener;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_payment);
		// Binds views and registers listeners; initializeLogic below styles those same views, so
		// it must run after this call.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view of mehedi_payment, opens the two preference files, creates both request
	 * objects and wires the click and response listeners.
	 */
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		Bg1 = (LinearLayout) findViewById(R.id.Bg1);
		Scroll = (HorizontalScrollView) findViewById(R.id.Scroll);
		Bg3 = (LinearLayout) findViewById(R.id.Bg3);
		Verify = (LinearLayout) findViewById(R.id.Verify);
		Bg2 = (LinearLayout) findViewById(R.id.Bg2);
		Bkash = (LinearLayout) findViewById(R.id.Bkash);
		Nagad = (LinearLayout) findViewById(R.id.Nagad);
		Rocket = (LinearLayout) findViewById(R.id.Rocket);
		Upay = (LinearLayout) findViewById(R.id.Upay);
		Img1 = (ImageView) findViewById(R.id.Img1);
		Img2 = (ImageView) findViewById(R.id.Img2);
		Img3 = (ImageView) findViewById(R.id.Img3);
		Img4 = (ImageView) findViewById(R.id.Img4);
		Img5 = (ImageView) findViewById(R.id.Img5);
		Img6 = (ImageView) findViewById(R.id.Img6);
		Img7 = (ImageView) findViewById(R.id.Img7);
		Img8 = (ImageView) findViewById(R.id.Img8);
		Tv1 = (TextView) findViewById(R.id.Tv1);
		TrxBox = (TextInputLayout) findViewById(R.id.TrxBox);
		Bg4 = (LinearLayout) findViewById(R.id.Bg4);
		Line1 = (LinearLayout) findViewById(R.id.Line1);
		Bg5 = (LinearLayout) findViewById(R.id.Bg5);
		Line2 = (LinearLayout) findViewById(R.id.Line2);
		Bg6 = (LinearLayout) findViewById(R.id.Bg6);
		Line3 = (LinearLayout) findViewById(R.id.Line3);
		Bg7 = (LinearLayout) findViewById(R.id.Bg7);
		Line4 = (LinearLayout) findViewById(R.id.Line4);
		Bg8 = (LinearLayout) findViewById(R.id.Bg8);
		Line5 = (LinearLayout) findViewById(R.id.Line5);
		Bg9 = (LinearLayout) findViewById(R.id.Bg9);
		Bg10 = (LinearLayout) findViewById(R.id.Bg10);
		Transaction = (TextInputEditText) findViewById(R.id.Transaction);
		Img9 = (ImageView) findViewById(R.id.Img9);
		Tv2 = (TextView) findViewById(R.id.Tv2);
		Img10 = (ImageView) findViewById(R.id.Img10);
		Tv3 = (TextView) findViewById(R.id.Tv3);
		Tv4 = (TextView) findViewById(R.id.Tv4);
		Img11 = (ImageView) findViewById(R.id.Img11);
		Bg11 = (LinearLayout) findViewById(R.id.Bg11);
		Tv5 = (TextView) findViewById(R.id.Tv5);
		Bg12 = (LinearLayout) findViewById(R.id.Bg12);
		Number = (TextView) findViewById(R.id.Number);
		Copy = (LinearLayout) findViewById(R.id.Copy);
		Img12 = (ImageView) findViewById(R.id.Img12);
		Tv6 = (TextView) findViewById(R.id.Tv6);
		Img13 = (ImageView) findViewById(R.id.Img13);
		Tv7 = (TextView) findViewById(R.id.Tv7);
		Img14 = (ImageView) findViewById(R.id.Img14);
		Tv8 = (TextView) findViewById(R.id.Tv8);
		Img15 = (ImageView) findViewById(R.id.Img15);
		Tv9 = (TextView) findViewById(R.id.Tv9);
		Tv10 = (TextView) findViewById(R.id.Tv10);
		Tv11 = (TextView) findViewById(R.id.Tv11);
		Tv12 = (TextView) findViewById(R.id.Tv12);
		Tv13 = (TextView) findViewById(R.id.Tv13);
		Tv14 = (TextView) findViewById(R.id.Tv14);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Number_Get = new RequestNetwork(this);
		
		// Submits only when the ID field is non-empty and VpnDetection reports no VPN; the VPN
		// case shows the same message as a lost connection.
		Verify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The text is not trimmed, so a field holding only spaces counts as filled and is
				// sent as is.
				if (Transaction.getText().toString().isEmpty()) {
					SketchwareUtil.showMessage(getApplicationContext(), "Fill All The Details");
				} else {
					if (VpnDetection.IsVpnConnected(getApplicationContext())) {
						SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
						
					} else {Map = new HashMap<>();
						Map.put("name", User.getString("Name", ""));
						Map.put("email", User.getString("Email", ""));
						// Never empty here, since initializeLogic sets "Bkash" before any tap can
						// reach this listener.
						Map.put("method", Method);
						Map.put("trxid", Transaction.getText().toString());
						MySql.setParams(Map, 0);
						// The base URL from preferences plus "autopay.php"; the reply is handled
						// by _MySql_request_listener.
						MySql.startRequestNetwork("POST", Api.getString("Api", "").concat("autopay.php"), "", _MySql_request_listener);
						Map.clear();
						
						// The loader is opened after the request starts and is closed by every
						// branch of both response callbacks.
						_TelegramLoader(true);
					}
				}
			}
		});
		
		// All four tile listeners follow the same steps with their own colors and text: recolor
		// Bg3, Verify and Copy, set the Bengali instructions in Tv2, Tv7 and Tv8, show the stored
		// number or the placeholder, tint their own tile #F3ECFE and the other three white, show
		// only their own check image, and set Method.
		Bkash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An anonymous GradientDrawable subclass whose getIns sets the radius and color
				// and returns itself, so the background is built in a single expression.
				Bg3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)15, (int)0xffCC2474));
				_RippleRound(Verify, "#CC2474", "#F8BBD8", 20, 0, "#000000");
				Tv2.setText("*247# ডায়াল করে আপনার BKASH মোবাইল মেনুতে যান অথবা BKASH অ্যাপে যান।");
				// BK is still empty when number.php has not replied successfully, so the
				// placeholder is shown instead.
				if (BK.equals("")) {
					Number.setText("01XXXXXXXXX");
				} else {
					Number.setText(BK);
				}
				Copy.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)10, (int)0xff971C53));
				Tv7.setText("নিশ্চিত করতে এখন আপনার BKASH মোবাইল মেনু পিন লিখুন।");
				Tv8.setText("সবকিছু ঠিক থাকলে, আপনি BKASH থেকে নিশ্চিতকরণ বার্তা পাবেন।");
				_RippleRound(Bkash, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.VISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				// The value "Bkash" differs in case from the reply key "BKash"; the number
				// listener reaches "BKash" through its default branch.
				Method = "Bkash";
			}
		});
		
		// Same steps as the Bkash tile, with its own colors and Tv2 text, the Img4 check and
		// Method "Nagad".
		Nagad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bg3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)15, (int)0xffCC040C));
				_RippleRound(Verify, "#CC040C", "#FFCDD2", 20, 0, "#000000");
				Tv2.setText("*167# ডায়াল করে আপনার NAGAD মোবাইল মেনুতে যান অথবা NAGAD অ্যাপে যান।");
				if (NG.equals("")) {
					Number.setText("01XXXXXXXXX");
				} else {
					Number.setText(NG);
				}
				Copy.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)10, (int)0xffA10007));
				Tv7.setText("নিশ্চিত করতে এখন আপনার NAGAD মোবাইল মেনু পিন লিখুন।");
				Tv8.setText("সবকিছু ঠিক থাকলে, আপনি NAGAD থেকে নিশ্চিতকরণ বার্তা পাবেন।");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.VISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				Method = "Nagad";
			}
		});
		
		// Same steps as the Bkash tile; its Method value "Rocket" is mapped by the number listener
		// to the reply key "Roket".
		Rocket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bg3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)15, (int)0xff8C2C8C));
				_RippleRound(Verify, "#8C2C8C", "#E1BEE7", 20, 0, "#000000");
				Tv2.setText("*322# ডায়াল করে আপনার ROCKET মোবাইল মেনুতে যান অথবা ROCKET অ্যাপে যান।");
				if (RK.equals("")) {
					Number.setText("01XXXXXXXXX");
				} else {
					Number.setText(RK);
				}
				Copy.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)10, (int)0xff5D215F));
				Tv7.setText("নিশ্চিত করতে এখন আপনার ROCKET মোবাইল মেনু পিন লিখুন।");
				Tv8.setText("সবকিছু ঠিক থাকলে, আপনি ROCKET থেকে নিশ্চিতকরণ বার্তা পাবেন।");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.VISIBLE);
				Img8.setVisibility(View.INVISIBLE);
				Method = "Rocket";
			}
		});
		
		// Same steps as the Bkash tile, with its own colors, the Img8 check and Method "Upay",
		// which matches its reply key exactly.
		Upay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bg3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)15, (int)0xff0454A4));
				_RippleRound(Verify, "#0454A4", "#C5CAE9", 20, 0, "#000000");
				Tv2.setText("*168# ডায়াল করে আপনার UPAY মোবাইল মেনুতে যান অথবা UPAY অ্যাপে যান।");
				if (UP.equals("")) {
					Number.setText("01XXXXXXXXX");
				} else {
					Number.setText(UP);
				}
				Copy.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int a, int b) {
						this.setCornerRadius(a);
						this.setColor(b);
						return this;
					}
				}.getIns((int)10, (int)0xff00397C));
				Tv7.setText("নিশ্চিত করতে এখন আপনার UPAY মোবাইল মেনু পিন লিখুন।");
				Tv8.setText("সবকিছু ঠিক থাকলে, আপনি UPAY থেকে নিশ্চিতকরণ বার্তা পাবেন।");
				_RippleRound(Bkash, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
				_RippleRound(Upay, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
				Img2.setVisibility(View.INVISIBLE);
				Img4.setVisibility(View.INVISIBLE);
				Img6.setVisibility(View.INVISIBLE);
				Img8.setVisibility(View.VISIBLE);
				Method = "Upay";
			}
		});
		
		// Copies whatever Number currently shows, so before the numbers load it copies the
		// placeholder, then confirms with a dialog built from the payment layout.
		Copy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				((android.content.ClipboardManager) getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setPrimaryClip(android.content.ClipData.newPlainText("clipboard", Number.getText().toString()));
				
				
				
				
				 // Declared final so the OK handler inside can dismiss this same dialog.
				 final AlertDialog Dialog = new AlertDialog.Builder(MehediPaymentActivity.this).create();
				    LayoutInflater inflater = getLayoutInflater();
				    View convertView = (View) inflater.inflate(R.layout.payment, null);
				    // A transparent window background lets the rounded corners of the Bg shape
				    // show instead of the default dialog frame.
				    Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
				    Dialog.setView(convertView);
				    LinearLayout ImageBg = (LinearLayout)convertView.findViewById(R.id.ImgBG);
				    LinearLayout Bg = (LinearLayout)convertView.findViewById(R.id.BG100);
				    TextView Title = (TextView)convertView.findViewById(R.id.title);
				    TextView Sms = (TextView)convertView.findViewById(R.id.sms);
				    Button OK = (Button)convertView.findViewById(R.id.OK);
				    
				    // A radius of 360 is larger than half the side of a small icon box, so the
				    // rounded rectangle is drawn as a circle or pill.
				    ImageBg.setBackground(new GradientDrawable() {
				    				  public GradientDrawable getIns(int a, int b) {
				    					  this.setCornerRadius(a);
				    					  this.setColor(b);
				    					  return this;
				    				  }}.getIns(360, 0xFF4CAF50));
				    Bg.setBackground(new GradientDrawable() {
				    				  public GradientDrawable getIns(int a, int b) {
				    					  this.setCornerRadius(a);
				    					  this.setColor(b);
				    					  return this;
				    				  }}.getIns(35, 0xFFFFFFFF));
				    OK.setBackground(new GradientDrawable() {
				    				  public GradientDrawable getIns(int a, int b) {
				    					  this.setCornerRadius(a);
				    					  this.setColor(b);
				    					  return this;
				    				  }}.getIns(20, 0xFF674FA3));
				    Title.setTextColor(0xFF4CAF50);
				    Title.setText("Copied");
				    Sms.setText("Payment number copied to clipboard");
				    ImageView Img = (ImageView)convertView.findViewById(R.id.img);
				    Img.setImageResource(R.drawable.icon_check_circle_round);
				    OK.setOnClickListener(new View.OnClickListener() {
				        @Override
				        public void onClick(View view) {
				            Dialog.dismiss();
				        }
				    });
				    Dialog.setCancelable(true);
				    Dialog.show();
			}
		});
		
		// _param2 carries the reply body, which the delayed task compares with fixed strings.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// Show the result after a short random delay
				Timer = new TimerTask() {
					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								// Matching is exact and case-sensitive; a reply with extra spaces
								// or a trailing newline reaches the final else and is shown raw in
								// a toast.
								if (_response.equals("Add Money Success")) {
									// The loader is closed inside the delayed task, so it stays on
									// screen until the task runs.
									_TelegramLoader(false);
									AlertDialog Dialog = new AlertDialog.Builder(MehediPaymentActivity.this).create();
									LayoutInflater inflater = getLayoutInflater();
									View convertView = (View) inflater.inflate(R.layout.payment, null);
									Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
									Dialog.setView(convertView);
									LinearLayout ImageBg = (LinearLayout)convertView.findViewById(R.id.ImgBG);
									LinearLayout Bg = (LinearLayout)convertView.findViewById(R.id.BG100);
									TextView Title = (TextView)convertView.findViewById(R.id.title);
									TextView Sms = (TextView)convertView.findViewById(R.id.sms);
									Button OK = (Button)convertView.findViewById(R.id.OK);
									Title.setText("Money Added\n Successful");
									Sms.setText("আপনার টাকা সফলভাবে\n আপনার একাউন্টে জমা হয়েছে।");
									ImageBg.setBackground(new GradientDrawable() {
										public GradientDrawable getIns(int a, int b) {
											this.setCornerRadius(a);
											this.setColor(b);
											return this;
										}}.getIns(360, 0xFF4CAF50));
									Bg.setBackground(new GradientDrawable() {
										public GradientDrawable getIns(int a, int b) {
											this.setCornerRadius(a);
											this.setColor(b);
											return this;
										}}.getIns(35, 0xFFFFFFFF));
									OK.setBackground(new GradientDrawable() {
										public GradientDrawable getIns(int a, int b) {
											this.setCornerRadius(a);
											this.setColor(b);
											return this;
										}}.getIns(20, 0xFF4CAF50));
									ImageView Img = (ImageView)convertView.findViewById(R.id.img);
									Img.setImageResource(R.drawable.icon_check);
									Title.setTextColor(0xFF4CAF50);
									OK.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View view) {
											Dialog.dismiss();
										}
									});
									Dialog.setCancelable(true);
									Dialog.show();
								} else {
									// Same dialog layout as the success case, but with a red icon
									// background and no icon image set.
									if (_response.equals("Transaction ID Already Used")) {
										_TelegramLoader(false);
										AlertDialog Dialog = new AlertDialog.Builder(MehediPaymentActivity.this).create();
										LayoutInflater inflater = getLayoutInflater();
										View convertView = (View) inflater.inflate(R.layout.payment, null);
										Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
										Dialog.setView(convertView);
										LinearLayout ImageBg = (LinearLayout)convertView.findViewById(R.id.ImgBG);
										LinearLayout Bg = (LinearLayout)convertView.findViewById(R.id.BG100);
										TextView Title = (TextView)convertView.findViewById(R.id.title);
										TextView Sms = (TextView)convertView.findViewById(R.id.sms);
										Button OK = (Button)convertView.findViewById(R.id.OK);
										Title.setText("Transaction Already\n Used");
										Sms.setText("এই ট্রানজেকশন আইডি ইতিমধ্যে ব্যবহৃত হয়েছে। অন্য একটি ট্রানজেকশন আইডি ব্যবহার করুন।\n\n নতুন একটি ট্রানজেকশন করুন এবং সেই আইডি ব্যবহার করুন।");
										ImageBg.setBackground(new GradientDrawable() {
											public GradientDrawable getIns(int a, int b) {
												this.setCornerRadius(a);
												this.setColor(b);
												return this;
											}}.getIns(360, 0xFFD32F2F));
										Bg.setBackground(new GradientDrawable() {
											public GradientDrawable getIns(int a, int b) {
												this.setCornerRadius(a);
												this.setColor(b);
												return this;
											}}.getIns(35, 0xFFFFFFFF));
										OK.setBackground(new GradientDrawable() {
											public GradientDrawable getIns(int a, int b) {
												this.setCornerRadius(a);
												this.setColor(b);
												return this;
											}}.getIns(20, 0xFF674FA3));
										OK.setOnClickListener(new View.OnClickListener() {
											@Override
											public void onClick(View view) {
												Dialog.dismiss();
											}
										});
										Dialog.setCancelable(true);
										Dialog.show();
									} else {
										// The same red dialog as the reused-ID case, with the
										// message asking the user to try again later.
										if (_response.equals("Invalid Transaction ID")) {
											_TelegramLoader(false);
											AlertDialog Dialog = new AlertDialog.Builder(MehediPaymentActivity.this).create();
											LayoutInflater inflater = getLayoutInflater();
											View convertView = (View) inflater.inflate(R.layout.payment, null);
											Dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
											Dialog.setView(convertView);
											LinearLayout ImageBg = (LinearLayout)convertView.findViewById(R.id.ImgBG);
											LinearLayout Bg = (LinearLayout)convertView.findViewById(R.id.BG100);
											TextView Title = (TextView)convertView.findViewById(R.id.title);
											TextView Sms = (TextView)convertView.findViewById(R.id.sms);
											Button OK = (Button)convertView.findViewById(R.id.OK);
											Title.setText("Transaction Not Found");
											Sms.setText("নেটওয়ার্ক সমস্যার জন্য ট্রানজেকশন পাওয়া যাচ্ছে না, তাই দয়া করে ১০ থেকে ২০ মিনিট পর আবার ট্রানজেকশনটি ব্যবহার করুন।\n\n ২০ মিনিট পরেও যদি ট্রানজেকশন ব্যবহার না হয় তাহলে আমাদের মেসেজ করুন, ট্রানজেকশনটি ঠিক করে দেওয়া হবে।");
											ImageBg.setBackground(new GradientDrawable() {
												public GradientDrawable getIns(int a, int b) {
													this.setCornerRadius(a);
													this.setColor(b);
													return this;
												}}.getIns(360, 0xFFD32F2F));
											Bg.setBackground(new GradientDrawable() {
												public GradientDrawable getIns(int a, int b) {
													this.setCornerRadius(a);
													this.setColor(b);
													return this;
												}}.getIns(35, 0xFFFFFFFF));
											OK.setBackground(new GradientDrawable() {
												public GradientDrawable getIns(int a, int b) {
													this.setCornerRadius(a);
													this.setColor(b);
													return this;
												}}.getIns(20, 0xFF674FA3));
											OK.setOnClickListener(new View.OnClickListener() {
												@Override
												public void onClick(View view) {
													Dialog.dismiss();
												}
											});
											Dialog.setCancelable(true);
											Dialog.show();
										} else {
											// Any other reply, including an empty body, is shown
											// verbatim in a toast.
											_TelegramLoader(false);
											SketchwareUtil.showMessage(getApplicationContext(), _response);
										}
									}
								}
							}
						});
					}
				};
				// Uses a fresh task for each response; with SketchwareUtil.getRandom(200, 400) the
				// wait falls somewhere around 200 to 400 milliseconds.
				_timer.schedule(Timer, (int)(SketchwareUtil.getRandom((int)(200), (int)(400))));
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				// Network errors close the loader at once, with no delay, and show a fixed
				// message.
				_TelegramLoader(false);
				SketchwareUtil.showMessage(getApplicationContext(), "NO CONNECTION!");
			}
		};
		
		_Number_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// number.php is expected to return a JSON object with "status" and one field per
				// method. The keys are read exactly as spelled here, including "BKash" and
				// "Roket". A reply of another form is caught and changes nothing.
				try {
					Num = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// If "status" is missing, get returns null and toString throws; the catch
					// below swallows it and leaves every number unchanged.
					if (Num.get("status").toString().equals("success")) {
						// The visible number is that of the selected method, BKash at first, so a
						// refetch in onStart keeps showing the number of the method the user picked.
						Number.setText(Num.get(Method.equals("Nagad") ? "Nagad" : Method.equals("Rocket") ? "Roket" : Method.equals("Upay") ? "Upay" : "BKash").toString());
						// The four fields are assigned one by one, so a reply missing only "Upay"
						// updates BK, NG and RK and then throws, leaving UP as it was; a value
						// sent as a JSON number arrives from Gson as a Double, so 1712345678 would
						// show as 1.712345678E9.
						BK = Num.get("BKash").toString();
						NG = Num.get("Nagad").toString();
						RK = Num.get("Roket").toString();
						UP = Num.get("Upay").toString();
					}
				} catch (Exception e) {
				}
			}
			
			// Failures are ignored, so the numbers keep their earlier values, or the placeholder
			// when none arrived.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	/**
	 * Sets up the window, draws every tile in its resting style, and applies the Bkash selection
	 * state that the Bkash tile listener would produce, so the first screen matches Method
	 * "Bkash".
	 */
	private void initializeLogic() {
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setNavigationBarColor(Color.parseColor("#FFFFFF"));
		// setSystemUiVisibility replaces all earlier visibility flags with just the light
		// navigation bar flag, giving dark icons on the white bar.
		window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
		Bkash.setElevation((float)5);
		_RippleRound(Bkash, "#F3ECFE", "#BDBDBD", 10, 0, "#000000");
		Nagad.setElevation((float)5);
		_RippleRound(Nagad, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		Rocket.setElevation((float)5);
		_RippleRound(Rocket, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		Upay.setElevation((float)5);
		_RippleRound(Upay, "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		Scroll.setHorizontalScrollBarEnabled(false);
		Bg3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)15, (int)0xffCC2474));
		// A white outline on the input box, which sits on the colored Bg3 area.
		TrxBox.setBoxStrokeColor(0xFFFFFFFF);
		_RippleRound(Verify, "#CC2474", "#F8BBD8", 20, 0, "#000000");
		Copy.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int a, int b) {
				this.setCornerRadius(a);
				this.setColor(b);
				return this;
			}
		}.getIns((int)10, (int)0xff971C53));
		// Img2 is left visible, so only the Bkash check shows at first.
		Img4.setVisibility(View.INVISIBLE);
		Img6.setVisibility(View.INVISIBLE);
		Img8.setVisibility(View.INVISIBLE);
		// All four check images get the same tint; the tile listeners only toggle their
		// visibility.
		_ImageColor(Img2, "#6200ED");
		_ImageColor(Img4, "#6200ED");
		_ImageColor(Img6, "#6200ED");
		_ImageColor(Img8, "#6200ED");
		// The default method; a tile tap replaces it.
		Method = "Bkash";
	}
	
	@Override
	public void onBackPressed(){
		// finish comes first, then overridePendingTransition sets the reverse slide for the exit
		// animation.
		finish();
		overridePendingTransition(R.anim.slide_in_reverse,R.anim.slide_out_reverse);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		} else {Number_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("number.php"), "", _Number_Get_request_listener);
		}
	}
	/**
	 * Builds a rounded shape filled with _color1 and wrapped in a RippleDrawable colored _color2;
	 * with a null mask the ripple is clipped to the shape, so it keeps the rounded corners.
	 */
	public void _RippleRound(final View _view, final String _color1, final String _color2, final double _round, final double _stroke, final String _strokeColor) {
		android. graphics. drawable. GradientDrawable GG = new android. graphics. drawable. GradientDrawable();
		GG.setColor(Color.parseColor(_color1));
		GG.setCornerRadius((float)_round);
		// Stripping "#" and adding it back means "000000" and "#000000" both parse as "#000000"; a
		// stroke width of 0 draws no border.
		GG.setStroke((int) _stroke,Color.parseColor("#" + _strokeColor.replace("#", "")));
		// A single empty state set matches every view state, so the ripple always uses _color2.
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_color2)});
		_view.setBackground(new android.graphics.drawable.RippleDrawable(RE, GG, null));
	}
	
	
	/**
	 * setColorFilter(int) applies SRC_ATOP, so every non-transparent pixel of the image takes the
	 * given color; clearing first removes any earlier filter.
	 */
	public void _ImageColor(final ImageView _image, final String _color) {
		_image.clearColorFilter();
		_image. setColorFilter(Color.parseColor(_color.toString()));
	}
	
	
	/**
	 * Passing true creates the dialog once and shows it; passing false dismisses it if it exists
	 * and does nothing otherwise.
	 */
	public void _TelegramLoader(final boolean _show) {
		if (_show) {
			if (DsProg == null){
				DsProg = new ProgressDialog(this);
				DsProg.setCancelable(false);
				DsProg.setCanceledOnTouchOutside(false);
				DsProg.requestWindowFeature(Window.FEATURE_NO_TITLE);
				DsProg.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			DsProg.show();{
				// setContentView inflates the loading layout afresh on each show, which is why the
				// view lookups below run every time.
				DsProg.setContentView(R.layout.loading);
			}
			final LinearLayout ProgBg = (LinearLayout) DsProg.findViewById(R.id.ProgBg);
			final LinearLayout Progress = (LinearLayout) DsProg.findViewById(R.id.Progress);
			android. graphics. drawable. GradientDrawable GG = new android. graphics. drawable. GradientDrawable();
			GG.setColor(Color.parseColor("#E0E0E0"));
			GG. setCornerRadius((float)30);
			GG. setStroke((int) 0,0xffffffff);
			ProgBg.setBackground(GG);
			// Because the layout was just inflated again, Progress is an empty container here, so
			// each show ends up with exactly one RadialProgress in it.
			Progress.addView(new RadialProgress(this));
		}
		else {
			if (DsProg != null) {
				DsProg.dismiss();
			}
		}
	}
	
	/**
	 * Works like _RippleRound, except the ripple color is fixed at #FF757575 and _pressed is not
	 * read.
	 */
	public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
		android. graphics. drawable. GradientDrawable GG = new android. graphics. drawable. GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.content.res.ColorStateList RE = new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor("#FF757575")});
		_view.setBackground(new android.graphics.drawable.RippleDrawable(RE, GG, null));
	}
	
   @Deprecated
	public void showMessage(String _s) {
		// Shows a short toast using the application context.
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
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the current display density, so 10 on a density of 2.0 gives
		// 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width of the current display in pixels, taken from the resource display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height of the current display in pixels, taken from the same metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
