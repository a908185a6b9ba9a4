/*
 * Ranked list of players. At start it GETs the base URL plus "leaderboard.php" and expects a JSON
 * array of objects. It sorts them by "total_paid" as numbers, highest first, and shows them in a
 * RecyclerView with 1-based positions. An empty adapter and a layout manager are installed at
 * once, so the list can lay out before the reply arrives. A reply replaces ListMap and installs a
 * new adapter; a failed or malformed reply leaves the earlier list in place.
 */
package limited.kingtour.bd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

public class MehediLeaderboardActivity extends AppCompatActivity {
	
	/**
	 * Starts empty and is replaced as a whole by each parsed reply rather than updated in place.
	 */
	private ArrayList<HashMap<String, Object>> ListMap = new ArrayList<>();
	
	private LinearLayout BG;
	private LinearLayout Bg1;
	private ImageView Back;
	private TextView Title;
	private RecyclerView DxM_Leaderboard;
	
	private RequestNetwork MySql;
	private RequestNetwork.RequestListener _MySql_request_listener;
	private SharedPreferences Api;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.mehedi_leaderboard);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		BG = findViewById(R.id.BG);
		Bg1 = findViewById(R.id.Bg1);
		Back = findViewById(R.id.Back);
		Title = findViewById(R.id.Title);
		DxM_Leaderboard = findViewById(R.id.DxM_Leaderboard);
		MySql = new RequestNetwork(this);
		Api = getSharedPreferences("Api", Activity.MODE_PRIVATE);
		
		Back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
				overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
			}
		});
		
		_MySql_request_listener = new RequestNetwork.RequestListener() {
			@Override
			public void onResponse(String _param1, String _param2, HashMap<String, Object> _param3) {
				try {
					// A reply that is not a JSON array throws; the catch below swallows it, and
					// the old adapter stays.
					ListMap = new Gson().fromJson(_param2, new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
					// true, false selects numeric, descending order: totals 50, 200 and 75 become
					// 200, 75, 50. A missing or non-numeric total_paid throws
					// NumberFormatException before the adapter is set.
					SketchwareUtil.sortListMap(ListMap, "total_paid", true, false);
					// A new adapter is needed because the earlier one still points at the old list
					// object.
					DxM_Leaderboard.setAdapter(new DxM_LeaderboardAdapter(ListMap));
				} catch (Exception e) {
					
				}
			}
			
			@Override
			public void onErrorResponse(String _param1, String _param2) {
				
			}
		};
	}
	
	private void initializeLogic() {
		// A reported VPN closes the whole task; the lines below still run, because finishAffinity
		// only schedules the close.
		if (limited.kingtour.bd.VpnDetection.IsVpnConnected(getApplicationContext())) {
			SketchwareUtil.showMessage(getApplicationContext(), "No Internet Connection");
			finishAffinity();
		}
		else {
			// Asynchronous, so the adapter and layout manager below are set before the reply; the
			// callback then swaps in a filled adapter.
			MySql.startRequestNetwork("GET", Api.getString("Api", "").concat("leaderboard.php"), "", _MySql_request_listener);
		}
		DxM_Leaderboard.setAdapter(new DxM_LeaderboardAdapter(ListMap));
		DxM_Leaderboard.setLayoutManager(new LinearLayoutManager(this));
		DxM_Leaderboard.setVerticalScrollBarEnabled(false);
	}
	
	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(R.anim.slide_in_reverse, R.anim.slide_out_reverse);
	}
	
	public class DxM_LeaderboardAdapter extends RecyclerView.Adapter<DxM_LeaderboardAdapter.ViewHolder> {
		
		ArrayList<HashMap<String, Object>> _data;
		
		public DxM_LeaderboardAdapter(ArrayList<HashMap<String, Object>> _arr) {
			_data = _arr;
		}
		
		@Override
		public ViewHolder onCreateViewHolder(ViewGroup _parent, int _viewType) {
			LayoutInflater _inflater = getLayoutInflater();
			// Inflated without a parent, so the row root loses its layout params; the params below
			// restore full width and content height.
			View _v = _inflater.inflate(R.layout.leaderboard, null);
			RecyclerView.LayoutParams _lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			_v.setLayoutParams(_lp);
			return new ViewHolder(_v);
		}
		
		@Override
		public void onBindViewHolder(ViewHolder _holder, final int _position) {
			View _v = _holder.itemView;
			
			final TextView Position = (TextView) _v.findViewById(R.id.Position);
			final TextView Name = (TextView) _v.findViewById(R.id.Name);
			final TextView Amount = (TextView) _v.findViewById(R.id.Amount);
			
			// _position is 0-based, so the first row shows "1".
			Position.setText(String.valueOf((long)(_position + 1)));
			// Each row must carry "username" and "total_paid"; a missing key makes toString()
			// throw while binding.
			Name.setText(_data.get((int)_position).get("username").toString());
			// Gson reads JSON numbers as Double, so a total of 200 is shown as "৳200.0".
			Amount.setText("৳".concat(_data.get((int)_position).get("total_paid").toString()));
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
