/*
 * Checks the history screen's three tabs against the backend server's data, and that a reply
 * arriving after the user has switched tabs does not show its list.
 */
package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class HistoryTest extends AppTestBase {
	
	/** Row pos of the list once it shows count rows. */
	private View row(MehediHistoryActivity history, int list, int count, int pos) {
		RecyclerView rows = history.findViewById(list);
		// Waiting on the item count as well as visibility keeps an earlier, shorter list from
		// passing the check; the view holder check also waits for layout.
		waitUntil(() -> rows.getVisibility() == View.VISIBLE && rows.getAdapter() != null
				&& rows.getAdapter().getItemCount() == count && rows.findViewHolderForAdapterPosition(pos) != null);
		return rows.findViewHolderForAdapterPosition(pos).itemView;
	}
	
	@Test
	public void tabsShowAddMoneyWithdrawAndMatchEntryRows() {
		signIn("rahim@example.com", "secret1");
		MehediHistoryActivity history = start(MehediHistoryActivity.class);
		View add = row(history, R.id.DxM_Add_History, 3, 0);
		assertEquals("Order ID: TRX0999", text(add, R.id.TrxID));
		assertEquals("+ credited", text(add, R.id.Status));
		
		click(history, R.id.List3);
		View withdraw = row(history, R.id.DxM_With_History, 2, 1);
		assertEquals("06:00 PM", text(withdraw, R.id.Time));
		assertEquals("05-01-2024", text(withdraw, R.id.textview1));
		assertEquals("Panding", text(withdraw, R.id.Status));
		
		click(history, R.id.List2);
		View match = row(history, R.id.DxM_Match_Entry, 2, 0);
		assertEquals("৳30", text(match, R.id.Title));
		assertEquals("Played On 11/01/2024 at 08:00 PM", text(match, R.id.Time));
	}
	
	@Test
	public void aLateReplyShowsNoListUnderAnotherTab() {
		signIn("rahim@example.com", "secret1");
		MehediHistoryActivity history = start(MehediHistoryActivity.class);
		row(history, R.id.DxM_Add_History, 3, 0);
		// Holding the stand-in's lock keeps its replies back, as a slow network would.
		synchronized (server) {
			// Both taps happen while replies are held back, so the withdraw reply is still pending
			// when Match Entry becomes the current tab.
			click(history, R.id.List3);
			waitUntil(() -> shown(history, R.id.DxM_With_History));
			click(history, R.id.List2);
			waitUntil(() -> shown(history, R.id.DxM_Match_Entry));
		}
		row(history, R.id.DxM_Match_Entry, 2, 0);
		// Match rows showing prove that replies flow again; the extra half second gives the older
		// withdraw reply time to arrive before the check.
		waitFor(500);
		assertFalse("withdraw list shown under Match Entry", shown(history, R.id.DxM_With_History));
	}
}
