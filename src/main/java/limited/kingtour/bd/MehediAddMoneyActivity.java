/*
 * Form for reporting a deposit. The user picks one of four payment methods and enters a number, an
 * amount and a transaction ID. Submit POSTs these, with the stored name and email, to the base URL
 * plus "addmoney.php". The chosen method is shared state: _Method stores it in Method and repaints
 * all four buttons, and Submit refuses to send while it is empty. Every server reply is toasted,
 * and only the exact text "Request Submitted" closes the screen.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;

public class MehediAddMoneyActivity extends AppCompatActivity {
	
	/**
	 * Rebuilt for each submit and cleared right after the request is queued; setParams has already
	 * copied it by then.
	 */
	private HashMap<String, Object> Map = new HashMap<>();
	/**
	 * Name of the selected method; "" means none is chosen yet.
	 */
	private String Method = "";
	
	private LinearLayout BG;
	private ImageView Back;
	private TextView Title;
	private TextView Tv1;
	private LinearLayout Methods;
	private TextView Bkash;
	private TextView Nagad;
	private TextView Rocket;
	private TextView Upay;
	private EditText Number;
	private EditText Amount;
	private EditText Transaction;
	private TextView Submit;
	
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences User;
	private SharedPreferences Api;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_add_money);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Back = findViewById(R.id.Back);
		Title = findViewById(R.id.Title);
		Tv1 = findViewById(R.id.Tv1);
		Methods = findViewById(R.id.Methods);
		Bkash = findViewById(R.id.Bkash);
		Nagad = findViewById(R.id.Nagad);
		Rocket = findViewById(R.id.Rocket);
		Upay = findViewById(R.id.Upay);
		Number = findViewById(R.id.Number);
		Amount = findViewById(R.id.Amount);
		Transaction = findViewById(R.id.Transaction);
		Submit = findViewById(R.id.Submit);
		MySql = new RequestNetwork(this);
		User = getSharedPreferences("User", Activity.MODE_PRIVATE);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Bkash.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Method("Bkash");
			}
		});
		
		Nagad.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Method("Nagad");
			}
		});
		
		Rocket.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Method("Rocket");
			}
		});
		
		Upay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_Method("Upay");
			}
		});
		
		Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Checks run in order: method chosen, then no empty field, then the VPN check; a
				// request goes out only when all three pass.
				if (Method.equals("")) {
					SketchwareUtil.showMessage(getApplicationContext(), "Please Select A Method");
				}
				else {
					// Only emptiness is tested, so a field holding a single space counts as
					// filled.
					if (Number.getText().toString().isEmpty() || Amount.getText().toString().isEmpty() || Transaction.getText().toString().isEmpty()) {
						SketchwareUtil.showMessage(getApplicationContext(), "Please Fill All The Details");
					}
					else {
						// When a VPN is reported, nothing is sent and the toast reads "No Internet
						// Connection"; the form stays open with its input.
						if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
							SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
						}
						else {
							Map = new HashMap<>();
							// Name and email come from the "User" preferences and fall back to ""
							// when absent, in which case the request still goes out with empty
							// values.
							Map.put("name", User.getString("Name", ""));
							Map.put("email", User.getString("Email", ""));
							Map.put("method", Method);
							Map.put("number", Number.getText().toString());
							Map.put("amount", Amount.getText().toString());
							Map.put("trxid", Transaction.getText().toString());
							// setParams copies the map and ignores the mode argument, so the
							// Map.clear() below does not empty the request body.
							MySql.setParams(Map, 0);
							// The file name is appended directly to the stored base, so the base
							// must end in "/": a base ending in "api/" gives "api/addmoney.php".
							MySql.startRequestNetwork("POST", Api.getString("Api", "").concat("addmoney.php"), "", _MySql_request_listener);
							Map.clear();
						}
					}
				}
			}
		});
		
		// The listener is assigned after the click handlers, but clicks only fire once onCreate
		// has returned, so Submit always sees it. Its callbacks arrive on the UI thread.
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				SketchwareUtil.showMessage(getApplicationContext(), _response);
				// Only this exact reply closes the form; any other text, such as a server error
				// message, is shown and the form stays open for correction.
				if (_response.equals("Request Submitted")) {
					finish();
					overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
				}
			}
			
			// Transport failures produce no message, so the user sees nothing and can press Submit
			// again.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		Bkash.setElevation((float)5);
		Nagad.setElevation((float)5);
		Rocket.setElevation((float)5);
		Upay.setElevation((float)5);
		// Passing "" paints all four method buttons unselected and leaves Method empty, which
		// blocks Submit until a choice is made.
		_Method("");
		// Submit gets a blue fill, a grey ripple, a 50 px corner radius and no border.
		_RippleRound(Submit, "#3D5AFE", "#9E9E9E", 50, 0, "#FFFFFF");
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * At most one button matches a known name and gets the light tint; any other string, including
	 * "", leaves all four white. Because every button is repainted, the previous selection is
	 * cleared.
	 */
	public void _Method(final String _method) {
		Method = _method;
		_RippleRound(Bkash, _method.equals("Bkash") ? "#F3ECFE" : "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		_RippleRound(Nagad, _method.equals("Nagad") ? "#F3ECFE" : "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		_RippleRound(Rocket, _method.equals("Rocket") ? "#F3ECFE" : "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
		_RippleRound(Upay, _method.equals("Upay") ? "#F3ECFE" : "#FFFFFF", "#BDBDBD", 10, 0, "#000000");
	}
	
	/**
	 * Builds a GradientDrawable with fill _color1, a corner radius of _round pixels and a border
	 * of _stroke pixels, and wraps it in a RippleDrawable. The single empty state set matches
	 * every state, so _color2 is the ripple colour throughout. The border colour may omit the "#":
	 * "000000" and "#000000" both parse. Color.parseColor throws IllegalArgumentException on an
	 * unparseable colour.
	 */
	public void _RippleRound(final View _view, final String _color1, final String _color2, final double _round, final double _stroke, final String _strokeColor) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_color1));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int)_stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_color2)}), GG, null);
		_view.setBackground(RE);
	}
	
}
