/*
 * Stand-in for the SweetToast library (xyz.hasnat.sweettoast), which no registry here serves.
 * Only the calls the app makes: a toast of the text, green for success and red for an error.
 */
package xyz.hasnat.sweettoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class SweetToast {
	
	public static void success(Context context, String message) {
		show(context, message, 0xFF43A047);
	}
	
	public static void error(Context context, String message) {
		show(context, message, 0xFFE53935);
	}
	
	private static void show(Context context, String message, int color) {
		TextView text = new TextView(context);
		text.setText(message);
		text.setTextColor(Color.WHITE);
		text.setBackgroundColor(color);
		text.setPadding(32, 16, 32, 16);
		Toast toast = new Toast(context);
		toast.setView(text);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}
}
