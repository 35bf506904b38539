package com.brilador.textrepeater;

import android.content.Context;
import android.widget.Toast;

/**
 * Helpers that MainActivity calls statically, with the context it passes.
 */
public class SketchwareUtil {
	
	/**
	 * Shows _s as a short toast using the context the caller passes.
	 */
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
}
