package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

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
}
