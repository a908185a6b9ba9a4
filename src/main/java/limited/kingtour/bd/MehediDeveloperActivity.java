package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class MehediDeveloperActivity extends AppCompatActivity {
	
	/**
	 * Stays "" until a successful fetch; the https prefix check in the Contact handler turns an
	 * empty value into a no-op.
	 */
	private String Support = "";
	private HashMap<String, Object> link = new HashMap<>();
	/**
	 * Reused on every tap; its action and data are overwritten before each start.
	 */
	private Intent Website = new Intent();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private ImageView Back;
	private TextView Title;
	private TextView AppName;
	private TextView Version;
	private TextView Developer;
	private TextView Contact;
	
	private RequestNetwork Link_Get;
	private RequestNetwork.RequestListener _Link_Get_request_listener;
	private SharedPreferences Api;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_developer);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Back = findViewById(R.id.Back);
		Title = findViewById(R.id.Title);
		AppName = findViewById(R.id.AppName);
		Version = findViewById(R.id.Version);
		Developer = findViewById(R.id.Developer);
		Contact = findViewById(R.id.Contact);
		Link_Get = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		Contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Only https links open; http or any other scheme is ignored without a message.
				if (Support.startsWith("https://")) {
					Website.setAction(Intent.ACTION_VIEW);
					Website.setData(Uri.parse(Support));
					startActivity(Website);
				}
			}
		});
		
		_Link_Get_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				final String _response = _param2;
				// A non-JSON reply, a reply that is not an object, or a missing "status" or
				// "AdminLink" key (toString on null) is swallowed here, leaving Support unchanged.
				try {
					link = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
					// Gson maps JSON strings to String, so toString() gives the raw text; a JSON
					// number would come back as a Double, such as "1.0".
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
	
	private void initializeLogic() {
		AppName.setText(getString(R.string.app_name));
		Developer.setText(getString(R.string.developer));
		PackageInfo pInfo;
		String versionName;
		try
		{pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
			versionName = pInfo.versionName;
			Version.setText("Version: V".concat(versionName));
		} catch (PackageManager.NameNotFoundException e)
		{e.printStackTrace();
		}
		// A 360 px radius is larger than half a normal button height, so both ends come out fully
		// round.
		_RippleRound(Contact, "#42A5F5", "#FFFFFF", 360, 0, "#FFFFFF");
		if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			// finishAffinity closes this activity and every activity below it in the same task,
			// not just this screen.
			finishAffinity();
		}
		else {
			// GET with no params set, so the URL is sent without a query string.
			Link_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
		}
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	/**
	 * Builds the same ripple background as the other screens. _focus is the fill, _pressed is the
	 * ripple colour, _round is the corner radius in pixels, and _strokeclr may omit the "#".
	 */
	public void _RippleRound(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeclr) {
		android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
		GG.setColor(Color.parseColor(_focus));
		GG.setCornerRadius((float)_round);
		GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeclr.replace("#", "")));
		android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{ Color.parseColor(_pressed)}), GG, null);
		_view.setBackground(RE);
	}
	
}
