/*
 * Reports whether the device's active network is a VPN by reading the capabilities
 * ConnectivityManager gives for it.
 */
package limited.kingtour.bd;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class VpnDetection {
	
	/** True while the active network has a VPN transport. */
	public static boolean IsVpnConnected(Context _context) {
		ConnectivityManager _connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
		Network _network = _connectivityManager.getActiveNetwork();
		// With no active network, or no capabilities for it, the result is false and no exception
		// is thrown.
		NetworkCapabilities _capabilities = _network == null ? null : _connectivityManager.getNetworkCapabilities(_network);
		return _capabilities != null && _capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
	}
}
