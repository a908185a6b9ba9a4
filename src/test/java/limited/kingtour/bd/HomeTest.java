/*
 * Drives the home screen with a signed-in user: the bottom navigation items for shop, play, my
 * matches, results and profile, and the screens and links they open. openHome runs before each
 * test, marks the app notice as pending and waits until the user's name has loaded, so each test
 * starts after the user reply has been applied. Rows of lists are read through helpers that wait
 * for layout, and links are read from the intents that taps record.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

public class HomeTest extends AppTestBase {
	
	private MehediHomeActivity home;
	
	@Before
	public void openHome() {
		signIn("rahim@example.com", "secret1");
		// This is the value MainActivityTest sees MainActivity write;
		// playShowsUserCountsNoticeAndSlides checks that home shows the notice once and removes
		// the key.
		prefs("App_Notice").edit().putString("AppNotice", "true").commit();
		home = start(MehediHomeActivity.class);
		// The name comes from the user request, so a matching name means that reply has been
		// applied.
		waitUntil(() -> shows(R.id.Name).equals("Rahim"));
	}
	
	private String shows(int id) {
		return text(home.getWindow().getDecorView(), id);
	}
	
	/** The row at a position of a list, once the list has laid it out. */
	private View row(int list, int position) {
		return row(home, list, position);
	}
	
	/**
	 * Waits until a view holder exists at the position; the wait fails after ten seconds if the
	 * list never gets that far.
	 */
	private View row(Activity screen, int list, int position) {
		RecyclerView view = screen.findViewById(list);
		waitUntil(() -> view.findViewHolderForAdapterPosition(position) != null);
		return view.findViewHolderForAdapterPosition(position).itemView;
	}
	
	/**
	 * Counts every shown dialog whose content holds id, not only the latest one, so a test can
	 * prove a dialog appeared exactly once.
	 */
	private int dialogsWith(int id) {
		int count = 0;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.getWindow().getDecorView().findViewById(id) != null) {
				count++;
			}
		}
		return count;
	}
	
	private void select(int item) {
		((BottomNavigationView) home.findViewById(R.id.Navigation)).setSelectedItemId(item);
	}
	
	@Test
	public void playShowsUserCountsNoticeAndSlides() {
		assertEquals("BDT 600", shows(R.id.Balance));
		assertTrue(((BottomNavigationView) home.findViewById(R.id.Navigation)).getMenu().getItem(1).isChecked());
		// Only Found1 is waited on; the other five counts are expected to be set by the time it
		// shows.
		waitUntil(() -> shows(R.id.Found1).equals("2 Matches Found"));
		assertEquals("1 Matches Found", shows(R.id.Found2));
		assertEquals("2 Matches Found", shows(R.id.Found3));
		assertEquals("1 Matches Found", shows(R.id.Found4));
		assertEquals("2 Matches Found", shows(R.id.Found5));
		assertEquals("1 Matches Found", shows(R.id.Found6));
		waitUntil(() -> dialogsWith(R.id.Notice) == 1);
		assertEquals("Welcome! New matches every evening at 8 PM.", shows(R.id.DxM_Notice));
		assertEquals("Welcome! New matches every evening at 8 PM.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.Notice));
		// Showing the notice removes its key from App_Notice.
		assertFalse(prefs("App_Notice").contains("AppNotice"));
		ViewPager pager = home.findViewById(R.id.ViewPage);
		waitUntil(() -> pager.getAdapter() != null);
		assertEquals(2, pager.getAdapter().getCount());
		// info.php's VersionCode is the installed versionName: no update dialog, however long we wait.
		long settle = System.currentTimeMillis() + 500;
		waitUntil(() -> System.currentTimeMillis() > settle);
		assertEquals(0, dialogsWith(R.id.Update));
		// The notice dialog is still the only one, so neither the wait nor a later reply showed it
		// twice.
		assertEquals(1, dialogsWith(R.id.Notice));
	}
	
	@Test
	public void shopOpensDiamondTopUpAndSupportLinks() {
		select(0);
		assertTrue(shown(home, R.id.ShopBg));
		// Both addresses come from the server; linkOpenedBy keeps tapping until each has arrived.
		assertEquals("https://example.com/diamond-topup", linkOpenedBy(home, R.id.imageview1));
		assertEquals("https://example.com/admin", linkOpenedBy(home, R.id._fab));
	}
	
	@Test
	public void myMatchesListsFinishedMatches() {
		select(2);
		assertTrue(shown(home, R.id.GoingBg));
		View first = row(R.id.DxM_MyMatch_View, 0);
		assertEquals("#9", text(first, R.id.Status));
		assertEquals("Clash Squad Duo Finished", text(first, R.id.Title));
		assertEquals("Won Amount 100TK", text(first, R.id.won));
		assertEquals("#8", text(row(R.id.DxM_MyMatch_View, 1), R.id.Status));
		// Exactly two rows, #9 then #8, so this list runs from the higher match id down.
		assertEquals(2, ((RecyclerView) home.findViewById(R.id.DxM_MyMatch_View)).getAdapter().getItemCount());
		assertFalse(shown(home, R.id.linear19));
	}
	
	@Test
	public void resultChipShowsFinishedMatchesOfItsType() {
		select(3);
		assertTrue(shown(home, R.id.ResultBg));
		// The row is read again on each poll, so the wait holds until the first chip's data has
		// filled the list.
		waitUntil(() -> "BR Solo Finished".equals(text(row(R.id.DxM_Result_View, 0), R.id.tital)));
		// Tapping the second chip swaps the list to that chip's type, which leaves one row: the
		// Clash Squad match with id 9.
		click(home, R.id.List2);
		waitUntil(() -> "Clash Squad Duo Finished".equals(text(row(R.id.DxM_Result_View, 0), R.id.tital)));
		assertEquals(1, ((RecyclerView) home.findViewById(R.id.DxM_Result_View)).getAdapter().getItemCount());
		assertTrue(shown(home, R.id.DxM_Result_View));
		assertFalse(shown(home, R.id.DxF));
		// Tapping the row opens the player screen and passes the match id 9 as the Id extra.
		row(R.id.DxM_Result_View, 0).findViewById(R.id.Bg1).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(MehediPlayerActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("9", next.getStringExtra("Id"));
	}
	
	@Test
	public void profileMenuOpensScreensAndLogoutSignsOut() {
		select(4);
		assertTrue(shown(home, R.id.ProfileBg));
		assertFalse(shown(home, R.id.HomeBG));
		click(home, R.id.BgWallet);
		assertEquals(MehediWalletActivity.class.getName(), nextScreen(home));
		click(home, R.id.BgProfile);
		assertEquals(MehediProfileActivity.class.getName(), nextScreen(home));
		click(home, R.id.BgWithdraw);
		assertEquals(MehediWithdrawActivity.class.getName(), nextScreen(home));
		click(home, R.id.BgAllRules);
		assertEquals(MehediAllRulesActivity.class.getName(), nextScreen(home));
		// Logout asks first; confirming starts login, finishes home and removes the Logged key.
		click(home, R.id.Logout);
		AlertDialog sure = (AlertDialog) ShadowDialog.getLatestDialog();
		sure.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles so the work posted by the positive button runs before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MehediLoginActivity.class.getName(), nextScreen(home));
		assertTrue(home.isFinishing());
		assertFalse(prefs("User").contains("Logged"));
	}
	
	@Test
	public void leaderboardRanksUsersByTotalPaid() {
		select(4);
		click(home, R.id.BgTop);
		// The leaderboard is built from the intent the tap recorded, because Robolectric only
		// records started activities and does not launch them.
		MehediLeaderboardActivity board = start(MehediLeaderboardActivity.class, shadowOf(home).getNextStartedActivity());
		// Rows run by total paid, highest first: Rahim with ৳220 is rank 1, then Nadia, then
		// Karim.
		View first = row(board, R.id.DxM_Leaderboard, 0);
		assertEquals("1", text(first, R.id.Position));
		assertEquals("Rahim", text(first, R.id.Name));
		assertEquals("\u09f3220", text(first, R.id.Amount));
		assertEquals("Nadia", text(row(board, R.id.DxM_Leaderboard, 1), R.id.Name));
		assertEquals("Karim", text(row(board, R.id.DxM_Leaderboard, 2), R.id.Name));
	}
	
	@Test
	public void developerShowsAppAndContactOpensAdminLink() {
		select(4);
		click(home, R.id.BgDeveloper);
		MehediDeveloperActivity dev = start(MehediDeveloperActivity.class, shadowOf(home).getNextStartedActivity());
		View screen = dev.getWindow().getDecorView();
		assertEquals("King Tour", text(screen, R.id.AppName));
		assertEquals("Version: V1.0", text(screen, R.id.Version));
		assertEquals("Developed by the King Tour team", text(screen, R.id.Developer));
		assertEquals("https://example.com/admin", linkOpenedBy(dev, R.id.Contact));
	}
	
	/** The address a tap opens with ACTION_VIEW. The links arrive from link.php; until then the tap does nothing. */
	private String linkOpenedBy(Activity screen, int id) {
		Intent[] opened = new Intent[1];
		// The click sits inside the condition, so every poll taps again and the first tap after
		// the links arrive is the one caught; the one-element array carries its intent out of the
		// lambda.
		waitUntil(() -> {
			click(screen, id);
			return (opened[0] = shadowOf(screen).getNextStartedActivity()) != null;
		});
		assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
		return opened[0].getDataString();
	}
	
	@Test
	public void closingHomeEndsItsTimerThread() {
		// Timer threads that are already alive are set aside, so only the threads this home
		// creates are watched.
		Set<Thread> before = timerThreads();
		ActivityController<MehediHomeActivity> controller = Robolectric.buildActivity(MehediHomeActivity.class).setup();
		Set<Thread> timers = timerThreads();
		timers.removeAll(before);
		// Setting up home must start at least one thread named like java.util.Timer's Timer-N
		// threads.
		assertFalse(timers.isEmpty());
		controller.pause().stop().destroy();
		// Destroying home must end every one of those threads within the wait's ten seconds.
		waitUntil(() -> timers.stream().noneMatch(Thread::isAlive));
	}
	
	/**
	 * Takes a snapshot of live threads whose names start with Timer-, in a mutable set so callers
	 * can subtract from it.
	 */
	private Set<Thread> timerThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).collect(Collectors.toCollection(HashSet::new));
	}
}
