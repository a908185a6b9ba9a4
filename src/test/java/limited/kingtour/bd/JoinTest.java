/*
 * Walks the join flow from a match list. A solo entry and a squad entry must fill every player
 * field and confirm, then show as joined in a freshly opened list; a third join is refused for low
 * balance. The balance is written straight into the User preferences before each flow, and the
 * join screen is built from the intent the Join button records.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class JoinTest extends AppTestBase {
	
	@Test
	public void soloAndSquadJoinsAreListedAndPaid() {
		signInWithBalance("rahim@example.com", "secret1", "500", "100");
		MehediJoinActivity solo = openJoinFrom("LONE WOLF", "4");
		click(solo, R.id.Solo);
		click(solo, R.id.Join);
		// An empty Player1 blocks the join and puts an error on that field.
		assertEquals("This Field Is Required", ((EditText) solo.findViewById(R.id.Player1)).getError().toString());
		type(solo, R.id.Player1, "RahimFF");
		click(solo, R.id.Join);
		assertTrue(shown(solo, R.id.ConfirmView));
		assertEquals("Player 1 : RahimFF", text(solo.getWindow().getDecorView(), R.id.Name1));
		click(solo, R.id.Confirm);
		waitUntil(() -> shown(solo, R.id.SuccessBG));
		// toast() reads the latest toast, so this is the one raised by the confirm reply.
		assertEquals("Successfully Joined!", toast());
		// A new list is opened, so the Joined label has to come from the server rather than from
		// the earlier screen.
		assertEquals("Joined", text(row("LONE WOLF", "4"), R.id.Tv7));
		
		// The squad match: the balance shown is 600 - 15, and all four names are required.
		MehediJoinActivity squad = openJoinFrom("CLASH SQUAD", "3");
		waitUntil(() -> text(squad.getWindow().getDecorView(), R.id.DxM_Balance).equals("৳585"));
		click(squad, R.id.Squad);
		type(squad, R.id.Player1, "RahimFF");
		type(squad, R.id.Player2, "Rafi");
		type(squad, R.id.Player3, "Sakib");
		click(squad, R.id.Join);
		// Player4, the one field left empty, gets the error, and the confirm view stays hidden.
		assertEquals("This Field Is Required", ((EditText) squad.findViewById(R.id.Player4)).getError().toString());
		assertFalse(shown(squad, R.id.ConfirmView));
		type(squad, R.id.Player4, "Tamim");
		click(squad, R.id.Join);
		assertEquals("Player 4 : Tamim", text(squad.getWindow().getDecorView(), R.id.Name4));
		click(squad, R.id.Confirm);
		waitUntil(() -> shown(squad, R.id.SuccessBG));
		View team = row("CLASH SQUAD", "3");
		assertEquals("Joined", text(team, R.id.Tv7));
		assertEquals("4/8", text(team, R.id.Joiner));
		// Home's "Total Won" is prize money: paying to join leaves it at 220.
		MehediHomeActivity home = start(MehediHomeActivity.class);
		waitUntil(() -> text(home.getWindow().getDecorView(), R.id.Name).equals("Rahim"));
		assertEquals("220", text(home.getWindow().getDecorView(), R.id.Won));
	}
	
	@Test
	public void lowBalanceShowsTheLowBalanceDialog() {
		signInWithBalance("karim@example.com", "secret2", "5", "0");
		MehediJoinActivity join = openJoinFrom("LONE WOLF", "4");
		click(join, R.id.Solo);
		type(join, R.id.Player1, "KarimFF");
		click(join, R.id.Join);
		click(join, R.id.Confirm);
		// The low balance dialog is told apart by its B1 button, which leads to the wallet.
		waitUntil(() -> dialog() != null && dialog().findViewById(R.id.B1) != null);
		assertTrue(text(dialog(), R.id.Tv1).contains("Low Balance!"));
		// No success view shows, so the join did not go through.
		assertFalse(shown(join, R.id.SuccessBG));
		dialog().findViewById(R.id.B1).performClick();
		assertEquals(MehediWalletActivity.class.getName(), nextScreen(join));
	}
	
	/** Signs in and keeps the balance as MehediHomeActivity stores it after its user request. */
	private void signInWithBalance(String email, String password, String balance, String winning) {
		signIn(email, password);
		prefs("User").edit().putString("Balance", balance).putString("Winning", winning).commit();
	}
	
	/** The match's row in a freshly opened match list of its type. */
	private View row(String type, String matchId) {
		MehediFreefireActivity list = start(MehediFreefireActivity.class, new Intent(app, MehediFreefireActivity.class).putExtra("Type", type));
		waitUntil(() -> shown(list, R.id.MatchView));
		RecyclerView rows = list.findViewById(R.id.MatchView);
		// Measured 20000 pixels tall so the list lays out every row as a child, not only the rows
		// a screen would fit.
		rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		rows.layout(0, 0, 1080, 20000);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (text(rows.getChildAt(i), R.id.matchesid).equals("#" + matchId)) {
				return rows.getChildAt(i);
			}
		}
		// Returns null when no row of the list has that match id.
		return null;
	}
	
	/** Taps the match's Join button in its list and opens the join screen it starts, storage permission allowed. */
	private MehediJoinActivity openJoinFrom(String type, String matchId) {
		View match = row(type, matchId);
		// The padded "  Join  " label marks a match the user has not joined yet.
		assertEquals("  Join  ", text(match, R.id.Tv7));
		match.findViewById(R.id.Join).performClick();
		Intent next = shadowOf((MehediFreefireActivity) match.getContext()).getNextStartedActivity();
		// Granted before the join screen is built, so its setup finds the permission already held.
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		MehediJoinActivity join = start(MehediJoinActivity.class, next);
		// Idles once so work the join screen posted during setup runs before the caller taps.
		shadowOf(Looper.getMainLooper()).idle();
		return join;
	}
}
