package limited.kingtour.bd;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling container of the home, wallet, profile, player and rules screens. */
public class SmoothNestedScrollView extends NestedScrollView {
	
	public SmoothNestedScrollView(Context _context) {
		super(_context);
	}
	
	/**
	 * The two-argument constructor is the one layout inflation calls, so the view can be declared
	 * in XML.
	 */
	public SmoothNestedScrollView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
}
