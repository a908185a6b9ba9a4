/*
 * Shows a wallet screen with the user's balance, deposit and winning amounts, buttons to add or
 * withdraw money or view history, and three rows that open external video links. Each time the
 * screen starts, a detected VPN ends the app's task. Otherwise three requests go to addresses
 * built from the stored "Api" base URL: a POST with the stored email for the amounts, and GETs for
 * link.php and info.php. Their listeners parse the JSON replies into maps and fill the amount
 * labels, the link fields and the add-money mode. The click handlers read those fields later.
 * onCreate must bind views and create the request objects and listeners before onStart sends
 * anything.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 * The onCreate, onStart and click order above decides what the fields hold when a button is
 * pressed; replies arrive asynchronously, so a quick tap can still see the previous or initial
 * values.
 */
public class MehediWalletActivity extends AppCompatActivity {
    
    /**
     * Form parameters for the balance POST; rebuilt at each onStart and cleared right after the
     * request is started.
     */
    private HashMap<String, Object> Map1 = new HashMap<>();
    /**
     * Last parsed balance reply; expected to carry "balance" and "winning" entries.
     */
    private HashMap<String, Object> Map2 = new HashMap<>();
    private String Support = "";
    private String Video1 = "";
    private String Video2 = "";
    private String Video3 = "";
    /**
     * Add-money mode from info.php: "Manually" opens MehediAddMoneyActivity, any other value,
     * including the initial empty one, opens MehediPaymentActivity.
     */
    private String Add = "";
    
    /**
     * Headers for the balance POST only; the link and info requests are started without setting
     * headers in this class.
     */
    private HashMap<String, Object> Header = new HashMap<>();
    private HashMap<String, Object> link = new HashMap<>();
    private HashMap<String, Object> info = new HashMap<>();
    /**
     * Both intents are reused by every click: Screen gets a new target class each time, and
     * Website gets a new action and data URI each time.
     */
    private Intent Screen = new Intent();
    private Intent Website = new Intent();
    
    private SmoothNestedScrollView Scroll;
    private LinearLayout BG;
    private LinearLayout linear30;
    private LinearLayout BalanceBG;
    private LinearLayout linear11;
    private LinearLayout linear14;
    private LinearLayout linear17;
    private LinearLayout linear21;
    private LinearLayout WalletBG;
    private TextView Tv1;
    private LinearLayout linear4;
    private TextView T10;
    private TextView Balance;
    private LinearLayout linear7;
    private ImageView imageview1;
    private TextView APP;
    private TextView Tv3;
    private TextView TvDot;
    private TextView Tv4;
    private LinearLayout linear9;
    private LinearLayout linear10;
    private ImageView imageview2;
    private TextView Tv5;
    private TextView deposit;
    private ImageView imageview3;
    private TextView Tv6;
    private TextView winning;
    private LinearLayout AddMoney;
    private LinearLayout Withdraw;
    private ImageView imageview4;
    private TextView Tv7;
    private ImageView imageview5;
    private TextView Tv8;
    private TextView Tv9;
    private LinearLayout History;
    private ImageView imageview6;
    private LinearLayout linear16;
    private ImageView imageview7;
    private TextView Tv10;
    private TextView T1;
    private ImageView imageview8;
    private TextView Tv11;
    private LinearLayout addvido;
    private LinearLayout joinvido;
    private LinearLayout joinroomvido;
    private ImageView imageview17;
    private LinearLayout linear29;
    private ImageView imageview;
    private TextView Tv12;
    private TextView T2;
    private ImageView imageview15;
    private LinearLayout linear27;
    private ImageView imageview16;
    private TextView Tv13;
    private TextView T3;
    private ImageView imageview11;
    private LinearLayout linear23;
    private ImageView imageview12;
    private TextView Tv14;
    private TextView T4;
    
