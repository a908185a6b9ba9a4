/*
 * Shows six rule texts behind six tappable tabs, filled in from a JSON reply fetched over the
 * network each time the screen starts. onCreate binds the views and wires the listeners in
 * initialize, then initializeLogic styles the window and tabs with the first tab highlighted.
 * onStart either closes the app's task when a VPN is detected or sends a GET to a base address
 * kept in shared preferences plus "rules.php". The response listener copies the six texts into the
 * Rules1 to Rules6 fields, and each tab's click handler shows one field and restyles all six tabs
 * so that only the tapped one is highlighted. The fields and the tab backgrounds are the only
 * state the handlers share; which tab is selected is recorded nowhere else.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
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

public class MehediAllRulesActivity extends AppCompatActivity {

	/**
	 * Texts for tabs List1 to List6 in order. They stay empty until a successful response arrives,
	 * so a tab tapped before then shows an empty rules view.
	 */
	private String Rules1 = "";
	private String Rules2 = "";
	private String Rules3 = "";
	private String Rules4 = "";
	private String Rules5 = "";
	private String Rules6 = "";
	private String Rules7 = "";
	private HashMap<String, Object> Header = new HashMap<>();
	private HashMap<String, Object> Map1 = new HashMap<>();
	
	private String Bonus = "";
	/**
	 * The last parsed response body. Gson fills it with generic values, for example numbers as
	 * Double, so every read goes through toString().
	 */
	private HashMap<String, Object> DxM_Rules = new HashMap<>();
	
	private LinearLayout Bg1;
	private LinearLayout ResultBG;
	private ScrollView Scroll1;
	private LinearLayout linear1;
	private LinearLayout Result;
	private ImageView Img1;
	private LinearLayout Dev1;
	private TextView TOLBAR;
	private LinearLayout Dev2;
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
	private LinearLayout Bg2;
	private TextView Rules;
	
	/**
	 * Sends the rules request from onStart and reports back to _Rules_Get_request_listener, which
	 * initialize creates before onStart can run.
	 */
	private RequestNetwork Rules_Get;
	private RequestNetwork.RequestListener _Rules_Get_request_listener;
	/**
	 * Private preferences file named "Api". Its "Api" key holds the prefix that onStart joins with
	 * "rules.php".
	 */
	private SharedPreferences Api;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The layout has to be set before initialize, because every findViewById there looks up
		// views in it.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_all_rules);
		// initialize must come before initializeLogic, which styles the views that initialize
		// binds.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	/**
	 * Binds every view field, then attaches the back button, the six tab handlers and the network
	 * listener. It runs once per activity instance, from onCreate.
	 */
	private void initialize(Bundle _savedInstanceState) {
		Bg1 = findViewById(R.id.Bg1);
		ResultBG = findViewById(R.id.ResultBG);
		Scroll1 = findViewById(R.id.Scroll1);
		linear1 = findViewById(R.id.linear1);
		Result = findViewById(R.id.Result);
		Img1 = findViewById(R.id.Img1);
		Dev1 = findViewById(R.id.Dev1);
		TOLBAR = findViewById(R.id.TOLBAR);
		Dev2 = findViewById(R.id.Dev2);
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
		Bg2 = findViewById(R.id.Bg2);
		Rules = findViewById(R.id.Rules);
		Rules_Get = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		// The on-screen back image behaves like the system back key: it closes the screen with the
		// same reverse slide animation.
		Img1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		// Each of the six tab handlers follows one pattern: show that tab's text, give the tapped
		// tab the highlighted style, and give the other five the plain style. Every tab is
		// restyled on every tap, so no record of the previous selection is needed.
		List1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Rules.setText(Rules1);
				// An anonymous GradientDrawable subclass with a getIns method that sets corner
				// radius, stroke and fill and returns this, so a configured drawable fits in a
				// single expression. The highlighted style passes the same value for stroke and
				// fill, so its border merges with the fill. Every tab gets a fresh drawable
				// object.
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				// Plain style: the same radius of 12 and stroke width of 2 pixels, but with
				// separate stroke and fill values. Only the tab passed the highlighted values
				// looks selected.
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		List2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The text comes from the field at tap time, so a tap after a response shows the
				// latest fetched value.
				Rules.setText(Rules2);
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		List3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Tab 3 uses the same pattern; only its own text and highlight change, and the
				// other five tabs are reset.
				Rules.setText(Rules3);
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		List4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Tab 4 uses the same pattern. The order in which the other tabs are reset does
				// not change the result.
				Rules.setText(Rules4);
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		List5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Tab 5 uses the same pattern.
				Rules.setText(Rules5);
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		List6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Tab 6 uses the same pattern.
				Rules.setText(Rules6);
				List6.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
				List2.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List3.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List4.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List5.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
				List1.setBackground(new GradientDrawable() {
					public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
						this.setCornerRadius(radius);
						this.setStroke(strokeWidth, strokeColor);
						this.setColor(color);
						return this;
					}
				}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
			}
		});
		
		// Handles the reply to the request sent from onStart. A response with an error leaves all
		// texts as they were.
		_Rules_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				// The second callback argument carries the response body that gets parsed.
				final String _response = _param2;
				try {
					// Parses the body into a map. Text that is not a JSON object throws here, and
					// the catch block at the end swallows it.
					DxM_Rules = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Nothing is updated unless "status" equals exactly "success". A body that is not
					// a JSON object, or one without "status", throws and is caught below.
					if (DxM_Rules.get("status").toString().equals("success")) {
						// Shows the first text right away to match the first tab, which
						// initializeLogic highlights at start.
						Rules.setText(DxM_Rules.get("Rules1").toString());
						// The fields are assigned one at a time. If a later key such as "Rules4"
						// is missing, toString on null throws after Rules1 to Rules3 have already
						// changed, and Rules4 to Rules6 keep their old values.
						Rules1 = DxM_Rules.get("Rules1").toString();
						Rules2 = DxM_Rules.get("Rules2").toString();
						Rules3 = DxM_Rules.get("Rules3").toString();
						Rules4 = DxM_Rules.get("Rules4").toString();
						Rules5 = DxM_Rules.get("Rules5").toString();
						Rules6 = DxM_Rules.get("Rules6").toString();
					}
				} catch (Exception e) {
				}
			}
			// Failures are ignored, so the screen keeps empty texts or the texts from an earlier
			// successful fetch.
			@Override
			public void onErrorResponse(String _param1, String _param2) {
			}
		};
	}
	
	/**
	 * Applies fonts, hides scroll bars, makes the status bar transparent and sets the starting tab
	 * styles. It runs after initialize because it touches the bound views.
	 */
	private void initializeLogic() {
		// The second argument 1 is Typeface.BOLD, so the toolbar title is drawn bold in the asset
		// font.
		TOLBAR.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/toxic.ttf"), 1);
		Scroll1.setVerticalScrollBarEnabled(false);
		Scroll1.setHorizontalScrollBarEnabled(false);
		hscroll1.setVerticalScrollBarEnabled(false);
		hscroll1.setHorizontalScrollBarEnabled(false);
		{
			Window w = getWindow();
			// Translucent status must be cleared and system bar background drawing turned on, or
			// setStatusBarColor has no effect.
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
			View decor = w.getDecorView();
			// The fullscreen layout flag lets content extend under the transparent status bar. The
			// light status bar flag switches the status icons to a dark tint.
			decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		// This sets the night mode default for the whole app process, not just this screen, and
		// forces light mode.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
		// Starting state: the first tab is highlighted and the other five are plain. This matches
		// the handler for the first tab and the text the response listener shows first.
		List1.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFFFEC107, 0xFFFEC107));
		List2.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List3.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List4.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List5.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		List6.setBackground(new GradientDrawable() {
			public GradientDrawable getIns(int radius, int strokeWidth, int strokeColor, int color) {
				this.setCornerRadius(radius);
				this.setStroke(strokeWidth, strokeColor);
				this.setColor(color);
				return this;
			}
		}.getIns((int)12, (int)2, 0xFF757575, 0xFFC5CAE8));
		// Each call loads the font asset again. All the tab labels and the rules text use bold
		// style 1.
		textview3.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv12.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv13.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv14.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv15.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Tv16.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
		Rules.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/appname.ttf"), 1);
	}
	
	/**
	 * Same exit path as the back image: finish, then the reverse slide animation.
	 */
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Runs each time the screen becomes visible, so the rules are fetched again after every return
	 * to the screen, and each successful reply overwrites the texts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		
		// When a VPN is detected, a message is shown and finishAffinity closes this activity
		// together with the activities below it in the task that share its affinity. No request is
		// sent in that case.
		if (VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			// The stored prefix is joined to "rules.php" with plain concatenation, so the prefix
			// must end with its own separator. The request body is empty.
			Rules_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("rules.php"), "", _Rules_Get_request_listener);
		}
	}
	
	/**
	 * Shows a short toast using the application context, so the toast does not depend on this
	 * activity staying alive.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the x coordinate of the view's top-left corner relative to its window, not to the
	 * screen.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the y coordinate in the same window-relative terms, taken from the second slot of
	 * the array.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int[] _location = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive: for min 3 and max 5, nextInt(3) gives 0 to 2, so the result is 3
	 * to 5. If max is less than min, the bound is zero or less and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions that are currently checked, as doubles in the order the sparse array
	 * stores them.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can hold entries whose value is false, so only entries with a true
			// value are added.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts density-independent pixels to pixels. For example, 12 dp at a display density of
	 * 2.0 gives 24.0 pixels.
	 */
	@Deprecated
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display metrics in pixels. It follows the current orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the current display metrics in pixels. Like the width, it follows the current
	 * orientation.
	 */
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
