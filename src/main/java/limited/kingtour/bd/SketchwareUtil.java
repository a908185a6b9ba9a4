/*
 * Static helpers shared by the screens: a short toast, an inclusive random integer, a connectivity
 * check, and an in-place sort of a list of maps by one key.
 */
package limited.kingtour.bd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Random;

public class SketchwareUtil {
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Inclusive on both ends: getRandom(1, 6) calls nextInt(6) and adds 1, giving 1 through 6. If
	 * _max is below _min, the bound is not positive and nextInt throws.
	 */
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public static boolean isConnected(Context _context) {
		ConnectivityManager _connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _activeNetworkInfo = _connectivityManager.getActiveNetworkInfo();
		// False when there is no active network, and also when one exists but is not connected.
		return _activeNetworkInfo != null && _activeNetworkInfo.isConnected();
	}
	
	public static void sortListMap(final ArrayList<HashMap<String, Object>> _list, final String _key, final boolean _isNumber, final boolean _ascending) {
		Collections.sort(_list, new Comparator<HashMap<String, Object>>() {
			public int compare(HashMap<String, Object> _compareMap1, HashMap<String, Object> _compareMap2) {
				String _value1 = String.valueOf(_compareMap1.get(_key));
				String _value2 = String.valueOf(_compareMap2.get(_key));
				// Number mode parses both values as doubles, so "200.0" beats "75"; a missing key
				// becomes "null" and fails to parse. Text mode compares strings, so "75" sorts
				// after "200".
				int _result = _isNumber ? Double.compare(Double.parseDouble(_value1), Double.parseDouble(_value2)) : _value1.compareTo(_value2);
				// Negating the result gives descending order; Collections.sort is stable, so ties
				// keep their earlier order.
				return _ascending ? _result : -_result;
			}
		});
	}
}
