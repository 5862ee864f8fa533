/*
 * Holds one Bitmap, set by a package-private constructor and read through getBitmap.
 */
package object.liouone.client.other;

import android.graphics.Bitmap;

public class LoadedImage {
	
	Bitmap mBitmap;
	
	LoadedImage(Bitmap mBitmap){
		this.mBitmap = mBitmap;
	}
	
	public Bitmap getBitmap(){
		return mBitmap;
	}

}
