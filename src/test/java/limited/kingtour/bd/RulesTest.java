package limited.kingtour.bd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

public class RulesTest extends AppTestBase {
	
	@Test
	public void matchRulesShowDetailsRulesAndJoiners() {
		signIn("rahim@example.com", "secret1");
		MehediRulesActivity rules = start(MehediRulesActivity.class, openRulesFrom("BR MATCH", "1"));
		assertEquals("BR Solo Evening", text(rules.getWindow().getDecorView(), R.id.Title));
		assertEquals("Solo", text(rules.getWindow().getDecorView(), R.id.Type));
		assertEquals("Bermuda", text(rules.getWindow().getDecorView(), R.id.Map));
		assertEquals("৳10", text(rules.getWindow().getDecorView(), R.id.Fee));
		assertEquals("Paid", text(rules.getWindow().getDecorView(), R.id.Entry));
		assertEquals("৳300", text(rules.getWindow().getDecorView(), R.id.Prize));
		waitUntil(() -> text(rules.getWindow().getDecorView(), R.id.Rules).startsWith("BR MATCH rules"));
		RecyclerView joiners = rules.findViewById(R.id.DxM_Joiners);
		waitUntil(() -> joiners.getAdapter().getItemCount() == 2);
		joiners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
		joiners.layout(0, 0, 1080, 5000);
		assertEquals("RahimFF", text(joiners.getChildAt(0), R.id.Name));
		assertEquals("2", text(joiners.getChildAt(1), R.id.Position));
		assertEquals("NadiaFF", text(joiners.getChildAt(1), R.id.Name));
		
		// A match nobody joined yet: its type's rules and the no-joiner message.
		MehediRulesActivity empty = start(MehediRulesActivity.class, openRulesFrom("CLASH SQUAD", "3"));
		waitUntil(() -> "No Players Are Registered Yet".equals(toast()));
		waitUntil(() -> text(empty.getWindow().getDecorView(), R.id.Rules).startsWith("CLASH SQUAD rules"));
		assertEquals(0, ((RecyclerView) empty.findViewById(R.id.DxM_Joiners)).getAdapter().getItemCount());
	}
	
	@Test
	public void allRulesTabsShowTheirRules() {
		MehediAllRulesActivity all = start(MehediAllRulesActivity.class);
		View root = all.getWindow().getDecorView();
		waitUntil(() -> text(root, R.id.Rules).equals("BR MATCH rules: no hacks, no teaming. Join the room 10 minutes before start."));
		click(all, R.id.List3);
		assertEquals("LONE WOLF rules: 1v1, no grenades.", text(root, R.id.Rules));
		click(all, R.id.List6);
		assertEquals("FREE MATCH rules: free entry, play fair.", text(root, R.id.Rules));
		click(all, R.id.List2);
		assertEquals("CLASH SQUAD rules: 4v4, default characters only.", text(root, R.id.Rules));
	}
	
	/** Opens the match list of a type and taps the match's card; returns the intent it starts. */
	private Intent openRulesFrom(String type, String matchId) {
		MehediFreefireActivity list = start(MehediFreefireActivity.class, new Intent(app, MehediFreefireActivity.class).putExtra("Type", type));
		waitUntil(() -> list.findViewById(R.id.MatchView).getVisibility() == View.VISIBLE);
		RecyclerView rows = list.findViewById(R.id.MatchView);
		rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
		rows.layout(0, 0, 1080, 20000);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (text(rows.getChildAt(i), R.id.matchesid).equals("#" + matchId)) {
				rows.getChildAt(i).findViewById(R.id.Bg1).performClick();
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(list).getNextStartedActivity();
		assertEquals(MehediRulesActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}
}
