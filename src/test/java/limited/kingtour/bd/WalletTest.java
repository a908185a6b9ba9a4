package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WalletTest extends AppTestBase {
	
	@Test
	public void walletShowsAmountsAndOpensAddMoneyHistoryAndWithdraw() {
		signIn("rahim@example.com", "secret1");
		MehediWalletActivity wallet = start(MehediWalletActivity.class);
		waitUntil(() -> text(wallet.getWindow().getDecorView(), R.id.Balance).equals("৳600"));
		assertEquals("500", text(wallet.getWindow().getDecorView(), R.id.deposit));
		assertEquals("100", text(wallet.getWindow().getDecorView(), R.id.winning));
		click(wallet, R.id.AddMoney);
		assertEquals(MehediPaymentActivity.class.getName(), nextScreen(wallet));
		click(wallet, R.id.History);
		assertEquals(MehediHistoryActivity.class.getName(), nextScreen(wallet));
		click(wallet, R.id.Withdraw);
		assertEquals(MehediWithdrawActivity.class.getName(), nextScreen(wallet));
	}
}
