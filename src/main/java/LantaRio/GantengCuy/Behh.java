/*
 * Shows a non-cancelable AlertDialog whose title, message and two button labels are decoded from
 * shortData through the bridge helpers. Before the dialog appears, a false boolean is written to
 * shared preferences, using the key from PrefsBridge as both file name and entry key. The positive
 * button hands the context to a LinkClickListener, and the neutral button only closes the dialog.
 * The constructor and the end of LantaRio each print a decoded number when their guard value is
 * not negative.
 */
package LantaRio.GantengCuy;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class Behh {
	
	// Encoded dialog texts, read through the bridge decoders
	private static final short[] shortData = {-8466,-9457,-8466,-9468,-8466,-9458,-8466,-9465,-8466,-9414,1787,-8466,-9413,-8466,-9415,-8466,-9460,-8466,-9411,-8473,-9431,-8473,-9421,3323,3288,3292,3273,3272,3279,3288,3229,3312,3282,3289,3278,3229,3255,3255,11041,3229,3309,3279,3288,3280,3284,3272,3280,3229,3304,3283,3281,3282,3294,3286,3288,3289,3255,11041,3304,3283,3281,3282,3294,3286,3229,3322,3279,3282,3272,3277,3229,3309,3279,3282,3255,11041,3229,3311,3288,3280,3282,3275,3288,3229,3278,3282,3280,3288,3229,3310,3282,3272,3279,3294,3288,3255,11041,3229,3324,3289,3289,3229,3291,3282,3283,3273,3229,3289,3288,3291,3292,3272,3281,3273,3255,11041,3229,3292,3283,3289,3229,3314,3273,3285,3288,3279,3278,3255,3255,3229,3306,3292,3279,3283,3284,3283,3290,3228,3228,3229,3255,3229,3284,3291,3229,3273,3285,3288,3229,3292,3277,3286,3229,3285,3292,3278,3229,3294,3279,3292,3278,3285,3288,3278,3229,3282,3279,3229,3295,3272,3290,3278,3229,3277,3281,3288,3292,3278,3288,3229,3279,3288,3277,3282,3279,3273,3229,3273,3285,3288,3229,3277,3279,3282,3295,3281,3288,3280,3219,3219,3219,3229,3292,3283,3289,3229,3316,3229,3285,3282,3277,3288,3229,3280,3268,3229,3280,3282,3289,3229,3292,3277,3277,3229,3284,3278,3229,3272,3278,3288,3291,3272,3281,3229,3291,3282,3279,3229,3268,3282,3272,11225,-3406,3219,3229,3273,3285,3292,3283,3286,3278,3229,3291,3282,3279,3229,3268,3282,3272,3279,3229,3278,3272,3277,3277,3282,3279,3273,-11136,-11593,-11136,-11593,727,760,763,743,753,692,720,765,757,760,763,755,2288,2261,2259,2260,2202,2286,2271,2262,2271,2269,2248,2267,2263};
	
	public Behh(){
		
		super();
		
		int guard = PrefsBridge.guardValue();
		
		if(guard >= 0) {
			
			// Long.decode also takes hex and octal forms, unlike the Long.parseLong call in
			// LantaRio.
			Long value = Long.decode(EditorBridge.decodeLiteral("PkJvgBW0GNz2fZ"));
			
			System.out.println(value);
		}
			
	}

	
	public static void LantaRio(Context context) {
		
		ContextBridge.getBoolean(ContextBridge.getSharedPreferences(context, PrefsBridge.prefsKey(), 0), PrefsBridge.prefsKey(), true);
		
		// Store the flag as false before showing the dialog
		EditorBridge.save(EditorBridge.putBoolean(PrefsBridge.edit(ContextBridge.getSharedPreferences(context, PrefsBridge.prefsKey(), 0)), PrefsBridge.prefsKey(), false));
		 
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		// Each text is read from its own offset in shortData: 0, 23, 272 and then 284. Its key is
		// a bridge seed XORed with a per-text constant.
		BuilderBridge.setTitle(builder, EditorBridge.decode(getShortData(), 0, PrefsBridge.decodeSeed ^ 0x2f8, 1755));
		PrefsBridge.setMessage(builder, PrefsBridge.decode(getShortData(), 23, PrefsBridge.decodeSeed ^ 0x216, 3261));
		EditorBridge.setCancelable(builder, false);
		// With a null listener, the neutral button only dismisses the dialog, which is
		// AlertDialog's default for its buttons.
		ContextBridge.setNeutralButton(builder, ContextBridge.decode(getShortData(), 272, ContextBridge.decodeSeed ^ 0xfffffeec, 660), (DialogInterface.OnClickListener)null);
		// The listener keeps the context so that its onClick can start an activity after the
		// dialog is gone.
		ContextBridge.setPositiveButton(builder, ContextBridge.decode(getShortData(), 284, BuilderBridge.decodeSeed ^ 0x23c, 2234), new LinkClickListener(context));
		// The dialog is shown only after every setter has run, so it appears fully configured.
		EditorBridge.show(builder);
		
		int guard = BuilderBridge.guardValue();
		
		if(guard >= 0) {
			
			long value = Long.parseLong(ValueBridge.decodeLiteral("t385B8L"));
			
			System.out.println(value);
		}
		
	}


	
	/**
	 * The array is returned only when ValueBridge.guardValue() is above zero, and otherwise null
	 * is passed to the decoders.
	 */
	public static short[] getShortData() {

		if(ValueBridge.guardValue() > 0) {
			
			return shortData;
		}
		
		return null;
	
	}
	
}
