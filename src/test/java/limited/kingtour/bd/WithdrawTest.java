package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class WithdrawTest extends AppTestBase {
	
	/** Signs in and stores the name and winning as home does from the user request. */
	private void signInAsHome() {
		signIn("rahim@example.com", "secret1");
		prefs("User").edit().putString("Name", "Rahim").putString("Winning", "100").commit();
	}
	
	@Test
	public void withdrawFromWinningIsCheckedAndSubmitted() {
		signInAsHome();
		MehediWithdrawActivity withdraw = start(MehediWithdrawActivity.class);
		assertEquals("৳100", text(withdraw.getWindow().getDecorView(), R.id.Winning));
		click(withdraw, R.id.Bkash);
		type(withdraw, R.id.Number, "01711111111");
		click(withdraw, R.id.Withdraw);
		assertEquals("Please Fill All The Details", toast());
		
		type(withdraw, R.id.Amount, "500");
		click(withdraw, R.id.Withdraw);
		waitForToast("Insufficient Winning Balance");
		assertFalse(withdraw.isFinishing());
		
		type(withdraw, R.id.Amount, "50");
		click(withdraw, R.id.Withdraw);
		waitForToast("Withdraw Request Submitted");
		assertTrue(withdraw.isFinishing());
	}
	
	@Test
	public void manualAddMoneyIsSubmittedAndShownPending() {
		signInAsHome();
		MehediAddMoneyActivity add = start(MehediAddMoneyActivity.class);
		click(add, R.id.Nagad);
		type(add, R.id.Number, "01711111111");
		type(add, R.id.Amount, "150");
		type(add, R.id.Transaction, "TRX2000");
		click(add, R.id.Submit);
		waitForToast("Request Submitted");
		assertTrue(add.isFinishing());
		
		MehediHistoryActivity history = start(MehediHistoryActivity.class);
		RecyclerView rows = history.findViewById(R.id.DxM_Add_History);
		waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4 && scrolledTo(rows, 3));
		View row = rows.findViewHolderForAdapterPosition(3).itemView;
		assertEquals("Order ID: TRX2000", text(row, R.id.TrxID));
		assertEquals("৳150", text(row, R.id.Amount));
		assertEquals("Panding", text(row, R.id.Status));
	}
	
	/** Scrolls the list as a user would until the row is shown. */
	private boolean scrolledTo(RecyclerView rows, int pos) {
		rows.scrollToPosition(pos);
		return rows.findViewHolderForAdapterPosition(pos) != null;
	}
}
