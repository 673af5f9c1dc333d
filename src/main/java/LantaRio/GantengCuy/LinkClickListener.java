/*
 * Handles the dialog's positive button. It builds an Intent whose action is decoded from offset 0
 * of shortData and whose data Uri is decoded from offset 26. It starts that Intent with the stored
 * context and then dismisses the dialog. Both static accessors return their value only when
 * ContextBridge.guardValue() is negative, and otherwise null.
 */
package LantaRio.GantengCuy;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class LinkClickListener implements android.content.DialogInterface.OnClickListener {
	
	// Encoded intent action and link, read through the bridge decoders
	private static final short[] shortData = {1470,1457,1467,1453,1456,1462,1467,1521,1462,1457,1451,1466,1457,1451,1521,1470,1468,1451,1462,1456,1457,1521,1417,1430,1434,1416,2231,2219,2219,2223,2220,2277,2288,2288,2219,2289,2226,2234,2288,2238,2227,2237,2230,2225,2176,2226,2224,2235,2220};
	
	/**
	 * The context is set once by the constructor and read back through getContext in onClick.
	 */
	final Context context;
	
	LinkClickListener(Context ctx) {
		
		this.context = ctx;
		
		int guard = BuilderBridge.guardValue();
		
		if(guard >= 0) {
			
			float value = Float.parseFloat(EditorBridge.decodeLiteral("poApA"));
			
			System.out.println(value);
		}
		
	}

	
	/**
	 * The argument is cast without a type check, so only a LinkClickListener may be passed.
	 */
	public static Context getContext(Object listener) {
		
		if(ContextBridge.guardValue() < 0) {
			
			return ((LinkClickListener) listener).context;
		}
		
		return null;
		
	}
	
	
	public static short[] getShortData() {
		
		if(ContextBridge.guardValue() < 0) {
			
			return shortData;
		}
		
		return null;
		
	}

	
	@Override	
	public void onClick(DialogInterface dialog, final int index) {

		// The clicked button index is not read, because this listener is only attached to one
		// button.
		Context context = getContext(this);
		
		short[] data = getShortData();
		int seed = BuilderBridge.decodeSeed;
		int key = seed ^ 0x22b;
		String text = EditorBridge.decode(data, 0, key, 1503);
		// The one-argument Intent constructor uses the decoded text as the intent's action.
		Intent intent = new Intent(text);
		
		data = getShortData();
		seed = PrefsBridge.decodeSeed;
		key = seed ^ 0x2f8;
		text = BuilderBridge.decode(data, 26, key, 2271);
		Uri uri = ContextBridge.parseUri(text);
		
		Intent target = BuilderBridge.setData(intent, uri);
		EditorBridge.startActivity(context, target);
		// The dialog is dismissed after the activity is started.
		PrefsBridge.dismiss(dialog);

	}

}
