/*
 * Checks the match list for one type, the ranked players of a finished match, and that the list's
 * countdowns stop when it closes. Lists are laid out by hand on a tall area so every row exists as
 * a child view, and rows are found by their #id text.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class MatchesTest extends AppTestBase {
	
	@Test
	public void matchListShowsOpenMatchesJoinedStatusPrizeAndRoomDialogs() {
		signIn("rahim@example.com", "secret1");
		// Opened as MehediHomeActivity's "BR MATCH" card opens it.
		MehediFreefireActivity list = start(MehediFreefireActivity.class, new Intent(app, MehediFreefireActivity.class).putExtra("Type", "BR MATCH"));
		waitUntil(() -> shown(list, R.id.MatchView));
		// Exactly two open BR MATCH rows, matches 1 and 2.
		assertEquals(2, rows(list, R.id.MatchView).getChildCount());
		assertNull("finished match 8 is not listed", row(list, "8"));
		View evening = row(list, "1");
		View night = row(list, "2");
		assertEquals("BR Solo Evening", text(evening, R.id.tital));
		assertEquals("Joined", text(evening, R.id.Tv7));
		// With 2 of 48 places taken, 48 - 2 = 46 places remain.
		assertEquals("Only 46 Spots Left", text(evening, R.id.Spots));
		assertEquals("2/48", text(evening, R.id.Joiner));
		
		// This local click idles the looper so the dialog is up before dialog() reads it.
		click(evening, R.id.price);
		assertEquals("1st: 150 TK\n2nd: 100 TK\n3rd: 50 TK\nPer Kill: 5 TK", text(dialog(), R.id.Tv2));
		click(night, R.id.Room);
		assertEquals("Room ID: 12345 Password: 999", text(dialog(), R.id.Tv2));
		// For match 1 the room tap shows a dialog whose TT holds the match title.
		click(evening, R.id.Room);
		assertEquals("BR Solo Evening", text(dialog(), R.id.TT));
	}
	
	@Test
	public void finishedMatchPlayersAreRankedByWinning() {
		signIn("rahim@example.com", "secret1");
		// Extras as MehediHomeActivity's result row puts them for match 8.
		Intent intent = new Intent(app, MehediPlayerActivity.class).putExtra("Id", "8").putExtra("Type", "freefire")
				.putExtra("Match Title", "BR Solo Finished").putExtra("Match Time", "10/01/2024 at 08:00 PM").putExtra("Total Prize", "300")
				.putExtra("Per Kill", "5").putExtra("Entry Fee", "10").putExtra("Entry Type", "Solo");
		MehediPlayerActivity players = start(MehediPlayerActivity.class, intent);
		assertEquals("BR Solo Finished", text(players.getWindow().getDecorView(), R.id.Title));
		RecyclerView ranks = players.findViewById(R.id.DxM_Player_1);
		// Waits on the adapter count, then lays out the list so its three rows exist as children
		// in rank order.
		waitUntil(() -> ranks.getAdapter().getItemCount() == 3);
		rows(players, R.id.DxM_Player_1);
		// Each row holds rank, name, kills and winnings, ordered by winnings from ৳120 down to ৳5.
		String[][] expected = {{"1", "RahimFF", "4", "৳120"}, {"2", "NadiaFF", "2", "৳10"}, {"3", "KarimFF", "1", "৳5"}};
		for (int i = 0; i < 3; i++) {
			View r = ranks.getChildAt(i);
			assertEquals(expected[i][0], text(r, R.id.Serial));
			assertEquals(expected[i][1], text(r, R.id.Name));
			assertEquals(expected[i][2], text(r, R.id.Kill));
			assertEquals(expected[i][3], text(r, R.id.Win));
		}
	}
	
	@Test
	public void countdownsStopWhenTheListCloses() {
		signIn("rahim@example.com", "secret1");
		ActivityController<MehediFreefireActivity> controller = Robolectric.buildActivity(MehediFreefireActivity.class, new Intent(app, MehediFreefireActivity.class).putExtra("Type", "BR MATCH")).setup();
		waitUntil(() -> shown(controller.get(), R.id.MatchView));
		rows(controller.get(), R.id.MatchView);
		// A next task time other than zero means something is queued on the main looper after
		// layout; here that is taken to be the ticking countdowns.
		assertNotEquals("the countdowns tick", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
		controller.pause().stop().destroy();
		// Three seconds of looper time let any tick already queued run; a countdown that
		// rescheduled itself would leave a task behind.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("a countdown still ticks", Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
	}
	
	/** Lays the list out so its rows exist as child views. */
	private RecyclerView rows(Activity screen, int id) {
		RecyclerView list = screen.findViewById(id);
		// An exact size of 1080 wide by 20000 tall, so no row is left out for lack of room.
		list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 1080, 20000);
		return list;
	}
	
	/**
	 * Returns the match row whose #id text equals the id, or null if there is none.
	 */
	private View row(Activity screen, String matchId) {
		RecyclerView list = rows(screen, R.id.MatchView);
		for (int i = 0; i < list.getChildCount(); i++) {
			if (text(list.getChildAt(i), R.id.matchesid).equals("#" + matchId)) {
				return list.getChildAt(i);
			}
		}
		return null;
	}
	
	/**
	 * Clicks a view inside a row rather than inside an activity, unlike the base class click, then
	 * idles the looper.
	 */
	private void click(View root, int id) {
		root.findViewById(id).performClick();
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
	}
}
