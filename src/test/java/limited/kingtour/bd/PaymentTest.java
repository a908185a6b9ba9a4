package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PaymentTest extends AppTestBase {
	
	private boolean dialogTitle(String title) {
		View d = dialog();
		return d != null && d.findViewById(R.id.title) != null && title.equals(text(d, R.id.title));
	}
	
	@Test
	public void methodNumberAndTransactionsAreChecked() {
		signIn("rahim@example.com", "secret1");
		MehediPaymentActivity pay = start(MehediPaymentActivity.class);
		waitUntil(() -> text(pay.getWindow().getDecorView(), R.id.Number).equals("01800000001"));
		click(pay, R.id.Nagad);
		assertEquals("01800000002", text(pay.getWindow().getDecorView(), R.id.Number));
		
		click(pay, R.id.Verify);
		assertEquals("Fill All The Details", toast());
		
		type(pay, R.id.Transaction, "TRX0999");
		click(pay, R.id.Verify);
		waitUntil(() -> dialogTitle("Transaction Already\n Used"));
		
		type(pay, R.id.Transaction, "TRX1001");
		click(pay, R.id.Verify);
		waitUntil(() -> dialogTitle("Money Added\n Successful"));
		
		MehediWalletActivity wallet = start(MehediWalletActivity.class);
		waitUntil(() -> text(wallet.getWindow().getDecorView(), R.id.deposit).equals("600"));
	}
	
	@Test
	public void theSelectedMethodKeepsItsNumberAfterReturning() {
		signIn("rahim@example.com", "secret1");
		ActivityController<MehediPaymentActivity> controller = Robolectric.buildActivity(MehediPaymentActivity.class).setup();
		View root = controller.get().getWindow().getDecorView();
		waitUntil(() -> text(root, R.id.Number).equals("01800000001"));
		click(controller.get(), R.id.Nagad);
		// Leaving for the payment app and coming back fetches the numbers again.
		controller.pause().stop().restart().start().resume();
		waitFor(1000);
		assertEquals("01800000002", text(root, R.id.Number));
	}
}