    /**
     * Three separate request objects, one per endpoint, each paired with its own listener below.
     */
    private RequestNetwork MySql;
    private RequestNetwork.RequestListener _MySql_request_listener;
    /**
     * User supplies "Email" and Api supplies the base URL "Api"; a missing key reads as "", which
     * gives an empty email parameter or a URL that is only the suffix.
     */
    private SharedPreferences User;
    private SharedPreferences Api;
    private RequestNetwork Link_Get;
    private RequestNetwork.RequestListener _Link_Get_request_listener;
    private RequestNetwork Info_Get;
    private RequestNetwork.RequestListener _Info_Get_request_listener;
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        // The layout must be set before initialize, because every findViewById there would
        // otherwise return null.
        setContentView(R.layout.mehedi_wallet);
        initialize(_savedInstanceState);
        FirebaseApp.initializeApp(this);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
        Scroll = findViewById(R.id.Scroll);
        BG = findViewById(R.id.BG);
        linear30 = findViewById(R.id.linear30);
        BalanceBG = findViewById(R.id.BalanceBG);
        linear11 = findViewById(R.id.linear11);
        linear14 = findViewById(R.id.linear14);
        linear17 = findViewById(R.id.linear17);
        linear21 = findViewById(R.id.linear21);
        WalletBG = findViewById(R.id.WalletBG);
        Tv1 = findViewById(R.id.Tv1);
        linear4 = findViewById(R.id.linear4);
        T10 = findViewById(R.id.T10);
        Balance = findViewById(R.id.Balance);
        linear7 = findViewById(R.id.linear7);
        imageview1 = findViewById(R.id.imageview1);
        APP = findViewById(R.id.APP);
        Tv3 = findViewById(R.id.Tv3);
        TvDot = findViewById(R.id.TvDot);
        Tv4 = findViewById(R.id.Tv4);
        linear9 = findViewById(R.id.linear9);
        linear10 = findViewById(R.id.linear10);
        imageview2 = findViewById(R.id.imageview2);
        Tv5 = findViewById(R.id.Tv5);
        deposit = findViewById(R.id.deposit);
        imageview3 = findViewById(R.id.imageview3);
        Tv6 = findViewById(R.id.Tv6);
        winning = findViewById(R.id.winning);
        AddMoney = findViewById(R.id.AddMoney);
        Withdraw = findViewById(R.id.Withdraw);
        imageview4 = findViewById(R.id.imageview4);
        Tv7 = findViewById(R.id.Tv7);
        imageview5 = findViewById(R.id.imageview5);
        Tv8 = findViewById(R.id.Tv8);
        Tv9 = findViewById(R.id.Tv9);
        History = findViewById(R.id.History);
        imageview6 = findViewById(R.id.imageview6);
        linear16 = findViewById(R.id.linear16);
        imageview7 = findViewById(R.id.imageview7);
        Tv10 = findViewById(R.id.Tv10);
        T1 = findViewById(R.id.T1);
        imageview8 = findViewById(R.id.imageview8);
        Tv11 = findViewById(R.id.Tv11);
        addvido = findViewById(R.id.addvido);
        joinvido = findViewById(R.id.joinvido);
        joinroomvido = findViewById(R.id.joinroomvido);
        imageview17 = findViewById(R.id.imageview17);
        linear29 = findViewById(R.id.linear29);
        imageview = findViewById(R.id.imageview);
        Tv12 = findViewById(R.id.Tv12);
        T2 = findViewById(R.id.T2);
        imageview15 = findViewById(R.id.imageview15);
        linear27 = findViewById(R.id.linear27);
        imageview16 = findViewById(R.id.imageview16);
        Tv13 = findViewById(R.id.Tv13);
        T3 = findViewById(R.id.T3);
        imageview11 = findViewById(R.id.imageview11);
        linear23 = findViewById(R.id.linear23);
        imageview12 = findViewById(R.id.imageview12);
        Tv14 = findViewById(R.id.Tv14);
        T4 = findViewById(R.id.T4);
        // Created here rather than in onStart so that onStart, which always follows onCreate, can
        // reuse them on every restart.
        MySql = new RequestNetwork(this);
        User = getSharedPreferences("User", Activity.MODE_PRIVATE);
        Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
        Link_Get = new RequestNetwork(this);
        Info_Get = new RequestNetwork(this);
        
