package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.HashMap;

/** The request and connection rules every screen rests on. */
public class NetworkTest extends AppTestBase {
	
	private final ArrayList<String> replies = new ArrayList<>();
	
	private RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
			replies.add(tag + ":" + response);
		}
		
		@Override
		public void onErrorResponse(String tag, String message) {
			replies.add(tag + ":error");
		}
	};
	
	@Test
	public void paramsGoAsFormFieldsForPostAndAsQueryForGetAndFailuresReachTheErrorCallback() {
		MehediLoginActivity screen = start(MehediLoginActivity.class);
		String api = prefs("Api").getString("Api", "");
		HashMap<String, Object> params = new HashMap<>();
		params.put("email", "rahim@example.com");
		RequestNetwork post = new RequestNetwork(screen);
		post.setParams(params, 0);
		post.startRequestNetwork("POST", api + "forget.php", "Post", listener);
		params.clear();
		params.put("type", "getdata");
		params.put("id", "8");
		params.put("match_type", "BR MATCH");
		RequestNetwork get = new RequestNetwork(screen);
		get.setParams(params, 0);
		get.startRequestNetwork("GET", api + "joiners.php", "Get", listener);
		waitUntil(() -> replies.size() == 2);
		assertTrue(replies.contains("Post:Password Reset Link Sent To Your Email"));
		assertTrue(replies.stream().anyMatch(r -> r.startsWith("Get:[") && r.contains("RahimFF")));
		server.stop();
		new RequestNetwork(screen).startRequestNetwork("GET", api + "info.php", "Down", listener);
		waitUntil(() -> replies.size() == 3);
		assertEquals("Down:error", replies.get(2));
	}
	
	@Test
	public void signInIsRefusedOverVpn() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
		shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
		MehediLoginActivity login = start(MehediLoginActivity.class);
		type(login, R.id.Email, "rahim@example.com");
		type(login, R.id.Password, "secret1");
		click(login, R.id.Login);
		assertEquals("No Internet Connection", toast());
		assertTrue(login.isFinishing());
	}
}
