/*
 * Tests RequestNetwork and the rules built around it: how params travel for POST and GET, that a
 * failed connection reaches the error callback, that sign-in is refused over a VPN, that screens
 * survive an HTTP 500 HTML page, and that a failed request hides the waiting indicators. One
 * shared listener collects the replies as tag:response strings.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

/** The request and connection rules every screen rests on. */
public class NetworkTest extends AppTestBase {
	
	/**
	 * Each reply or error adds one entry, so the list's size counts finished requests.
	 */
	private final ArrayList<String> replies = new ArrayList<>();
	
	private RequestNetwork.RequestListener listener = new RequestNetwork.RequestListener() {
		@Override
		public void onResponse(String tag, String response, HashMap<String, Object> responseHeaders) {
			replies.add(tag + ":" + response);
		}
		
		@Override
		public void onErrorResponse(String tag, String message) {
			// An error keeps only the tag, so a failure reads as tag:error.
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
		// Sent as a GET, the params must reach joiners.php as query fields for it to return match
		// 8's list with RahimFF.
		get.startRequestNetwork("GET", api + "joiners.php", "Get", listener);
		// The two requests may finish in either order, so the checks use contains rather than
		// positions.
		waitUntil(() -> replies.size() == 2);
		assertTrue(replies.contains("Post:Password Reset Link Sent To Your Email"));
		assertTrue(replies.stream().anyMatch(r -> r.startsWith("Get:[") && r.contains("RahimFF")));
		// With the server stopped, a third request cannot connect and has to end in
		// onErrorResponse.
		server.stop();
		new RequestNetwork(screen).startRequestNetwork("GET", api + "info.php", "Down", listener);
		waitUntil(() -> replies.size() == 3);
		assertEquals("Down:error", replies.get(2));
	}
	
	@Test
	public void signInIsRefusedOverVpn() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A capabilities object that carries the VPN transport, set on the active network so
		// VpnDetection reports true.
		NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
		shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
		shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);
		MehediLoginActivity login = start(MehediLoginActivity.class);
		type(login, R.id.Email, "rahim@example.com");
		type(login, R.id.Password, "secret1");
		click(login, R.id.Login);
		// Checked right after the click: the VPN refusal is immediate and also closes the login
		// screen.
		assertEquals("No Internet Connection", toast());
		assertTrue(login.isFinishing());
	}
	
	@Test
	public void screensKeepRunningWhenTheServerAnswersAnErrorPage() throws Exception {
		// A second server on a free loopback port answers every path with status 500 and an HTML
		// body.
		HttpServer errors = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		errors.createContext("/", exchange -> {
			byte[] page = "<html><body><h1>500 Internal Server Error</h1></body></html>".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(500, page.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(page);
			}
		});
		errors.start();
		// Pointing Api at this server sends every screen's requests to the error page.
		prefs("Api").edit().putString("Api", "http://127.0.0.1:" + errors.getAddress().getPort() + "/").commit();
		signIn("rahim@example.com", "secret1");
		prefs("User").edit().putString("Balance", "500").putString("Winning", "100").commit();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		// The extras for match 4, copied into both the rules intent and the join intent below.
		Intent match = new Intent().putExtra("Id", "4").putExtra("Match Title", "Lone Wolf Duel").putExtra("Entry Fee", "15")
				.putExtra("Spots Left", "2 Spots Left").putExtra("Entry Type", "Solo").putExtra("Total Player", "2").putExtra("Total Joiner", "0")
				.putExtra("Total Prize", "25").putExtra("Match Time", "03/01/2030 at 09:00 PM").putExtra("Match Type", "LONE WOLF")
				.putExtra("Version", "Mobile").putExtra("Play Map", "Bermuda").putExtra("Per Kill", "0").putExtra("Registration", "Open");
		ArrayList<Activity> screens = new ArrayList<>();
		for (Class<? extends Activity> screen : new Class[] {MehediHomeActivity.class, MehediWalletActivity.class, MehediProfileActivity.class,
				MehediPaymentActivity.class, MehediAllRulesActivity.class, MehediHistoryActivity.class, MehediDeveloperActivity.class}) {
			screens.add(start(screen));
		}
		// new Intent(match) copies the extras, and setClass points each copy at its own screen.
		screens.add(start(MehediRulesActivity.class, new Intent(match).setClass(app, MehediRulesActivity.class)));
		screens.add(start(MehediJoinActivity.class, new Intent(match).setClass(app, MehediJoinActivity.class)));
		// Every reply is the error page; a screen that failed to read one would throw here.
		waitFor(2000);
		// Stopped with no delay once every reply has had time to arrive.
		errors.stop(0);
		for (Activity screen : screens) {
			// Every screen must still be open; the failure message names the screen that is not.
			assertFalse(screen.getClass().getSimpleName(), screen.isFinishing());
		}
	}
	
	@Test
	public void aFailedRequestEndsTheWaiting() {
		signIn("rahim@example.com", "secret1");
		// Stopping the server first makes every request below fail to connect.
		server.stop();
		MehediLoginActivity login = start(MehediLoginActivity.class);
		click(login, R.id.ForgotEmail);
		View forgot = dialog();
		((TextView) forgot.findViewById(R.id.Email)).setText("rahim@example.com");
		forgot.findViewById(R.id.Reset).performClick();
		// The loader dialog shows at once and must close when the request fails, followed by the
		// NO CONNECTION! toast.
		assertTrue("reset loader shown", ShadowDialog.getLatestDialog().isShowing());
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals("NO CONNECTION!", toast());
		
		MehediHistoryActivity history = start(MehediHistoryActivity.class);
		// The history loader shows at start and must hide once its request fails.
		assertTrue(shown(history, R.id.LoadingView));
		waitUntil(() -> !shown(history, R.id.LoadingView));
		
		MehediPlayerActivity players = start(MehediPlayerActivity.class, new Intent(app, MehediPlayerActivity.class).putExtra("Id", "8").putExtra("Type", "freefire")
				.putExtra("Match Title", "BR Solo Finished").putExtra("Match Time", "10/01/2024 at 08:00 PM").putExtra("Total Prize", "300")
				.putExtra("Per Kill", "5").putExtra("Entry Fee", "10").putExtra("Entry Type", "Solo"));
		// Both progress views on the player list must hide after the failure too.
		waitUntil(() -> !shown(players, R.id.Progress1) && !shown(players, R.id.Progress2));
	}
}