        History.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Screen.setClass(getApplicationContext(), MehediHistoryActivity.class);
                startActivity(Screen);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        
        AddMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Exact, case-sensitive match: "manually" or "Manually " fall through to the
                // payment screen.
                if (Add.equals("Manually")) {
                    Screen.setClass(getApplicationContext(), MehediAddMoneyActivity.class);
                    startActivity(Screen);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
                else {
                    Screen.setClass(getApplicationContext(), MehediPaymentActivity.class);
                    startActivity(Screen);
                    overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                }
            }
        });
        
        Withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                Screen.setClass(getApplicationContext(), MehediWithdrawActivity.class);
                startActivity(Screen);
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }
        });
        
        addvido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Video1.startsWith("https://")) {
                    Website.setAction(Intent.ACTION_VIEW);
                    Website.setData(Uri.parse(Video1));
                    startActivity(Website);
                }
            }
        });
        
        joinvido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                // Note the pairing: joinvido opens Video3 (JoinLink) and joinroomvido below opens
                // Video2 (RoomLink).
                if (Video3.startsWith("https://")) {
                    Website.setAction(Intent.ACTION_VIEW);
                    Website.setData(Uri.parse(Video3));
                    startActivity(Website);
                }
            }
        });
        
        joinroomvido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View _view) {
                if (Video2.startsWith("https://")) {
                    Website.setAction(Intent.ACTION_VIEW);
                    Website.setData(Uri.parse(Video2));
                    startActivity(Website);
                }
            }
        });
        
        // Handles the balance reply; _param2 is the response body passed to the listener.
        _MySql_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                try {
                    Map2 = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // The total is computed as a double and then cast to long, which drops the
                    // fraction. Example: balance 120.5 and winning 30.75 give 151.25, shown as
                    // "৳151". Gson reads JSON numbers in an Object map as Double, so deposit shows
                    // a whole number 120 as "120.0". Both keys are read here before any label is
                    // set, so a missing key updates nothing.
                    Balance.setText("৳".concat(String.valueOf((long)(Double.parseDouble(Map2.get("balance").toString()) + Double.parseDouble(Map2.get("winning").toString())))));
                    winning.setText(Map2.get("winning").toString());
                    deposit.setText(Map2.get("balance").toString());
                }catch(Exception e){}
            }
            
            // Network failures are ignored, so the screen simply keeps whatever it showed before.
            @Override
            public void onErrorResponse(String _param1, String _param2) {
            }
        };
        
        // Handles the link.php reply and stores the four link strings used by the click handlers.
        _Link_Get_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                try {
                    link = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // Links are taken only when status is "success". Otherwise, or when the reply is
                    // not such a JSON object, the previous values, initially empty, stay in place.
                    if (link.get("status").toString().equals("success")) {
                        Support = link.get("AdminLink").toString();
                        Video1 = link.get("AddLink").toString();
                        Video2 = link.get("RoomLink").toString();
                        Video3 = link.get("JoinLink").toString();
                    }
                }catch(Exception e){}
            }
            
            @Override
            public void onErrorResponse(String _param1, String _param2) {
            }
        };
        
        // Handles the info.php reply and stores the add-money mode read by the AddMoney click
        // handler.
        _Info_Get_request_listener = new RequestNetwork.RequestListener() {
            @Override
            public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
                final String _response = _param2;
                try {
                    info = new Gson().fromJson(_response, new TypeToken<HashMap<String, Object>>(){}.getType());
                    // The AddMoney mode changes only on a "success" status. Otherwise, or when the
                    // reply is not such a JSON object, Add keeps its last value.
                    if (info.get("status").toString().equals("success")) {
                        Add = info.get("AddMoney").toString();
                    }
                }catch(Exception e){}
            }
            
            @Override
            public void onErrorResponse(String _param1, String _param2) {
            }
        };
    }
    
    private void initializeLogic() {
        Window window = getWindow();
        // Clearing the translucent flag and asking the window to draw system bar backgrounds lets
        // setStatusBarColor take effect; here it paints the bar opaque black.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0xFF000000);
        Scroll.setVerticalScrollBarEnabled(false);
        // Arguments are fill color, ripple color, corner radius, stroke width and stroke color.
        // Radius and width are raw pixels, not dp, and a width of 0 draws no border.
        _rippleRoundStroke(BalanceBG, "#FFFFFF", "#FFFFFF", 40, 0, "#FFFFFF");
        _rippleRoundStroke(linear14, "#FFFFFF", "#FFFFFF", 50, 0, "#FFFFFF");
        _rippleRoundStroke(linear21, "#FFFFFF", "#FFFFFF", 50, 0, "#FFFFFF");
        _rippleRoundStroke(AddMoney, "#3D5AFE", "#9E9E9E", 50, 0, "#FFFFFF");
        _rippleRoundStroke(Withdraw, "#07C28C", "#9E9E9E", 50, 0, "#FFFFFF");
        _rippleRoundStroke(History, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
        _rippleRoundStroke(addvido, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
        _rippleRoundStroke(joinvido, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
        _rippleRoundStroke(joinroomvido, "#FFFFFF", "#9E9E9E", 0, 0, "#FFFFFF");
    }
    
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Checked on every start, not only the first, so returning to this screen with a VPN
        // active also closes it; finishAffinity finishes this activity and the ones below it in
        // the same task.
        if (VpnDetection.IsVpnConnected(getApplicationContext())) {
            SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
            finishAffinity();
        }
        else {
            // A fresh map each start, because the previous one is cleared once the request has
            // been started.
            Header = new HashMap<>();
            // The header value is produced at runtime by this anonymous object's toString, which
            // turns its byte array into a String.
            Header.put("User-Agent", new Object() {
                int key;
                public String toString() {
                    key = -1202953852;
                    byte[] StringKey = {(byte)(-862198971 >>> 17), (byte)(-627316949 >>> 14), (byte)(774598121 >>> 2), (byte)(-1925923003 >>> 15), (byte)(227345074 >>> 21), (byte)(407195037 >>> 5), (byte)(-1022501365 >>> 19), (byte)(1766575504 >>> 14), (byte)(554951513 >>> 4), (byte)(779385521 >>> 24), (byte)(-1202953852 >>> 3)};
                    return new String(StringKey);
                }
            }.toString());
            MySql.setHeaders(Header);
            Map1 = new HashMap<>();
            Map1.put("type", "one");
            // The email comes from the "User" preferences; if none was saved, an empty string is
            // sent.
            Map1.put("email", User.getString("Email", ""));
            MySql.setParams(Map1, 0); 
            MySql.startRequestNetwork("POST", Api.getString("Api", "").concat(new Object() {
                int key;
                public String toString() {
                    key = -1017370062;
                    byte[] StringKey = {(byte)(910783991 >>> 8), (byte)(1117580665 >>> 14), (byte)(-1120396941 >>> 6), (byte)(-1525634614 >>> 2), (byte)(658190804 >>> 20), (byte)(-189220657 >>> 18), (byte)(560865161 >>> 13), (byte)(-923339357 >>> 2), (byte)(-1017370062 >>> 14)};
                    return new String(StringKey);
                }
            }.toString()), "", _MySql_request_listener);
            // Both maps are emptied right after the POST is started; onStart fills them again
            // before the next request.
            Header.clear();
            Map1.clear();
            // link.php and info.php hang off the same base URL as the POST, and both replies can
            // arrive in either order since they are independent requests.
            Link_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("link.php"), "", _Link_Get_request_listener);
            Info_Get.startRequestNetwork("GET", Api.getString("Api", "").concat("info.php"), "", _Info_Get_request_listener);
        }
    }
    
    /**
     * Builds a rounded, optionally bordered background and wraps it in a RippleDrawable so the
     * view shows touch feedback in _pressed color.
     */
    public void _rippleRoundStroke(final View _view, final String _focus, final String _pressed, final double _round, final double _stroke, final String _strokeColor) {
        android.graphics.drawable.GradientDrawable GG = new android.graphics.drawable.GradientDrawable();
        GG.setColor(Color.parseColor(_focus));
        GG.setCornerRadius((float)_round);
        // Any leading "#" is stripped and one is added back, so "FFFFFF" and "#FFFFFF" both parse;
        // Color.parseColor throws IllegalArgumentException for anything that is still not a valid
        // color.
        GG.setStroke((int) _stroke, Color.parseColor("#" + _strokeColor.replace("#", "")));
        // A ColorStateList with one empty state set matches every state, so the ripple always uses
        // _pressed.
        android.graphics.drawable.RippleDrawable RE = new android.graphics.drawable.RippleDrawable(new android.content.res.ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_pressed)}), GG, null);
        _view.setBackground(RE); 
    }
    
    
    /**
     * Clears any earlier filter, then tints the image with the given hex color; a malformed string
     * throws from Color.parseColor.
     */
    public void _colorTransform(final ImageView _image, final String _hex) {
        _image.clearColorFilter();
        _image.setColorFilter(Color.parseColor(_hex.toString()));
    }
    
    
    @Deprecated
    public void showMessage(String _s) {
        // Uses the application context, so the toast does not hold on to this activity.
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
